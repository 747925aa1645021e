package app.dorrolix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.courier.pickup.PickupLocation
import app.repository.AppRepository
import app.ui.common.UiState
import okhttp3.MediaType.Companion.toMediaType

class DorroLixViewModel(val repository: AppRepository) : ViewModel() {
    val uiState = MutableLiveData<UiState>(UiState.Idle)
    /**
     * These user-facing error texts are in Bengali. The loaders' failure branches pass them to
     * uiState.
     */
    val serverErrorMessage = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
    val networkErrorMessage = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
    val unknownErrorMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"
    /**
     * These are the media types for the upload's multipart file part and its plain-text fields.
     */
    val multipartMediaType = "multipart/form-data".toMediaType()
    val textMediaType = "text/plain".toMediaType()
    val optionalValue = MutableLiveData<Any?>(null)
    val pickupLocations = MutableLiveData<List<PickupLocation>>()
    val imageUploadResponse = MutableLiveData("")
}
