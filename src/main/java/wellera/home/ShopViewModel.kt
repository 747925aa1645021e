package wellera.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.model.LoginModel
import app.mobilecheck.CheckMobileModel
import app.model.OnlineShopInfoModel
import app.order.model.AllOrderListModelItem
import app.repository.AppRepository
import app.ui.common.UiState
import app.wallet.DirectRegistrationModel
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import prefs.AppPrefs

/** The jobs of this package's files take the shop's view model under this name too. */
typealias WelleraViewModel = ShopViewModel

/**
 * The online shop's (Wellera) view model, shared by the shop's screens: each request shows
 * progress on [state], puts its answer on the LiveData it returns and its failures on [state].
 * The request bodies are this package's jobs (loginWellera, NewOrderLoader …).
 */
class ShopViewModel(@JvmField val repository: AppRepository) : ViewModel() {

    val networkErrorMessage = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
    val apiErrorMessage = "দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"
    val unexpectedErrorMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"

    /** Progress and messages of every request of the shop's screens. */
    @JvmField
    val state = MutableLiveData<UiState>(UiState.Idle)

    /** The parts' types of an image upload. */
    val plainTextMediaType = "text/plain".toMediaType()
    val multipartMediaType = "multipart/form-data".toMediaType()

    private val bearer get() = "Bearer ${AppPrefs.welleraUserToken}"

    /** Starts [block] on IO with progress shown, handing it a fresh LiveData for its answer. */
    private fun <T> request(block: suspend (MutableLiveData<T>) -> Unit): LiveData<T> {
        state.value = UiState.ProgressState(true)
        val liveData = MutableLiveData<T>()
        viewModelScope.launch(Dispatchers.IO) { block(liveData) }
        return liveData
    }

    /** Whether the shop knows this mobile number ("User exists" …). */
    fun checkMobile(mobile: String): LiveData<CheckMobileModel> = request { checkMobileNumber(this@ShopViewModel, mobile, it) }

    /** Signs in to the shop with the merchant's mobile and password. */
    fun login(mobile: String, password: String): LiveData<LoginModel> = request { loginWellera(mobile, password, it) }

    /** Opens a shop for a merchant the shop doesn't know yet. */
    fun directRegistration(mobile: String, password: String, brandName: String, address: String): LiveData<DirectRegistrationModel> =
        request { liveData ->
            val response = repository.welleraApi.registerShop(password, password, brandName, address, mobile)
            post(response, liveData)
        }

    /** The products of the shop [offset] names (AllShopProductFetch: shop id, first page, with categories, [token] as the authorization). */
    fun loadShop(offset: Int, token: String): LiveData<app.product4.AllShopProductModel> {
        state.value = UiState.ProgressState(true)
        val liveData = MutableLiveData<app.product4.AllShopProductModel>()
        AllShopProductFetch().fetch(this, offset, 1, true, token, liveData)
        return liveData
    }

    /** One product of the shop by its unique id (the details read its slug for the share link). */
    fun getSingleShopProductList(productCode: String, shopId: Int, token: String): LiveData<app.product5.SingleShopProductModel> =
        request { singleShopProduct(productCode, shopId, token, it) }

    /** The product categories (first page) the shop's products can take, with their sub-categories. */
    fun getAllCategory(@Suppress("UNUSED_PARAMETER") userId: Int): LiveData<List<category2.AllCategoryModelItem>> =
        request { CategoryLoader(1, it) }

    /** The units (piece, kg …) a product can be sold by. */
    fun getAllUnit(@Suppress("UNUSED_PARAMETER") userId: Int): LiveData<List<app.unit.AllUnitModelItem>> {
        state.value = UiState.ProgressState(true)
        val liveData = MutableLiveData<List<app.unit.AllUnitModelItem>>()
        AllUnitFetch().fetch(this, 1, liveData)
        return liveData
    }

    /** The shop's figures and settings. */
    fun getOnlineAllShopInfo(shopId: Int): LiveData<OnlineShopInfoModel> = request { liveData ->
        post(repository.welleraApi.getShop(bearer, shopId), liveData)
    }

    fun loadNewOrders(page: Int): LiveData<List<AllOrderListModelItem>> = request { NewOrderLoader(page, it) }

    fun loadActiveOrders(page: Int): LiveData<List<AllOrderListModelItem>> = request { ActiveOrderLoader(page, it) }

    fun loadCompleteOrders(page: Int): LiveData<List<AllOrderListModelItem>> = request { CompleteOrderLoader(page, it) }

    /** One order of the shop with its products, customer and status history. */
    fun orderDetails(orderId: Int): LiveData<app.product3.OrderDetailsModel> = request { fetchOrderDetails(this, orderId, it) }

    /** Moves the order [orderId] of the shop [shopId] to [status] ("accepted", "canceled" …). */
    fun updateOrder(shopId: Int, orderId: Int, status: String): LiveData<order.OrderUpdateResponse> =
        request { orderUpdateCoroutine(shopId, orderId, status, it) }

    /**
     * Creates or updates a product of the shop [shopId]: the arguments go to the server in the
     * order of ShopApi.createProduct (sub-category, name, selling price, description, image, stock,
     * cost price, VAT …), the last being the bearer token. The quantity sheet hands on the product's
     * gallery, dates and unique id as it has them, null sent as "".
     */
    fun addShopProduct(
        shopId: Int, categoryId: Int, name: String, price: Int, description: String, cover: String,
        stock: Int, costPrice: Int, hasVat: Boolean, barcode: String, unit: Int, vat: Int, sellOnline: Boolean,
        shippingCost: Int, wholesalePrice: Int, wholesaleAmount: Int, gallery: String?, warranty: Int,
        warrantyType: String, stockAlert: Int, discount: Int, discountType: String, createdAt: String?,
        updatedAt: String?, version: Int, uniqueId: String?, token: String
    ): LiveData<app.shop.product.AddShopProductModel> = request { liveData ->
        val response = repository.welleraApi.createProduct(
            shopId, categoryId, name, price, description, cover, stock, costPrice, hasVat, barcode, unit, vat,
            sellOnline, shippingCost, wholesalePrice, wholesaleAmount, gallery.orEmpty(), warranty, warrantyType, stockAlert,
            discount, discountType, createdAt.orEmpty(), updatedAt.orEmpty(), version, uniqueId.orEmpty(), token
        )
        post(response, liveData)
    }

    /** Uploads the picked image [fileUrl] as the shop's logo file; the answer holds its url. */
    fun editAccountImageApi(fileUrl: String, token: String): LiveData<app.upload.ImageUploadItem> =
        request { imageUploadWellera("logo", fileUrl, token, it) }

    /** Sets the uploaded image [url] as the logo of the shop [shopId]. */
    fun uploadShopLogo(shopId: Int, url: String, token: String): LiveData<app.shop.model.OnlineShopUpdateLogoModel> =
        request { post(repository.welleraApi.uploadShopLogo(shopId, url, token), it) }

    /** The shop types a shop can be of. */
    fun shopTypes(): LiveData<List<app.shoptype.ShopType>> = request { post(repository.welleraApi.getShopTypes(), it) }

    /** Saves the shop's name, type, address, area and public number (the shop update form). */
    fun editShop(
        shopId: Int, name: String, type: Int, address: String, userId: Int, area: Int, publicNumber: String
    ): LiveData<account.OnlineShopEditUpdateModel> = request {
        post(repository.welleraApi.editShop(shopId, name, type, address, userId, 0, 0, area, publicNumber, bearer), it)
    }

    /** Saves the shop's Facebook, Instagram and YouTube links. */
    fun updateSocialLinks(shopId: Int, fb: String, ig: String, yt: String): LiveData<app.account2.OnlineShopUpdateSocialModel> =
        request { onlineShopSocialInfoUpdate(shopId, fb, ig, yt, it) }

    /** Ends progress, then puts a success body on [liveData] or the failure's message on [state]. */
    private suspend fun <T : Any> post(response: NetworkResponse<T, Any>, liveData: MutableLiveData<T>) =
        withContext(Dispatchers.Main) {
            state.value = UiState.ProgressState(false)
            when (response) {
                is NetworkResponse.Success -> liveData.value = response.body
                is NetworkResponse.ServerError -> state.value = UiState.ShowMessage(networkErrorMessage)
                is NetworkResponse.NetworkError -> state.value = UiState.ShowMessage(apiErrorMessage)
                is NetworkResponse.UnknownError -> {
                    state.value = UiState.ShowMessage(unexpectedErrorMessage)
                    ErrorLogger.log(response.error)
                }
            }
        }
}
