/*
 * Shows or hides FragmentLoanInfo's progressBar for a ProgressState and ignores ShowMessage and
 * Idle.
 */
package dravorio

import android.view.View
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo
import app.ui.common.UiState

class LoanProgressVisibility(
    private val fragment: FragmentLoanInfo,
) : Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        when (state) {
            is UiState.ProgressState -> {
                // The bar is dereferenced directly here, so the binding must expose a non-null
                // progressBar.
                if (state.isShow) fragment.binding.progressBar.visibility = View.VISIBLE
                else fragment.binding.progressBar.visibility = View.GONE
            }
            is UiState.ShowMessage, UiState.Idle -> {}
        }
    }
}
