package w

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Coroutine launch and list helpers Java callers use. */
object d_2 {

    /** Starts [block] in [scope] on [context]; [mask] is the default-argument mask (start left default). */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context, block = block)

    /** A one-element list. */
    @JvmStatic
    fun <T> x(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> y(elements: Array<T>): List<T> = elements.asList()

    /** The last index of [list], -1 when empty. */
    @JvmStatic
    fun r(list: List<*>): Int = list.size - 1
}
