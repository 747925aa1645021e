/*
 * Backs the home and loan screens with one ViewModel that runs each server request in
 * viewModelScope on the IO dispatcher and hands the answer back as LiveData. Each request method
 * raises the shared loadingState before it launches, switches to the main dispatcher to lower it,
 * then either posts the response body into a LiveData or shows one of the fixed error texts on
 * loadingState. Some requests send form objects held in fields (basicUserInfo, loanInfo), so
 * screens must fill those before calling. viewState, loading, state and status are the same
 * LiveData object as loadingState under other names, so all of them see every change.
 */
package app.dana.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import dana.AddCibFormDataModel
import dana.AddDanaJsonDataReqBody
import dana.DanaMatchColumnResponse
import dana.ResponseHeaderDana2
import app.custominfo.CustomInformationReqBody
import loan.LoanChargesResponse
import app.loan2.ApprovedLoanAddModel
import app.bank.BankBranchModel
import app.loan3.LoanApplyReqBody
import app.loan3.LoanApplyResponse
import dorderio.DordeRioResponseModel as DordeRio
import app.network.Result
import profile.DanaProfileModelV3
import app.profile.UpdateProfileV3
import app.form.variable.DanaVariableItem
import app.ui.common.UiState
import logging.ErrorLogger
import update.AccountsDataUpdate
import update.DeviceDataUpdate
import fcm.FCMUpdate
import app.loan.upload.RepayDetailsWrapper as ImageUploadResponse
import app.loan.LoanPaymentScheduleResponse
import app.util.setLoading
import app.util.showError
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import prefs.AppPrefs

class DanaHomeViewModel(
    val repository: AppRepository
) : ViewModel() {

    /**
     * One loading/error state shared by every request. With two requests in flight, the first one
     * to finish lowers it while the second is still running.
     */
    val loadingState = MutableLiveData<UiState>(UiState.Idle)
    var pendingText = ""

    val isPermissionGranted = MutableLiveData(false)
    val addDanaJsonResult = MutableLiveData<ResponseHeaderDana2?>()
    val bankList = MutableLiveData<List<DanaVariableItem>?>()
    val nameList = MutableLiveData<List<String>?>()

    @JvmField
    var basicUserInfo = UpdateProfileV3()
    var customInfo = ApprovedLoanAddModel()
    /**
     * applyLoan posts this object as is. Callers fill it before applying; it is not reset
     * afterwards.
     */
    @JvmField
    var loanInfo = LoanApplyReqBody()
    @JvmField
    var profile = AddCibFormDataModel()
    var settings = DordeRio()

    var imageRequest = AccountsDataUpdate()
    /**
     * requestBody, declared below, is bound to the object held here when the view model is built.
     * If this var is reassigned later, requestBody still points to the first object.
     */
    var imagePart = DeviceDataUpdate()

    /**
     * toMediaType parses these once at construction and throws IllegalArgumentException on a
     * malformed type, so the literals must stay well-formed.
     */
    val textMedia = "text/plain".toMediaType()
    val formDataMedia = "multipart/form-data".toMediaType()

    @JvmOverloads
    fun addDanaJsonData(key: String?, value: String?, data: String? = null): LiveData<ResponseHeaderDana2?> {
        // The user id falls back to 0 when the preference has never been written.
        val userId = AppPrefs.pref.getInt("userIdKey", 0)
        // A null key or value becomes an empty string. The constructor takes value before key, so
        // swapping them here would send each under the other's name.
        val request = AddDanaJsonDataReqBody(value ?: "", key ?: "", userId, data)

        // Raised on the caller's thread before the launch, so the UI shows loading even while the
        // coroutine is still being scheduled.
        loadingState.setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            // A suspending call on the IO dispatcher. Its NetworkResponse has four cases, and the
            // when below handles each of them.
            val result = repository.coreApi.addDanaJsonData(request)

            // LiveData's value setter must run on the main thread, so every result and error
            // update happens inside this block.
            withContext(Dispatchers.Main) {
                // Lowered before the when, so each branch, success or failure, ends the loading
                // state.
                loadingState.setLoading(false)
                when (result) {
                    is NetworkResponse.Success -> {
                        // model may be null, and a null is posted as is, so observers must handle
                        // it.
                        addDanaJsonResult.value = result.body.model
                    }
                    is NetworkResponse.ServerError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    is NetworkResponse.NetworkError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    is NetworkResponse.UnknownError -> {
                        loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        // Only the unknown-error branch logs. Server and network errors show a
                        // message but leave no log entry.
                        ErrorLogger.log(result.error)
                    }
                }
            }
        }

        // Returns the shared field at once, before the answer arrives. LiveData replays its latest
        // value to a new observer, so observing after a second call first delivers the previous
        // call's result.
        return addDanaJsonResult
    }

    /**
     * The int argument goes straight to getDanaMatchColumn. Unlike addDanaJsonData, each call gets
     * a fresh LiveData, so earlier observers never see later results.
     */
    fun danaMatchColumn(int: Int): LiveData<List<DanaMatchColumnResponse?>?> {
        val result = MutableLiveData<List<DanaMatchColumnResponse?>?>()
        loadingState.setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = repository.coreApi.getDanaMatchColumn(int)

            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                when (apiResult) {
                    is NetworkResponse.Success -> {
                        // The list and its items are nullable, and whatever the body's model holds
                        // is posted unfiltered.
                        result.value = apiResult.body.model
                    }
                    is NetworkResponse.ServerError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    is NetworkResponse.NetworkError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    is NetworkResponse.UnknownError -> {
                        loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        ErrorLogger.log(apiResult.error)
                    }
                }
            }
        }
        return result
    }

    /**
     * Fetches the profile from danaApi, whose Result type has Success, ServerError, NetworkError
     * and Failure cases.
     */
    fun fetchDanaProfileInfo(): LiveData<DanaProfileModelV3?> {
        val result = MutableLiveData<DanaProfileModelV3?>()
        loadingState.setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.danaApi.getUserInfo()

            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                when (apiResponse) {
                    is Result.Success -> {
                        // Checks only the outer data. If the inner data is null, null is still
                        // posted, so observers receive null rather than nothing.
                        if (apiResponse.value.data != null) {
                            result.value = apiResponse.value.data?.data
                        }
                    }
                    is Result.ServerError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    is Result.NetworkError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    is Result.Failure -> {
                        loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        ErrorLogger.log(apiResponse.error)
                    }
                }
            }
        }

        return result
    }

    /**
     * Returns a non-null-typed LiveData, so a value is posted only when the full nested body is
     * present.
     */
    fun fetchLoanCharges(
        loanAmount: Int,
        tenor: String
    ): LiveData<LoanChargesResponse> {
        val result = MutableLiveData<LoanChargesResponse>()
        loadingState.setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.danaApi.getLoanCharge(loanAmount, tenor)

            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                when (apiResponse) {
                    is Result.Success -> {
                        // If the success body lacks either level of data, nothing is posted and no
                        // error is shown. The observer simply never fires.
                        if (apiResponse.value.data?.data != null) {
                            result.value = apiResponse.value.data!!.data!!
                        }
                    }
                    is Result.ServerError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    is Result.NetworkError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    is Result.Failure -> {
                        loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        ErrorLogger.log(apiResponse.error)
                    }
                }
            }
        }

        return result
    }

    /**
     * Unlike the other requests, this one does not lower loadingState itself. It hands this view
     * model and the language code "bn" to FetchVariables and returns the shared bankList rather
     * than a fresh LiveData.
     */
    fun fetchInitialData(): LiveData<List<DanaVariableItem>?> {
        loadingState.setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            // The trailing () invokes the FetchVariables object inside the IO coroutine. Because
            // it runs on IO, any LiveData update it makes must switch threads itself.
            FetchVariables(this@DanaHomeViewModel, "bn")()
        }

        return bankList
    }

    /**
     * Sends the current basicUserInfo. The LiveData receives the server's message, which may be
     * null even on success.
     */
    fun updateBasicUserInfo(): LiveData<String?> {
        val result = MutableLiveData<String?>()
        loadingState.setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.danaApi.postUserInfo(basicUserInfo)

            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                when (apiResponse) {

                    is Result.Success -> {
                        if (apiResponse.value.data != null) {
                            val body = apiResponse.value.data
                            // The !! cannot fail, because the null check above guards it. The
                            // message itself may still be null.
                            result.value = body!!.message
                        }
                    }

                    is Result.ServerError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    is Result.NetworkError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    is Result.Failure -> {
                        loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        ErrorLogger.log(apiResponse.error)
                    }
                }
            }
        }
        return result
    }

    /**
     * submitCustomInformation delegates here. The request is sent with the language code "bn".
     */
    fun updateCustomInfo(requestBody: CustomInformationReqBody): LiveData<String?> {
        val result = MutableLiveData<String?>()
        loadingState.setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.danaApi.postCustomInfo(requestBody, "bn")

            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                when (apiResponse) {
                    is Result.Success -> {
                        val resp = apiResponse.value.data
                        // A message is posted only when the body and its message are non-null and
                        // the body's code is 200. Any other code counts as success at the
                        // transport level but leaves the observer silent, with no error shown.
                        if (resp != null && resp.message != null) {
                            if (resp.code == 200) {
                                result.value = resp.message
                            }
                        }
                    }
                    is Result.ServerError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    is Result.NetworkError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    is Result.Failure -> {
                        loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        ErrorLogger.log(apiResponse.error)
                    }
                }
            }
        }
        return result
    }

    /**
     * Callers must pass a non-null model. The !! in the coroutine throws on null. This also
     * toggles the shared loadingState, so a token update shows loading on whichever screen
     * observes it.
     */
    fun updateFCMToken(model: FCMUpdate?): LiveData<Boolean?> {
        val result = MutableLiveData<Boolean?>()
        loadingState.setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.danaApi.postFcmUpdate(model!!)

            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                when (apiResponse) {
                    is Result.Success -> {
                        if (apiResponse.value.data != null) {
                            // True only when the body's status equals 200. Any other status, for
                            // example 400, posts false rather than an error.
                            result.value =
                                apiResponse.value.data!!.status == 200
                        }
                    }
                    is Result.ServerError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    is Result.NetworkError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    is Result.Failure -> {
                        loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        ErrorLogger.log(apiResponse.error)
                    }
                }
            }
        }

        return result
    }

    /**
     * Callers must pass a non-null list of parts, because the !! in the coroutine throws on null.
     * The parts go to imageUpload unchanged.
     */
    fun uploadImage(files: List<MultipartBody.Part>?): LiveData<ImageUploadResponse?> {
        val result = MutableLiveData<ImageUploadResponse?>()
        loadingState.setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = repository.danaApi.imageUpload(files!!)

            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                when (apiResult) {
                    is Result.Success -> {
                        val response = apiResult.value.data
                        // Posts only when both levels of data are present. Otherwise the observer
                        // stays silent and no error is shown.
                        if (response?.data != null) {
                            result.value = apiResult.value.data!!.data!!
                        }
                    }
                    is Result.ServerError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    is Result.NetworkError -> loadingState.showError("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    is Result.Failure -> {
                        loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        ErrorLogger.log(apiResult.error)
                    }
                }
            }
        }

        return result
    }

    /** The repayment schedule of the current loan. */
    fun getRepaySchedule(): LiveData<LoanPaymentScheduleResponse> {
        // A fresh LiveData per call. FetchRepaySchedule receives both this view model and the
        // LiveData and is invoked on IO. This method does not lower loadingState itself.
        val result = MutableLiveData<LoanPaymentScheduleResponse>()
        loadingState.setLoading(true)
        viewModelScope.launch(Dispatchers.IO) { FetchRepaySchedule(this@DanaHomeViewModel, result)() }
        return result
    }

    /** The loading state under the names the CIB upload and the loan reason screen read it by. */
    @JvmField val viewState: MutableLiveData<UiState> = loadingState
    /**
     * Assigned from loadingState, which is declared above, so initialisation order guarantees it
     * is already set. All of these aliases are one object, and a setLoading on any of them changes
     * every observer.
     */
    @JvmField val loading: MutableLiveData<UiState> = loadingState
    @JvmField val state: MutableLiveData<UiState> = loadingState

    /** The device data sent with the loan reason (WelveVanInfoFragment). */
    @JvmField val requestBody: DeviceDataUpdate = imagePart

    /** The state under the name the loan account details' handlers read (app.loan.details). */
    @JvmField val status: MutableLiveData<UiState> = loadingState

    /** The account a granted loan is paid into, as the loan account details fill it. */
    @JvmField var loanRequest = ApprovedLoanAddModel()

    /** The branches of the bank [bankId] (banks/{id}) into [result]; an error shows on [status]. */
    suspend fun fetchBankBranchName(bankId: Int, result: MutableLiveData<List<BankBranchModel>?>) {
        // Runs on whatever dispatcher the caller's coroutine uses. Only the result and state
        // updates switch to main.
        val apiResponse = repository.danaApi.getBankBranches(bankId)
        withContext(Dispatchers.Main) {
            // Lowers status, the same object as loadingState, but nothing here raises it.
            status.setLoading(false)
            // Any non-Success case shows the single generic error with no logging. A Success with
            // missing nested data posts null branches.
            if (apiResponse is Result.Success) result.value = apiResponse.value.data?.data?.branches
            else status.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
        }
    }

    /** The loan purposes the loan reason screen offers (loan/purposes, in Bangla). */
    fun fetchLoanPurposes(): LiveData<List<String>> {
        // Requests purposes with the language code "bn". A Success whose nested data is null posts
        // nothing and shows no error.
        val result = MutableLiveData<List<String>>()
        loadingState.setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = repository.danaApi.getLoanPurposes("bn")
            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                if (apiResponse is Result.Success) {
                    apiResponse.value.data?.data?.let { result.value = it }
                } else {
                    // Server, network and other failures all fall into this one branch and share
                    // one message, and none of them is logged.
                    loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                }
            }
        }
        return result
    }

    /** Sends the application in [loanInfo] (loan/apply); the answer names the new loan. */
    fun applyLoan(): LiveData<LoanApplyResponse> {
        val result = MutableLiveData<LoanApplyResponse>()
        loadingState.setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Posts loanInfo as it stands now. Changes made to it after this line, while the
            // request is in flight, may or may not be sent.
            val apiResponse = repository.danaApi.postLoanApply(loanInfo)
            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                // Unlike most methods here, a Success with missing data is treated as a failure
                // and shows the error.
                if (apiResponse is Result.Success && apiResponse.value.data?.data != null) {
                    result.value = apiResponse.value.data!!.data!!
                } else {
                    loadingState.showError("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                }
            }
        }
        return result
    }

    /** The merchant's known column values (core server), posted into [result]; the dynamic form skips what they answer. */
    fun fetchColumnValuePost(userId: Int, result: MutableLiveData<List<DanaMatchColumnResponse>?>): LiveData<List<DanaMatchColumnResponse>?> {
        // The caller supplies and keeps ownership of result, and the same object is returned, so
        // repeated calls post into one LiveData.
        loadingState.setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the core API with an explicit userId rather than the one in preferences.
            val apiResult = repository.coreApi.getDanaColumnValue(userId)
            withContext(Dispatchers.Main) {
                loadingState.setLoading(false)
                if (apiResult is NetworkResponse.Success) {
                    result.value = apiResult.body.model
                } else {
                    // Any failure posts null instead of showing an error, so the caller tells
                    // failure apart from an empty list only by null.
                    result.value = null
                }
            }
        }
        return result
    }

    /** Sends the dynamic form's answers (user/custom-info); the message comes back on success. */
    fun submitCustomInformation(requestBody: CustomInformationReqBody): LiveData<String?> = updateCustomInfo(requestBody)
}
