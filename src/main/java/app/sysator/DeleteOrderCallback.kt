/*
 * Deletes an order once the user confirms the dialog. It shows progress and launches the delete
 * coroutine on the IO dispatcher within the view model's scope. When that coroutine reports
 * success through a one-off LiveData, the fragment reloads its orders.
 */
package app.sysator

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DeleteRequestBody
import order2.Order
import app.garnobex.GarnoBexDeleteOrderCoroutine
import app.ui.common.UiState
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder.GarnoBexOrderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteOrderCallback(private val model: Order, private val fragment: GarnoBexOrderFragment) :
    (Int) -> Unit {
    override fun invoke(buttonIndex: Int) {
        // Any button other than the positive one closes the dialog without deleting.
        if (buttonIndex == DialogInterface.BUTTON_POSITIVE) {
            val request = DeleteRequestBody(model.id)
            val currentFragment =
                fragment.viewModel
            currentFragment.state.value = UiState.ProgressState(true)
            // A new LiveData is made for each confirmation, so only this delete's result reaches
            // the observer. Observing after the launch still works, because LiveData delivers its
            // latest value to an observer once it becomes active.
            val oneTimeUiState = MutableLiveData<Boolean>()

            // Launch delete order coroutine
            currentFragment.viewModelScope.launch(
                Dispatchers.IO,
                block = GarnoBexDeleteOrderCoroutine(
                    currentFragment,
                    request,
                    oneTimeUiState
                )
            )



            //Setup observer for delete order

            oneTimeUiState.observe(fragment.viewLifecycleOwner) { deleted ->
                // FragmentObserver kind 21: the orders reload once the server deleted it.
                if (deleted) fragment.loadOrders()
            }

        }
    }


}
