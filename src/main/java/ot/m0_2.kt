package ot

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking work (network, disk). */
object m0_2 {

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
