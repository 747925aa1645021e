package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.support.v4.media.a_2
import app.repository.AppRepository
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import model.account.AccountRequest
import model.account.RegisterResult
import app.otp.OtpStatusResponse
import app.otp.SendOtpRequestBody

/** Sign-up: registers a merchant through AccountApi and reports progress and messages on uiState. */
class AuthViewModel(val repository: AppRepository) : ViewModel() {

    val uiState = MutableLiveData<UiState>(UiState.Idle)

    /**
     * Sends the registration; the LiveData gets the new user, or null when the server refused it
     * (its message then goes to uiState).
     */
    fun registerUser(accountRequest: AccountRequest): LiveData<RegisterResult?> {
        val result = MutableLiveData<RegisterResult?>()
        uiState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.loginApi.registerUser(accountRequest)
            withContext(Dispatchers.Main) {
                uiState.value = UiState.ProgressState(false)
                val body = (response as? NetworkResponse.Success)?.body
                if (body?.model != null) {
                    result.value = body.model
                } else {
                    a_2.f(body?.errorMessage?.takeIf { it.isNotEmpty() } ?: body?.message ?: "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", uiState)
                    result.value = null
                }
            }
        }
        return result
    }

    /** Whether OTP password reset is on; fetched once, on first look. */
    val otpStatus: LiveData<OtpStatusResponse> by lazy {
        val status = MutableLiveData<OtpStatusResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.dtCoreApi.getOtpStatus()
            withContext(Dispatchers.Main) {
                (response as? NetworkResponse.Success)?.body?.model?.let { status.value = it }
            }
        }
        status
    }

    /** Sends an OTP; the LiveData gets the server's answer code, or null when the request failed. */
    fun sendOtpProcess(body: SendOtpRequestBody): LiveData<Int?> {
        val result = MutableLiveData<Int?>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.dtCoreApi.sendOtp(body)
            withContext(Dispatchers.Main) {
                val answer = (response as? NetworkResponse.Success)?.body
                if (answer == null) a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", uiState)
                result.value = answer?.model
            }
        }
        return result
    }

    /** Checks a typed OTP; the LiveData gets whether it matched, or null when the request failed. */
    fun checkOtpProcess(otpCode: String, mobilePhone: String, emailAddress: String, flag: Int, categoryName: String): LiveData<Boolean?> {
        val result = MutableLiveData<Boolean?>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.dtCoreApi.checkOtp(otpCode, mobilePhone, emailAddress, categoryName, flag)
            withContext(Dispatchers.Main) {
                result.value = (response as? NetworkResponse.Success)?.body?.model
            }
        }
        return result
    }

    /** The user role screen's banner: the model goes to [banner] (FetchBannerCoroutine). */
    fun fetchBanner(banner: MutableLiveData<app.banner.BannerModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            app.login.fetchBanner(this@AuthViewModel, banner)
        }
    }

    /**
     * Banks, or one bank's branches, matching [body] (the bank and branch pickers); an empty list
     * when the request failed.
     */
    fun getBankListByKey(body: app.bank2.BankListRequestBody): LiveData<List<app.bank2.BankListResponseItem>> {
        val result = MutableLiveData<List<app.bank2.BankListResponseItem>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.adminApi.getBankListByKey(body)
            withContext(Dispatchers.Main) {
                result.value = (response as? app.network.Result.Success)?.data ?: emptyList()
            }
        }
        return result
    }

    /**
     * Uploads [file] as [fileName] under [folder] (the image server's ImageUploadForFile, as the
     * eKYC photo goes); the LiveData gets whether it was stored.
     */
    fun uploadImage(fileName: String, folder: String, file: java.io.File?): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val text = "text/plain".toMediaTypeOrNull()
        val part = file?.let { okhttp3.MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("image/*".toMediaTypeOrNull())) }
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.submitRequest(fileName.toRequestBody(text), folder.toRequestBody(text), part)
            withContext(Dispatchers.Main) {
                result.value = response is app.network.Result.Success && response.data
            }
        }
        return result
    }
}
