package dravorio

import android.view.View
import androidx.lifecycle.Observer
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGeneralInfo
import app.ui.common.UiState

class GeneralInfoProgressObserver<T>(
    private val fragment: FragmentGeneralInfo,
) : Observer<T> {
    override fun onChanged(state: T) {
        // T is unchecked: values that are not UiState fall through and are ignored. Only progress
        // toggles progressBar.
        when (state) {
            is UiState.ProgressState ->
                if (state.isShow) fragment.binding.progressBar?.visibility = View.VISIBLE
                else fragment.binding.progressBar?.visibility = View.GONE
            is UiState.ShowMessage, UiState.Idle -> {}
        }
    }
}
