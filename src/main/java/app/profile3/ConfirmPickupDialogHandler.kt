/*
 * Handles a click in the delete confirmation dialog, where only the positive button starts the
 * deletion. The deletion runs in the profile view model's scope on Dispatchers.IO and reports
 * through a Boolean LiveData that the fragment observes.
 */
package app.profile3

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bd.deliverytiger.app.ui.profile.ProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.courier.pickup.PickupLocation
import app.ui.common.UiState

class ConfirmPickupDialogHandler(private val fragment: ProfileFragment, private val requestBody: PickupLocation) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            val viewModel = fragment.profileViewModel
            viewModel.state.value = UiState.ProgressState(true)
            val result = MutableLiveData<Boolean>()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.deletePickupLocations(requestBody, result)
            }
            // Observing after launch still catches the result, since LiveData hands its latest
            // value to a newly active observer. The view lifecycle owner removes the observer
            // along with the view.
            result.observe(fragment.viewLifecycleOwner, ProfileObserver(fragment, 5))
        }
    }
}
