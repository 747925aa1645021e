/*
 * A ViewModel that runs shop and product requests through the repository's Wellera API on the IO
 * dispatcher and returns a LiveData for each call. Each result comes back to the caller in one of
 * two ways. A successful payload is posted to the returned LiveData. A failure is posted as a
 * message to the single shared state object instead. The inline handlers switch to the main
 * dispatcher before they post.
 */
package bd

import androidx.fragment.app.t0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.LiveDataUtils
import prefs.AppPrefs
import app.model.OnlineShopInfoModel
import dw.logE
import app.shoptype.ShopType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AppRepository
import app.network.Result
import app.ui.common.UiState
import okhttp3.MediaType.Companion.toMediaType
import app.shop.product.AddShopProductModel

/**
 * The repository supplies the welleraApi used by the three inline request methods; the other two
 * hand the work to separate coroutine blocks.
 */
class WelleraViewModel(
    private val repository: AppRepository
) : ViewModel() {

    /**
     * These three texts are posted as follows: this one on Result.ServerError, the next on
     * Result.NetworkError, and the last on Result.Failure.
     */
    private val networkErrorMessage = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
    private val apiErrorMessage = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
    private val unexpectedErrorMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"

    /**
     * Every call passes this one state object along with its new LiveData and posts its errors
     * here. Overlapping calls therefore share one message stream, and a later post replaces an
     * earlier one.
     */
    private val state: MutableLiveData<UiState> = MutableLiveData(UiState.Idle)

    // Created but never read.
    private val loading = MutableLiveData<Boolean?>(null)

    /**
     * Arguments are forwarded in this order to welleraApi.addShopProduct. Unlike
     * onlineAllShopInfo, the token is taken from the caller here, not read from AppPrefs.
     */
    fun addShopProduct(
        shop_id: Int,
        category_id: Int,
        name: String?,
        brand_id: Int,
        description: String?,
        image_url: String,
        price: Int,
        stock: Int,
        active: Boolean,
        unit_id: Int,
        minimum_qty: Int,
        maximum_qty: Int,
        featured: Boolean,
        tax_id:Int,
        vendor_id: Int,
        supplier_id: Int,
        gallery: String,
        weight: Int,
        warranty_type: String,
        warranty_duration: Int,
        discount_value: Int,
        discount_type: String,
        created_at: String,
        updated_at: String,
        sort_order: Int,
        unique_id: String,
        token: String
    ): LiveData<AddShopProductModel> {
        // This is the object the caller observes; it gets a value only on a success with non-null
        // data.
        val liveData = t0.j(true, 0, 2, null, state)

        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and no post happens after that.
        viewModelScope.launch(Dispatchers.IO) {
            val shopData = repository.welleraApi.addShopProduct(
                shop_id,
                category_id,
                name,
                brand_id,
                description,
                image_url,
                price,
                stock,
                active,
                unit_id,
                minimum_qty,
                maximum_qty,
                featured,
                tax_id,
                vendor_id,
                supplier_id,
                gallery,
                weight,
                warranty_type,
                warranty_duration,
                discount_value,
                discount_type,
                created_at,
                updated_at,
                sort_order,
                unique_id,
                token,

            )

            // updateProgress and the result dispatch run on Main after the request returns,
            // whatever the outcome.
            withContext(Dispatchers.Main) {
                LiveDataUtils.updateProgress(false, 0, 2, null, state)

                when (shopData) {
                    is Result.Success -> {
                        // If the data is null on success, nothing is posted and no message is
                        // shown, so observers see no change.
                        shopData.data?.let { liveData.postValue(it) }
                    }
                    is Result.NetworkError -> {
                        state.postValue(UiState.ShowMessage(message = apiErrorMessage))
                    }
                    is Result.ServerError -> {
                        state.postValue(UiState.ShowMessage(message = networkErrorMessage))
                    }
                    is Result.Failure -> {
                        state.postValue(UiState.ShowMessage(message = unexpectedErrorMessage))
                        // Only the Failure branch logs, since only it carries an error to log.
                        logE(shopData.error)
                    }
                }
            }
        }
        // The method returns at once, before the request has finished.
        return liveData

    }

    fun loadShop(
        offset: Int,
        token: String
    ): LiveData<Any?> {
        val liveData = t0.j(true, 0, 2, null, state)

        // The fetch block receives this ViewModel and the same liveData that is returned here, so
        // any result has to arrive through that object.
        viewModelScope.launch(Dispatchers.IO, block = AllShopProductFetch(this, offset, 1, true, token, liveData, null))

        return liveData
    }

    fun uploadLogo(
        fileUrl: String,
        token: String
    ): LiveData<Any?> {
        val liveData = t0.j(true, 0, 2, null, state)

        // Same pattern as loadShop, with "logo" passed to the upload block together with the file
        // URL and token.
        viewModelScope.launch(Dispatchers.IO, block = ImageUploadWellera("logo", this, fileUrl, token, liveData, null))

        return liveData
    }

    fun onlineAllShopInfo(
        shop_id: Int
    ): LiveData<OnlineShopInfoModel> {
        val liveData = t0.j(true, 0, 2, null, state)

        viewModelScope.launch(Dispatchers.IO) {

            // The token is read on every call, so a token saved after an earlier call is used by
            // the next one.
            val authToken = "Bearer " + AppPrefs.pref.getString("welleraUserToken","")
            val shopData = repository.welleraApi.getOnlineAllShopInfo(authToken,shop_id)

            withContext(Dispatchers.Main) {
                LiveDataUtils.updateProgress(false, 0, 2, null, state)

                when (shopData) {
                    is Result.Success -> {
                        shopData.data?.let { liveData.postValue(it) }
                    }
                    is Result.NetworkError -> {
                        state.postValue(UiState.ShowMessage(message = apiErrorMessage))
                    }
                    is Result.ServerError -> {
                        state.postValue(UiState.ShowMessage(message = networkErrorMessage))
                    }
                    is Result.Failure -> {
                        state.postValue(UiState.ShowMessage(message = unexpectedErrorMessage))
                        logE(shopData.error)
                    }
                }
            }
        }

        return liveData
    }

    /**
     * This call takes no token and no arguments, and it handles results exactly as the other
     * inline requests do.
     */
    fun shopTypes(): LiveData<List<ShopType>> {
        val liveData = t0.j(true, 0, 2, null, state)

        viewModelScope.launch(Dispatchers.IO) {

            val shopData = repository.welleraApi.getShopTypes()

            withContext(Dispatchers.Main) {
                LiveDataUtils.updateProgress(false, 0, 2, null, state)

                when (shopData) {
                    is Result.Success -> {
                        shopData.data?.let { liveData.postValue(it) }
                    }
                    is Result.NetworkError -> {
                        state.postValue(UiState.ShowMessage(message = apiErrorMessage))
                    }
                    is Result.ServerError -> {
                        state.postValue(UiState.ShowMessage(message = networkErrorMessage))
                    }
                    is Result.Failure -> {
                        state.postValue(UiState.ShowMessage(message = unexpectedErrorMessage))
                        logE(shopData.error)
                    }
                }
            }
        }

        return liveData
    }


     /**
      * These are parsed once per ViewModel with OkHttp's toMediaType, which throws
      * IllegalArgumentException on a malformed type string.
      */
     val plain_text = "text/plain".toMediaType()
     val form_data = "multipart/form-data".toMediaType()

}
