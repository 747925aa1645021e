/*
 * Backs the GarnoBex shop screens with one shared state LiveData and a fresh result LiveData per
 * request. Most requests go through load, which turns progress on, runs the repository call on the
 * IO dispatcher, then on the main thread turns progress off and posts either the data to the
 * returned LiveData or a fixed message to viewState. The jobs in GarnoBexJobs do the same through
 * deliver, and a few methods hand the work to separate coroutine functions instead.
 * addThirdPartyServiceAccess leaves progress untouched and posts null on any failure.
 */
package app.garnobex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DeleteRequestBody
import app.api.DeleteResponse
import app.chatuser.GarnoBexUserCreateResponse
import app.chatuser.GarnoBexUserCreateRequestBody
import app.facebook.GarnoBexFacebookConnectResponse
import app.facebook.GarnoBexFacebookConnectRequestBody
import app.response.GenericResponse
import app.servicepayment.AddThirdPartyServiceAccessRequest
import app.servicepayment.InsertServicePaymentInfoToAccRequest
import com.haroldadmin.cnradapter.NetworkResponse
import prefs.AppPrefs
import app.category.CategoryRequestBody
import app.category2.ProductCategoryRequestBody
import app.category2.ProductCategoryResponse
import app.categorylist.CategoryList
import app.chat.request.GarnoBexPageRequestBody
import app.network.Result
import app.product.ProductAttributeDeleteRequestBody
import app.product.ProductAttributeDeleteResponse
import app.product2.ProductDeleteRequestBody
import app.product2.ProductDeleteResponse
import app.product6.ProductResponse
import app.product6.SpecificProductRequestBody
import app.productedit.ProductCreateOrUpdateResponse
import app.repository.AppRepository
import app.ui.common.UiState
import attributes.FetchAttributeResponse
import attributes.SpecificAttributeRequestBody
import deliveryarea.DeliveryAreaRequestBody
import deliveryarea.DeliveryAreaResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import model.area.AreaListResponse
import product.attribute.ProductAttributeCreateAndUpdateRequestBody
import product.attribute.ProductAttributeCreateAndUpdateResponse
import shop.product.ProductRequestBody

/**
 * The GarnoBex shop's state: categories, products, attributes and delivery areas loaded from and
 * sent to the shop's API; progress and messages in [viewState] (also read as [state]).
 */
class GarnoBexViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Shared by every request, so overlapping requests share one progress flag: the first to
     * finish turns progress off while the others still run.
     */
    val viewState = MutableLiveData<UiState>(UiState.Idle)

    /**
     * Returns the same object as viewState, so observing either one sees the same values.
     */
    val state: MutableLiveData<UiState> get() = viewState

    /** One page of the merchant's products. */
    fun allOnlineProducts(body: GarnoBexPageRequestBody): LiveData<ProductResponse> {
        val liveData = MutableLiveData<ProductResponse>()
        viewState.value = UiState.ProgressState(true)
        // Progress is turned on here and nothing in this method turns it off; allProductsCoroutine
        // gets the view model and the LiveData to answer into.
        viewModelScope.launch(Dispatchers.IO) { allProductsCoroutine(this@GarnoBexViewModel, body, liveData) }
        return liveData
    }

    /** One page of categories. */
    fun garnoBexProductCategories(body: GarnoBexPageRequestBody): LiveData<CategoryList> =
        load { repository.garnoBexApi.searchCategories(body) }

    /** The categories with the given ids. */
    fun garnoBexProductCategories(body: CategoryRequestBody): LiveData<CategoryList> =
        load { repository.garnoBexApi.fetchCategories(body) }

    /** Saves a new category. */
    fun createCategory(body: ProductCategoryRequestBody): LiveData<ProductCategoryResponse> =
        load { repository.garnoBexApi.saveCategory(body) }

    fun garnoBexSpecificProduct(body: SpecificProductRequestBody): LiveData<ProductResponse> =
        load { repository.garnoBexApi.fetchProducts(body) }

    fun createProduct(body: ProductRequestBody): LiveData<ProductCreateOrUpdateResponse> =
        load { repository.garnoBexApi.saveProduct(body) }

    fun delete(body: ProductDeleteRequestBody): LiveData<ProductDeleteResponse> =
        load { repository.garnoBexApi.deleteProduct(body) }

    /** Every attribute of the shop. */
    fun attribute(): LiveData<FetchAttributeResponse> = load { repository.garnoBexApi.listAttributes() }

    fun fetchAttribute(body: SpecificAttributeRequestBody): LiveData<FetchAttributeResponse> =
        load { repository.garnoBexApi.fetchAttributes(body) }

    fun saveNewAttribute(body: ProductAttributeCreateAndUpdateRequestBody): LiveData<ProductAttributeCreateAndUpdateResponse> =
        load { repository.garnoBexApi.saveAttribute(body) }

    fun deleteAttribute(body: ProductAttributeDeleteRequestBody): LiveData<ProductAttributeDeleteResponse> {
        val liveData = MutableLiveData<ProductAttributeDeleteResponse>()
        viewState.value = UiState.ProgressState(true)
        // As with allOnlineProducts, the delete runs in garnoBexAttributeDeleteJob with this view
        // model and the LiveData, after progress is turned on.
        viewModelScope.launch(Dispatchers.IO) { garnoBexAttributeDeleteJob(this@GarnoBexViewModel, body, liveData) }
        return liveData
    }

    fun fetchDeliveryAreas(body: GarnoBexPageRequestBody): LiveData<AreaListResponse> =
        load { repository.garnoBexApi.fetchDeliveryAreas(body) }

    fun createUpdateDeliveryArea(body: DeliveryAreaRequestBody): LiveData<DeliveryAreaResponse> {
        val liveData = MutableLiveData<DeliveryAreaResponse>()
        viewState.value = UiState.ProgressState(true)
        // The same function the area form's DeliveryAreaCoroutine job calls, here started straight
        // from the view model.
        viewModelScope.launch(Dispatchers.IO) { deliveryAreaCoroutine(this@GarnoBexViewModel, body, liveData) }
        return liveData
    }

    /**
     * Unlike creating or updating an area, this goes through load, so progress and error messages
     * are handled here.
     */
    fun deleteDeliveryArea(body: DeleteRequestBody): LiveData<DeleteResponse> =
        load { repository.garnoBexApi.deleteDeliveryArea(body) }

    /** Creates the merchant's GarnoBex user, with the session's access token as the shop's key. */
    fun createUser(body: GarnoBexUserCreateRequestBody): LiveData<GarnoBexUserCreateResponse> =
        load { repository.garnoBexApi.createUser(AppPrefs.pref.getString("accessTokenKey", "") ?: "", body) }

    /** The Facebook page link: the page to open. */
    fun connectFacebookPage(body: GarnoBexFacebookConnectRequestBody): LiveData<GarnoBexFacebookConnectResponse> =
        load { repository.garnoBexApi.connectFacebookPage(body) }

    /** Records that the merchant took the GarnoBex service; the answer, null on an error. */
    fun addThirdPartyServiceAccess(request: AddThirdPartyServiceAccessRequest): LiveData<GenericResponse<Boolean>> {
        val liveData = MutableLiveData<GenericResponse<Boolean>>()
        viewModelScope.launch(Dispatchers.IO) {
            // No progress is set on viewState for this request; an observer such as
            // GarnoBexHomeObserver dismisses its own dialog when the answer arrives.
            val response = repository.coreApi.addThirdPartyServiceAccess(request)
            // Switches to the main thread because LiveData.setValue must be called there.
            withContext(Dispatchers.Main) {
                when (response) {
                    is NetworkResponse.Success -> liveData.value = response.body
                    is NetworkResponse.UnknownError -> {
                        viewState.value = UiState.ShowMessage(UNKNOWN_ERROR)
                        ErrorLogger.log(response.error)
                    }
                    is NetworkResponse.ServerError -> viewState.value = UiState.ShowMessage(SERVER_ERROR)
                    is NetworkResponse.NetworkError -> viewState.value = UiState.ShowMessage(NETWORK_ERROR)
                }
                // Every failure also posts null after its message, so an observer gets a value on
                // each outcome; GarnoBexHomeObserver then closes its dialog without saving the
                // access date.
                if (response !is NetworkResponse.Success) liveData.value = null
            }
        }
        return liveData
    }

    /** Posts a service payment to the merchant's account (the shop's partner charge). */
    fun insertServicePaymentInfoToAcc(request: InsertServicePaymentInfoToAccRequest): LiveData<Boolean> =
        load { repository.dtApi.insertServicePaymentInfoToAcc(request) }

    /** Runs [call] off the main thread; a success goes to the returned LiveData, an error to [viewState]. */
    private fun <T : Any> load(call: suspend () -> Result<T, Any>): LiveData<T> {
        // A new LiveData per call, so each caller sees only its own result; on failure it never
        // gets a value and the caller learns of the failure only through viewState.
        val liveData = MutableLiveData<T>()
        // Set before launching and on the calling thread, which must be the main thread because
        // this uses setValue.
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = call()
            withContext(Dispatchers.Main) {
                // Progress is turned off before the outcome is posted, so an observer reacting to
                // the data or to a message already sees progress ended.
                viewState.value = UiState.ProgressState(false)
                when (result) {
                    is Result.Success -> liveData.value = result.data
                    is Result.ServerError -> viewState.value = UiState.ShowMessage(SERVER_ERROR)
                    is Result.NetworkError -> viewState.value = UiState.ShowMessage(NETWORK_ERROR)
                    is Result.Failure -> {
                        viewState.value = UiState.ShowMessage(UNKNOWN_ERROR)
                        // Only these failures are logged; server and network errors just show
                        // their message.
                        ErrorLogger.log(result.error)
                    }
                }
            }
        }
        return liveData
    }
}

/**
 * Message shown for a ServerError answer, here and in deliver.
 */
private const val SERVER_ERROR = "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"
/**
 * Message shown for a NetworkError answer.
 */
private const val NETWORK_ERROR = "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7"
/**
 * Message shown for any other failure, and for an unknown error in addThirdPartyServiceAccess.
 */
private const val UNKNOWN_ERROR = "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"

/** Stops the progress shown on this state. */
fun MutableLiveData<UiState>.onLoadingChanged(isLoading: Boolean) {
    // Sets ProgressState to the flag exactly as given: true shows progress and false ends it.
    value = UiState.ProgressState(isLoading)
}

/** Shows [message] on this state. */
fun MutableLiveData<UiState>.onInternalError(message: String?) {
    // A null message is passed on unchanged to ShowMessage.
    value = UiState.ShowMessage(message)
}

/**
 * Runs [call] on the caller's dispatcher; on Main, ends the progress on [GarnoBexViewModel.viewState]
 * and hands a success to [target], an error to the state as a message.
 */
internal suspend fun <T : Any> GarnoBexViewModel.deliver(target: MutableLiveData<in T>, call: suspend () -> Result<T, Any>) {
    // The call runs on whatever dispatcher the calling coroutine uses; deliver itself switches
    // thread only to post the outcome.
    val result = call()
    // deliver returns only after this block has posted, so a caller can read the target's value
    // right after it returns, as GarnoBexDeleteOrderCoroutine does; on failure the target is left
    // untouched.
    withContext(Dispatchers.Main) {
        viewState.value = UiState.ProgressState(false)
        // Same four outcomes and messages as load, but the data goes to the target the job was
        // given rather than to a LiveData made here.
        when (result) {
            is Result.Success -> target.value = result.data
            is Result.ServerError -> viewState.value = UiState.ShowMessage(SERVER_ERROR)
            is Result.NetworkError -> viewState.value = UiState.ShowMessage(NETWORK_ERROR)
            is Result.Failure -> {
                viewState.value = UiState.ShowMessage(UNKNOWN_ERROR)
                ErrorLogger.log(result.error)
            }
        }
    }
}
