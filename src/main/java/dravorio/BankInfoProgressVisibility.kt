/*
 * Mirrors UiState onto FragmentBankInfo's progressBar: a ProgressState shows or hides the bar,
 * using GONE so it frees its layout space, while ShowMessage and Idle are ignored, as is a missing
 * bar.
 */
package dravorio

import android.view.View
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo
import app.ui.common.UiState

class BankInfoProgressVisibility(
    private val fragment: FragmentBankInfo,
) : Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        when (state) {
            is UiState.ProgressState ->
                if (state.isShow) fragment.binding.progressBar?.visibility = View.VISIBLE
                else fragment.binding.progressBar?.visibility = View.GONE
            is UiState.ShowMessage, UiState.Idle -> {}
        }
    }
}
