/*
 * Runs the customer auth check through the view model's repository, then handles the result on the
 * main thread. On success it posts the returned user data and stores a nonzero id under
 * channelIdKey in AppPrefs. A server error posts an empty AuthResponseBody, and network or other
 * failures set an error message on the view model's uiState.
 */
package app.live4

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.util.LiveDataUtils
import app.network.body.AuthRequestBody
import app.network.body.AuthResponseBody
import prefs.AppPrefs
import app.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun customerAuthenticationCheck(
    viewModel: LiveScheduleViewModel,
    requestBody: AuthRequestBody,
    authResponse2: MutableLiveData<AuthResponseBody>
) {
    // The repository call runs on the caller's dispatcher; only the handling below moves to Main.
    val userStatusResponse = viewModel.repository.checkCustomerAuth(requestBody)

    withContext(Dispatchers.Main) {
        // Loading is cleared before branching, so it ends whatever the result type.
        LiveDataUtils.setLoading(false,uiState = viewModel.uiState )
        when (userStatusResponse) {
            is Result.Success -> {
                // Call was successful
                val userdata = userStatusResponse.data.data
                ErrorLogger.log("requestBody 2 $userdata")
                // A null data payload posts nothing and leaves the stored channel id as it was.
                userdata?.let {
                    authResponse2.postValue(userdata)
                    // An id of 0 is not stored, so any earlier channelIdKey value stays, or reads
                    // fall back to the 0 default.
                    if(userdata.id != 0 ) {
                        val channelId = userdata.id
                        val editor = AppPrefs.pref.edit()
                        editor.putInt("channelIdKey", channelId)
                        editor.apply()
                        ErrorLogger.log("requestBody 2 "+AppPrefs.pref.getInt("channelIdKey", 0) )
                    }

                    ErrorLogger.log("requestBody 3 "+AppPrefs.pref.getInt("channelIdKey", 0) )
                }
            }
            is Result.ServerError -> {
                // Observers of authResponse2 still get a value on a server error, unlike the two
                // failure branches below.
                authResponse2.postValue(AuthResponseBody())
                // API returned an error response
            }
            is Result.NetworkError -> {
                // Network error occurred (e.g., no internet connection)
                LiveDataUtils.setError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে",uiState = viewModel.uiState)
            }
            is Result.Failure -> {
                // Any other exception occurred
                LiveDataUtils.setError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",uiState = viewModel.uiState)
                ErrorLogger.logException(userStatusResponse.error)
            }
        }
    }
}
