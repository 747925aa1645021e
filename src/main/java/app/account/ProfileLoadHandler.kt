/*
 * Handles the profile list that arrives for LoanStatusSheet. When the list has entries, it starts
 * SalesInfoByMerchantJob on the loan view model's IO scope with the stored user id, and it passes
 * every update of the returned live data on to SearchResultHandler. When the list is empty, it
 * hides the progress view, opens the personal info screen and dismisses the sheet.
 */
package app.account

import android.view.View
import androidx.fragment.app.t0
import androidx.lifecycle.viewModelScope
import app.addorder.FunctionForwardObserver as ObserverDispatcher
import helper.FragmentHelper as NavigationHelper
import prefs.AppPrefs
import app.dashboard.SalesInfoByMerchantJob
import com.bd.deliverytiger.app.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileLoadHandler(
    val fragment: LoanStatusSheet
) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(profiles: List<*>) {
        if (profiles.isNotEmpty()) {
            // The user id falls back to 0 when none has been stored under that key.
            val userId = AppPrefs.pref.getInt("userIdKey", 0)
            val loanViewModel = fragment.loanViewModel

            val salesInfoLiveData = t0.j<app.mtb.payload.GetSalesInfoByMerchantIdResponse>(true, 0, 2, null, loanViewModel.loading)

            loanViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SalesInfoByMerchantJob(loanViewModel, userId, salesInfoLiveData, null)
            )

            // The observation is tied to the sheet's view lifecycle, so updates stop once the view
            // is destroyed.
            salesInfoLiveData.observe(fragment.viewLifecycleOwner,
                ObserverDispatcher(SearchResultHandler(fragment), 23))
        } else {
            fragment.binding?.progress?.visibility = View.GONE
            NavigationHelper.findNavController(fragment)
                .navigate(R.id.fragmentPersonalInfo, null, null)
            fragment.dismiss()
        }
    }
}
