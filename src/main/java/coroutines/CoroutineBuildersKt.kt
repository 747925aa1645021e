package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine and list helpers for Java callers. The trailing Int of [launch] is the Kotlin
 * default-argument mask (2: start left at its default).
 */
object CoroutineBuildersKt {

    /** Starts [block] in [scope] on [context]. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context, block = block)

    @JvmStatic
    fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    @JvmStatic
    fun <T> toMutableList(elements: Collection<T>): MutableList<T> = ArrayList(elements)
}
