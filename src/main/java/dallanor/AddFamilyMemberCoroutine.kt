/*
 * Handles a finished request for a family member list. It updates viewModel.uiState through
 * LiveDataUtils, then checks the NetworkResponse subtype. On success with a non-null model, the
 * body and liveData go to b_2.g. On UnknownError, ServerError or NetworkError, a fixed message for
 * that case is sent with uiState to a_2.f. Only UnknownError also hands its error to ErrorLogger.
 */
package dallanor

import android.support.v4.media.a_2
import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import app.dalberen.FamilyMembersInformation
import app.response.GenericResponse
import com.haroldadmin.cnradapter.NetworkResponse
import logging.ErrorLogger
import app.util.LiveDataUtils

class AddFamilyMemberCoroutine(private var viewModel: DalbeRenViewModel,
                        private var result: NetworkResponse<GenericResponse<List<FamilyMembersInformation>>, Any>,
                        private val liveData: MutableLiveData<List<FamilyMembersInformation>>) {

    suspend operator fun invoke() {

        // This is unconditional and comes before the outcome check, so uiState gets this update
        // even when nothing else happens.
        LiveDataUtils.updateLiveData(false, 0, 2, null, viewModel.uiState)

        when (result) {

            is NetworkResponse.Success -> {
                // An explicit cast is needed because result is a mutable property and cannot be
                // smart-cast.
                val response = (result as NetworkResponse.Success).body

                if (response.model != null) {
                    b_2.g(response, liveData)
                }
            }

            is NetworkResponse.UnknownError -> {
                val error = (result as NetworkResponse.UnknownError).error
                val errorMsg = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"
                a_2.f(errorMsg, viewModel.uiState)
                ErrorLogger.logError(error)
            }

            is NetworkResponse.ServerError -> {
                val errorMsg = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
                a_2.f(errorMsg, viewModel.uiState)
            }

            is NetworkResponse.NetworkError -> {
                val errorMsg = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
                a_2.f(errorMsg, viewModel.uiState)
            }

        }
    }
}
