package dalberen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loan.survey.DalbeRenBusinessData
import app.repository.AppRepository
import app.ui.common.UiState
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * The loan survey's business-data step (DalbeRen): holds the borrower's figures while the form is
 * filled in; [addBorrowerBusinessData] and [uploadImages] send them through [repository].
 */
class DalbeRenBusinessDataViewModel(val repository: AppRepository) : ViewModel() {

    /** Loading and message state the screen observes. */
    val uiState = MutableLiveData<UiState>(UiState.InitialState)

    /** The figures the form writes into before they are checked and sent. */
    var borrowerData = DalbeRenBusinessData()

    /** Media type of the plain-text parts of an image upload. */
    val textType = "text/plain".toMediaTypeOrNull()

    /** Media type of the file part of an image upload. */
    val multipartType = "multipart/form-data".toMediaTypeOrNull()
}
