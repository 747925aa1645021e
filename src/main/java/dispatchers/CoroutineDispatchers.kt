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

    /** The main (UI) thread. */
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}
