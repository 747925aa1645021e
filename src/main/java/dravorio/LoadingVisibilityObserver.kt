/*
 * Mirrors ProgressState on the fragment's loading bar, setting VISIBLE when isShow and GONE
 * otherwise so the bar takes no layout space. Idle and ShowMessage leave it unchanged, and a
 * missing loadingBar view is skipped.
 */
package dravorio

import android.view.View
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo
import app.ui.common.UiState

class LoadingVisibilityObserver(private val fragment: FragmentCompanyInfo) :
    (UiState) -> Unit {
    override fun invoke(state: UiState) {
        when (state) {
            UiState.Idle -> {}
            is UiState.ProgressState -> {
                if (state.isShow) {
                    fragment.binding.loadingBar?.visibility = View.VISIBLE
                } else {
                    fragment.binding.loadingBar?.visibility = View.GONE
                }
            }
            is UiState.ShowMessage -> {}
        }
    }
}
