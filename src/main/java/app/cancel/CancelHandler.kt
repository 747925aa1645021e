package app.cancel

import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.internal.Lambda

/**
 * Cancels the held future, without interrupting it, whenever it is invoked.
 */
class CancelHandler(val continuation: ListenableFuture<Any>) : Lambda<Unit>(1), (Throwable?) -> Unit {

    /**
     * The cause is ignored, and passing false lets a task that is already running finish.
     */
    override operator fun invoke(cause: Throwable?) {
        continuation.cancel(false)
    }
}
