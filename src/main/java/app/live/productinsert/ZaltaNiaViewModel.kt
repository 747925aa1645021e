/*
 * Builds the insert request on the calling thread and rejects an empty one before anything else. A
 * single IO coroutine then makes two calls in order, and the image call needs the id and folder
 * from the first call's answer. The outcome is switched back to the main thread, which ends
 * loading on viewState and either shows a message or resets products.
 */
package app.live.productinsert

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.repository.AppRepository
import app.ui.common.UiState
import app.util.setLoading
import app.util.showMessage
import app.zaltania.ZaltaNiaInsertData
import app.zaltania.ZaltaNiaTemp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.AppPrefs
import java.io.File

/**
 * The live product insert screen's products: [uploadAllProducts] sends a schedule's products
 * (api/videoshopping/InsertLiveVideoProducts), then their images to the folder the answer names;
 * on success [products] starts again with one blank row.
 */
class ZaltaNiaViewModel(private val repository: AppRepository) : ViewModel() {

    /**
     * Starts as Idle. The upload's loading and message helpers write to this LiveData.
     */
    val viewState = MutableLiveData<UiState>(UiState.Idle)

    /** The rows the screen shows. */
    val products = MutableLiveData<List<ZaltaNiaTemp>>()

    /**
     * Sends [items] as products of live [liveId]; a row without a price takes [suggestedPrice].
     * The merchant's channel id (pref "channelIdKey") is the inserter.
     */
    fun uploadAllProducts(liveId: Int, items: List<ZaltaNiaTemp>, suggestedPrice: String) {
        // A channel id that was never stored is sent as 0.
        val channelId = AppPrefs.pref.getInt("channelIdKey", 0)
        // A suggestion that is not a whole number, such as "12a" or "", gives 0, so rows without a
        // price are then sent at 0.
        val fallback = suggestedPrice.toIntOrNull() ?: 0
        val body = items.map {
            // A price of 0 or less counts as unset. A row with price 0 and a suggestedPrice of
            // "150" is sent with 150 in both price fields.
            val price = if (it.price > 0) it.price else fallback
            ZaltaNiaInsertData(price, price, "", it.imageUrl, channelId, liveId)
        }
        // There is one body entry per item, so this catches only an empty items list. Loading is
        // never turned on in that case.
        if (body.isEmpty()) {
            showMessage("প্রোডাক্ট যোগ করুন", viewState)
            return
        }
        setLoading(true, viewState)
        viewModelScope.launch(Dispatchers.IO) {
            val inserted = repository.apiApi.insertLiveVideoProducts(body)
            val uploaded = if (inserted is Result.Success) {
                val answer = inserted.data.data
                val text = "text/plain".toMediaType()
                // Each image URI's path becomes a File. Rows whose path is null or whose file does
                // not exist are left out silently.
                val images = items.mapNotNull { Uri.parse(it.imageUrl).path?.let(::File) }.filter { it.exists() }.map {
                    MultipartBody.Part.createFormData("images", it.name, it.asRequestBody("image/*".toMediaType()))
                }
                // With no files to send, the upload counts as done; otherwise it succeeds only if
                // the image call does. A missing answer sends product id "0" and an empty folder
                // name.
                images.isEmpty() || repository.apiApi.liveVideoProductImage(
                    (answer?.productId ?: 0).toString().toRequestBody(text),
                    (answer?.folderName ?: "").toRequestBody(text),
                    images,
                ) is Result.Success
            } else false
            // LiveData values must be set on the main thread, so ending the loading and showing
            // the message happen here.
            withContext(Dispatchers.Main) {
                setLoading(false, viewState)
                if (uploaded) {
                    showMessage("লাইভ প্রোডাক্ট আপলোড সাকসেসফুল", viewState)
                    // Resets the screen's rows to a single blank row. On failure, products keeps
                    // its old value.
                    products.value = listOf(ZaltaNiaTemp())
                } else {
                    showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewState)
                }
            }
        }
    }
}
