package dispatchers


import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers Java callers hand to CoroutineBuildersKt.launch. */
object CoroutineDispatchers {

    /** Blocking work: network and disk. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
