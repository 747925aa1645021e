/*
 * Serves as an (Int) -> Unit result callback: only for RESULT_OK does it find the nav controller
 * of the host's fragment and call g with nav_dashboard.
 */
package app.wellera.ui

import android.app.Activity.RESULT_OK
import androidx.fragment.app.Fragment
import com.bd.deliverytiger.app.R
import helper.FragmentHelper

class DashboardNavigator(val controller: WelleraSubmitController) : (Int) -> Unit {
    override fun invoke(activityResult: Int) {
        if (activityResult == RESULT_OK) {
            FragmentHelper.findNavController(controller.host.viewModel.fragment as Fragment)
                .g(R.id.nav_dashboard, null, null)
        }
    }
}
