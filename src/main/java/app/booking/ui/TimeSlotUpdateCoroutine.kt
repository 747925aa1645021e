package app.booking.ui

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import quickorder.model.TimeSlotUpdateRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The time-slot sheet's update as the block a coroutine launcher runs (a suspend lambda's shape,
 * built from Java): moves the requests to their new slots through [viewModel]; true arrives in
 * [result] once the server has updated them.
 */
class TimeSlotUpdateCoroutine(
    private val viewModel: QuickOrderRequestViewModel,
    private val requests: List<TimeSlotUpdateRequest>,
    private val result: MutableLiveData<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { viewModel.updateTimeSlots(requests, result) }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
