package app.drarovio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loanmodel.QuestionsData
import app.repository.AppRepository
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The loan questions screen (DraroVioFragment): fetches the questions in a language. */
class DraroVioViewModel(val repository: AppRepository) : ViewModel() {

    /** Progress and messages of the questions request. */
    val loadingState = MutableLiveData<UiState>()

    /** Starts the request (QuestionsFetchJob); the questions arrive in the returned LiveData. */
    fun fetchQuestions(language: String): LiveData<QuestionsData> {
        loadingState.value = UiState.ProgressState(true)
        val questionsData = MutableLiveData<QuestionsData>()
        viewModelScope.launch(Dispatchers.IO) {
            QuestionsFetchJob(this@DraroVioViewModel, language, questionsData).fetchQuestions()
        }
        return questionsData
    }
}
