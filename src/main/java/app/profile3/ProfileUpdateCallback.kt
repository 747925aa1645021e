/*
 * Handles the Retrofit reply to a profile update request. A successful HTTP response with a
 * non-null model does three things: it publishes the returned LoginResponse to profileLiveData,
 * caches the submitted profile fields in AppPrefs and shows a success message. A missing body or
 * model, a non-2xx status or a transport failure all show viewModel.errorMessage instead. Both
 * callbacks clear the loading flag first. Setting LiveData.value directly relies on Retrofit
 * delivering callbacks on Android's main thread.
 */
package app.profile3

import androidx.lifecycle.MutableLiveData
import app.profile2.ProfileUpdateReqBody
import app.response.GenericResponse
import app.ui.common.UiState
import app.util.setLoading
import prefs.AppPrefs
import model.account.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * profileModel is the request body that was sent, and it is the source for everything written to
 * preferences.
 */
class ProfileUpdateCallback(
    private val viewModel: ProfileViewModel,
    private val profileLiveData: MutableLiveData<LoginResponse>,
    private val profileModel: ProfileUpdateReqBody
) : Callback<GenericResponse<LoginResponse>?> {
    override fun onResponse(
        call: Call<GenericResponse<LoginResponse>?>,
        response: Response<GenericResponse<LoginResponse>?>
    ) {
        viewModel.state.setLoading(false)
        return if (response.isSuccessful) {
            val result = response.body()
            // This covers both a null body and a body whose model is null.
            if (result?.model == null) {
                viewModel.state.value = UiState.ShowMessage(viewModel.errorMessage)

            } else {
                profileLiveData.value = result.model

                // Keep the locally stored profile in sync with the update
                AppPrefs.pref.edit().apply {
                    putString("companyName", profileModel.companyName)
                    putString("userNameKey", profileModel.userName)
                    putString("mobile", profileModel.mobile)
                    putString("address", profileModel.address)
                    putString("emailAddress", profileModel.emailAddress)
                    putString("bkashNumber", profileModel.bkashNumber)
                    putString("alterMobile", profileModel.alterMobile)
                    putBoolean("sms", profileModel.isSms)
                    putString("emailAddress", profileModel.emailAddress)
                    putString("fbUrl", profileModel.fburl)
                    putString("webUrl", profileModel.webURL)
                    putInt("districtId", profileModel.districtId)
                    putInt("thanaId", profileModel.thanaId)
                    putInt("areaId", profileModel.areaId)
                    putString("districtName", profileModel.districtName)
                    putString("thanaName", profileModel.thanaName)
                    putString("areaName", profileModel.areaName)
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, reporting no result.
                    apply()
                }

                viewModel.state.value = UiState.ShowMessage("সফলভাবে আপডেট হয়েছে")

            }
        } else {
            // A non-2xx response shows the same generic message, and its error body is not read.
            viewModel.state.value = UiState.ShowMessage(viewModel.errorMessage)
        }
    }

    /**
     * This runs on connection errors and on exceptions while building or parsing the call. The
     * throwable is not logged.
     */
    override fun onFailure(call: Call<GenericResponse<LoginResponse>?>, t: Throwable) {
        viewModel.state.setLoading(false)
        viewModel.state.value = UiState.ShowMessage(viewModel.errorMessage)
    }

}
