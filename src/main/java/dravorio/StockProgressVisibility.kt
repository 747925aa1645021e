/*
 * Toggles FragmentStockUpdate's loadingBar from a ProgressState and ignores ShowMessage and Idle;
 * when screenViews or loadingBar is null, the call does nothing.
 */
package dravorio

import android.view.View
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentStockUpdate
import app.ui.common.UiState

class StockProgressVisibility(
    private val fragment: FragmentStockUpdate,
) : Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        when (state) {
            is UiState.ProgressState ->
                if (state.isShow) fragment.screenViews?.loadingBar?.visibility = View.VISIBLE
                else fragment.screenViews?.loadingBar?.visibility = View.GONE
            is UiState.ShowMessage, UiState.Idle -> {}
        }
    }
}
