/*
 * Switches FragmentGuarantorInfo's progressBar by UiState: ProgressState isShow true gives VISIBLE
 * and false gives GONE, while ShowMessage and Idle fall into empty branches; the safe call skips a
 * null bar.
 */
package dravorio

import android.view.View
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGuarantorInfo
import app.ui.common.UiState

class GuarantorProgressVisibility(
    private val fragment: FragmentGuarantorInfo,
) : Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        when (state) {
            is UiState.ShowMessage -> {}
            is UiState.ProgressState ->
                if (state.isShow) fragment.binding.progressBar?.visibility = View.VISIBLE
                else fragment.binding.progressBar?.visibility = View.GONE
            UiState.Idle -> {}
        }
    }
}
