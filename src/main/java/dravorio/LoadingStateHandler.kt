package dravorio

import android.view.View
import app.ui.common.UiState
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo

/** Shows the family member step's progress bar while a request runs. */
class LoadingStateHandler(private val fragment: FragmentFamilyMemberInfo) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        if (state is UiState.ProgressState) {
            fragment.binding.progressBar?.visibility = if (state.isShow) View.VISIBLE else View.GONE
        }
    }
}
