package app.cancel

import com.google.common.util.concurrent.ListenableFuture as b_2
import kotlin.jvm.internal.Lambda

/**
 * Cancels the held future, without interrupting it, whenever it is invoked.
 */
class CancelHandler(val continuation: b_2<Any>) : Lambda<Unit>(1), (Throwable?) -> Unit {

    /**
     * The cause is ignored, and passing false lets a task that is already running finish.
     */
    override operator fun invoke(cause: Throwable?) {
        continuation.cancel(false)
    }
}
