/*
 * Declares the online shop service in two blocks. The first returns NetworkResponse, and the
 * second repeats many of the same paths under new names, mostly returning app.network.Result and
 * sometimes with other query parameters. Almost every input goes in the URL: even POSTs such as
 * login, product creation and order updates send their values as query parameters with no body,
 * and only the two upload calls send a multipart body. Shop-scoped calls take the Authorization
 * token as a parameter on each call, while lookups such as areas, shop types, units and categories
 * send no header.
 */
package app.api2

import app.order.model.AllOrderListModelItem
import app.shop.model.OnlineShopUpdateLogoModel
import app.shop.product.AddShopProductModel
import app.slug.SlugUpdateResponse
import app.account2.OnlineShopUpdateSocialModel
import app.account3.OnlineShopUpdateThemeModel
import app.model.OnlineShopInfoModel
import app.product3.OrderDetailsModel
import app.product4.AllShopProductModel
import app.product5.SingleShopProductModel
import app.mobilecheck.CheckMobileModel
import app.unit.AllUnitModelItem
import app.upload.ImageUploadItem
import app.wallet.DirectRegistrationModel
import app.auth.model.LoginModel
import area.Division
import category2.AllCategoryModelItem
import location.OnlineShopAreaDetails
import order.OrderUpdateResponse
import shop.model.OnlineShopPublishModel
import theme.ThemeListModel
import account.OnlineShopEditUpdateModel
import app.shoptype.ShopType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApi {
    /**
     * The "type" part is named in its annotation but the file part is not. A MultipartBody.Part
     * already carries its own name and filename, and Retrofit rejects an annotation name on such a
     * part.
     */
    @Multipart
    @POST("upload")
    suspend fun uploadFile(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part,
        @Header("Authorization") authToken: String
    ): NetworkResponse<ImageUploadItem, Any>

    /**
     * Sends the shop id as a query value, so shop 12 yields online-shop?shop_id=12, with the token
     * in the Authorization header.
     */
    @GET("online-shop")
    suspend fun getShop(
        @Header("Authorization") token: String,
        @Query("shop_id") shopId: Int
    ): NetworkResponse<OnlineShopInfoModel, Any>

    /**
     * Both type arguments are CheckMobileModel, so a non-success reply with a body still decodes
     * into the same model, and the caller can read it from the error branch. The number goes in
     * the query string of a POST with no body.
     */
    @POST("number_check")
    suspend fun checkNumber(
        @Query("mobile_number") mobileNumber: String
    ): NetworkResponse<CheckMobileModel, CheckMobileModel>

    /**
     * The mobile number and pin travel as query parameters in the POST URL. Retrofit
     * percent-encodes them, so a "&" inside a value cannot start a new parameter.
     */
    @POST("login")
    suspend fun login(
        @Query("mobile_number") mobileNumber: String,
        @Query("pin") pin: String
    ): NetworkResponse<LoginModel, Any>

    @GET("shop/types")
    suspend fun getShopTypes(): NetworkResponse<List<ShopType>, Any>

    @GET("area/all")
    suspend fun getAreas(): NetworkResponse<List<Division>, Any>

    /**
     * The area id fills the path, so id 7 requests area/7. fetchAreaDetails sends the same
     * request.
     */
    @GET("area/{area_id}")
    suspend fun getArea(@Path("area_id") areaId: Int): NetworkResponse<OnlineShopAreaDetails, Any>

    /**
     * Looks up units by user_id with no Authorization header. fetchAllUnits hits the same path
     * with page instead.
     */
    @GET("units")
    suspend fun getUnits(
        @Query("user_id") userId: Int
    ): NetworkResponse<List<AllUnitModelItem>, Any>

    /**
     * Sends pin and pin_confirmation as two separate query values exactly as given, and nothing
     * here compares them. The annotation names, not the parameter order, decide the query keys.
     */
    @POST("direct_registration")
    suspend fun registerShop(
        @Query("pin") pin: String,
        @Query("pin_confirmation") pinConfirmation: String,
        @Query("brand_name") brandName: String,
        @Query("address") address: String,
        @Query("mobile_number") mobileNumber: String
    ): NetworkResponse<DirectRegistrationModel, Any>

    /**
     * Sets the slug for shop_id. updateSlug sends the identical request but returns
     * app.network.Result.
     */
    @POST("online-shop/slug")
    suspend fun updateShopSlug(
        @Header("Authorization") token: String,
        @Query("shop_id") shopId: Int,
        @Query("slug") slug: String
    ): NetworkResponse<SlugUpdateResponse, Any>

    /**
     * All three links are non-null Strings and are always sent, so an empty value goes out as a
     * bare key such as "fb=" rather than being left out.
     */
    @POST("online-shop/socials")
    suspend fun updateSocialLinks(
        @Header("Authorization") token: String,
        @Query("shop_id") shopId: Int,
        @Query("fb") fb: String,
        @Query("ig") ig: String,
        @Query("yt") yt: String
    ): NetworkResponse<OnlineShopUpdateSocialModel, Any>

    /**
     * Retrofit reads each parameter by its annotation, so placing the header last here and first
     * in updateShopSlug changes nothing on the wire.
     */
    @POST("online-shop/theme")
    suspend fun updateShopTheme(
        @Query("shop_id") shopId: Int,
        @Query("theme") themeId: Int,
        @Header("Authorization") token: String
    ): NetworkResponse<OnlineShopUpdateThemeModel, Any>

    @GET("online-shop/themes")
    suspend fun getShopThemes(
        @Header("Authorization") token: String
    ): NetworkResponse<List<ThemeListModel>, Any>

    /**
     * Only the logo's URL is sent, as the url query value; no file bytes travel with this call.
     */
    @POST("online-shop/logo")
    suspend fun uploadShopLogo(
        @Query("shop_id") shopId: Int,
        @Query("url") link: String,
        @Header("Authorization") token: String
    ): NetworkResponse<OnlineShopUpdateLogoModel, Any>

    /**
     * A GET that carries the edits in its query string. Every field is a non-null parameter, so
     * the caller must supply all nine query values plus the token on each call.
     */
    @GET("shop/edit")
    suspend fun editShop(
        @Query("shop_id") shopId: Int,
        @Query("name") name: String,
        @Query("type") type: Int,
        @Query("address") address: String,
        @Query("id") userId: Int,
        @Query("shop_number") shopNumber: Int,
        @Query("floor_number") floorNumber: Int,
        @Query("area") area: Int,
        @Query("public_number") publicNumber: String,
        @Header("Authorization") token: String
    ): NetworkResponse<OnlineShopEditUpdateModel, Any>

    @POST("online-shop/publish")
    suspend fun publishShop(
        @Header("Authorization") token: String,
        @Query("shop_id") shopId: Int
    ): NetworkResponse<OnlineShopPublishModel, Any>

    /**
     * All 26 product fields go out as query parameters in the URL, none in a body. Booleans are
     * written as "true" or "false", Ints as decimal text, and gallery is sent as a single String
     * value.
     */
    @POST("product")
    suspend fun createProduct(
        @Query("shop_id") shopId: Int,
        @Query("sub_category") categoryId: Int,
        @Query("name") name: String,
        @Query("selling_price") price: Int,
        @Query("description") description: String,
        @Query("image_url") cover: String,
        @Query("stock") stock: Int,
        @Query("cost_price") costPrice: Int,
        @Query("vat_applicable") hasVat: Boolean,
        @Query("barcode") barcode: String,
        @Query("unit") unit: Int,
        @Query("vat_percent") vat: Int,
        @Query("sell_online") sellOnline: Boolean,
        @Query("shipping_cost") shippingCost: Int,
        @Query("wholesale_price") wholesalePrice: Int,
        @Query("wholesale_amount") wholesaleAmount: Int,
        @Query("gallery") gallery: String,
        @Query("warranty") warranty: Int,
        @Query("warranty_type") warrantyType: String,
        @Query("stock_alert") stockAlert: Int,
        @Query("discount") discount: Int,
        @Query("discount_type") discountType: String,
        @Query("created_at") createdAt: String,
        @Query("updated_at") updatedAt: String,
        @Query("version") version: Int,
        @Query("unique_id") uniqueId: String,
        @Header("Authorization") token: String
    ): NetworkResponse<AddShopProductModel, Any>

    /**
     * Keyed by user_id, not by shop. fetchCategories uses the same path with page instead.
     */
    @GET("product/categories")
    suspend fun getProductCategories(@Query("user_id") userId: Int): NetworkResponse<List<AllCategoryModelItem>, Any>

    /**
     * hasCategory is sent under the key "category", for example category=true.
     * fetchAllShopProducts sends the identical request.
     */
    @GET("product/all")
    suspend fun getProducts(
        @Query("shop_id") shopId: Int,
        @Query("page") page: Int,
        @Query("category") hasCategory: Boolean,
        @Header("Authorization") token: String
    ): NetworkResponse<AllShopProductModel, Any>

    /**
     * The product's unique id fills the path and is percent-encoded, and shop_id is still required
     * as a query value.
     */
    @GET("product/{unique_id}")
    suspend fun getProductByUniqueId(
        @Path("unique_id") uniqueId: String,
        @Query("shop_id") shopId: Int,
        @Header("Authorization") token: String
    ): NetworkResponse<SingleShopProductModel, Any>

    /**
     * The new, active and complete order lists differ only in the last path segment and take the
     * same shop_id and token.
     */
    @GET("online-shop/orders/new")
    suspend fun getNewOrders(
        @Query("shop_id") shopId: Int,
        @Header("Authorization") token: String
    ): NetworkResponse<List<AllOrderListModelItem>, Any>

    @GET("online-shop/orders/active")
    suspend fun getActiveOrders(
        @Query("shop_id") shopId: Int,
        @Header("Authorization") token: String
    ): NetworkResponse<List<AllOrderListModelItem>, Any>

    @GET("online-shop/orders/complete")
    suspend fun getCompletedOrders(
        @Query("shop_id") shopId: Int,
        @Header("Authorization") token: String
    ): NetworkResponse<List<AllOrderListModelItem>, Any>

    @GET("online-shop/orders/details")
    suspend fun getOrderDetails(
        @Query("order_id") orderId: Int,
        @Header("Authorization") token: String
    ): NetworkResponse<OrderDetailsModel, Any>

    /**
     * The status goes out as text under delivery_status. orderUpdate sends the same request.
     */
    @POST("online-shop/orders/update")
    suspend fun updateOrderStatus(
        @Query("shop_id") shopId: Int,
        @Query("order_id") orderId: Int,
        @Query("delivery_status") orderStatusId: String,
        @Header("Authorization") token: String
    ): NetworkResponse<OrderUpdateResponse, Any>

    // The names and arguments the shop's jobs (wellera/home) call, answering as app.network.Result.

    @POST("number_check")
    suspend fun checkMobileNumber(@Query("mobile_number") mobileNumber: String): app.network.Result<CheckMobileModel, CheckMobileModel>

    /**
     * Same path as getNewOrders, but this sends page where getNewOrders sends shop_id. The active
     * and complete variants below follow the same pattern.
     */
    @GET("online-shop/orders/new")
    suspend fun fetchNewOrders(@Query("page") page: Int, @Header("Authorization") token: String): app.network.Result<List<AllOrderListModelItem>, Any>

    @GET("online-shop/orders/active")
    suspend fun fetchActiveOrders(@Query("page") page: Int, @Header("Authorization") token: String): app.network.Result<List<AllOrderListModelItem>, Any>

    @GET("online-shop/orders/complete")
    suspend fun fetchCompleteOrders(@Query("page") page: Int, @Header("Authorization") token: String): app.network.Result<List<AllOrderListModelItem>, Any>

    @GET("online-shop/orders/details")
    suspend fun fetchOrderDetails(@Query("order_id") orderId: Int, @Header("Authorization") token: String): app.network.Result<OrderDetailsModel, Any>

    @POST("online-shop/orders/update")
    suspend fun orderUpdate(
        @Query("shop_id") shopId: Int,
        @Query("order_id") orderId: Int,
        @Query("delivery_status") orderStatus: String,
        @Header("Authorization") token: String
    ): app.network.Result<OrderUpdateResponse, Any>

    @GET("product/categories")
    suspend fun fetchCategories(@Query("page") page: Int): app.network.Result<List<AllCategoryModelItem>, Any>

    @GET("units")
    suspend fun fetchAllUnits(@Query("page") page: Int): app.network.Result<List<AllUnitModelItem>, Any>

    /**
     * The identical request to getAreas, returned as app.network.Result.
     */
    @GET("area/all")
    suspend fun fetchAllAreas(): app.network.Result<List<Division>, Any>

    @GET("area/{area_id}")
    suspend fun fetchAreaDetails(@Path("area_id") areaId: Int): app.network.Result<OnlineShopAreaDetails, Any>

    @GET("product/all")
    suspend fun fetchAllShopProducts(
        @Query("shop_id") shopId: Int,
        @Query("page") page: Int,
        @Query("category") hasCategory: Boolean,
        @Header("Authorization") token: String
    ): app.network.Result<AllShopProductModel, Any>

    /**
     * The same request as getProductByUniqueId, with the path value named productCode here.
     */
    @GET("product/{unique_id}")
    suspend fun getSingleShopProduct(
        @Path("unique_id") productCode: String,
        @Query("shop_id") shopId: Int,
        @Header("Authorization") token: String
    ): app.network.Result<SingleShopProductModel, Any>

    /**
     * A POST to shop/update that sends a different field set from editShop's GET to shop/edit. It
     * carries time zone, currency, price group, status and short description instead of address,
     * shop and floor numbers, area and public number.
     */
    @POST("shop/update")
    suspend fun updateShop(
        @Query("shop_id") shopId: Int,
        @Query("name") shopName: String,
        @Query("type") shopCategoryId: Int,
        @Query("time_zone") timeZoneIso: String,
        @Query("id") userId: Int,
        @Query("currency") currencyId: Int,
        @Query("price_group") priceGroupId: Int,
        @Query("status") statusId: Int,
        @Query("short_description") shortDescription: String,
        @Header("Authorization") token: String
    ): app.network.Result<OnlineShopEditUpdateModel, Any>

    @POST("online-shop/slug")
    suspend fun updateSlug(
        @Header("Authorization") token: String,
        @Query("shop_id") shopId: Int,
        @Query("slug") slug: String
    ): app.network.Result<SlugUpdateResponse, Any>

    @POST("online-shop/socials")
    suspend fun updateSocialInfo(
        @Header("Authorization") token: String,
        @Query("shop_id") shopId: Int,
        @Query("fb") fb: String,
        @Query("ig") ig: String,
        @Query("yt") yt: String
    ): app.network.Result<OnlineShopUpdateSocialModel, Any>

    @POST("online-shop/theme")
    suspend fun updateTheme(
        @Query("shop_id") shopId: Int,
        @Query("theme") themeId: Int,
        @Header("Authorization") token: String
    ): app.network.Result<OnlineShopUpdateThemeModel, Any>

    @GET("online-shop/themes")
    suspend fun getThemes(@Header("Authorization") token: String): app.network.Result<List<ThemeListModel>, Any>

    /**
     * This call, publishOnlineShop and uploadImage return NetworkResponse and repeat
     * uploadShopLogo, publishShop and uploadFile request for request.
     */
    @POST("online-shop/logo")
    suspend fun updateOnlineShopLogo(
        @Query("shop_id") shopId: Int,
        @Query("url") link: String,
        @Header("Authorization") token: String
    ): NetworkResponse<OnlineShopUpdateLogoModel, Any>

    @POST("online-shop/publish")
    suspend fun publishOnlineShop(@Header("Authorization") token: String, @Query("shop_id") shopId: Int): NetworkResponse<OnlineShopPublishModel, Any>

    @Multipart
    @POST("upload")
    suspend fun uploadImage(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part,
        @Header("Authorization") authToken: String
    ): NetworkResponse<ImageUploadItem, Any>

    /**
     * Logs in with the number and pin plus device_token, app_key and session_id, all as query
     * values. The reply decodes into the same model as registerShop.
     */
    @POST("direct_login")
    suspend fun directLogin(
        @Query("mobile_number") mobileNumber: String,
        @Query("pin") pin: String,
        @Query("device_token") deviceToken: String,
        @Query("app_key") appKey: String,
        @Query("session_id") sessionId: String
    ): app.network.Result<DirectRegistrationModel, Any>
}
