/*
 * Declares the catalog and order service as a Retrofit interface. Every method is a suspend POST
 * whose decoded reply is wrapped in app.network.Result, with Any as the second type argument.
 * Paths carry no leading slash, so Retrofit resolves each one against the base URL's path. The
 * categories, orderPhases, products and attributes paths are each posted to by two or more
 * methods, and for a given path only the body tells those calls apart. Headers are added only
 * where a parameter asks for one.
 */
package app.api2

import app.api.DeleteRequestBody
import app.api.DeleteResponse
import app.api.GarnoBexGenericResponse
import app.chat.request.GarnoBexPageRequestBody
import app.chat.user.GarnoBexUserCheckPhoneRequestBody
import app.chat.user.GarnoBexUserCheckResponse
import app.chatuser.GarnoBexUserCreateRequestBody as ChatUserCreateRequest
import app.chatuser.GarnoBexUserCreateResponse
import app.contact.ContactsRequestBody
import app.contact.ContactsResponseBody
import app.category.CategoryRequestBody
import app.category2.ProductCategoryRequestBody
import app.category2.ProductCategoryResponse
import app.facebook.GarnoBexFacebookConnectRequestBody as FacebookConnectRequestBody
import app.facebook.GarnoBexFacebookConnectResponse
import app.order.OrderProductResponse
import app.orderquery.OrderProductsQuery
import app.order3.OrderUpdateRequestBody
import app.order3.OrderUpdateResponse
import app.product.ProductAttributeDeleteRequestBody
import app.product.ProductAttributeDeleteResponse
import app.product2.ProductDeleteRequestBody
import app.product2.ProductDeleteResponse
import app.product6.ProductResponse
import app.product7.ProductAttributeResponse
import app.productedit.ProductCreateOrUpdateResponse
import shop.product.ProductRequestBody
import order2.GarnoBexOrderResponse
import app.product6.SpecificProductRequestBody
import deliveryarea.DeliveryAreaRequestBody
import deliveryarea.DeliveryAreaResponse
import model.area.AreaListResponse
import productcategory.ProductCategoryDeleteRequestBody
import productcategory.ProductCategoryDeleteResponse
import product.attribute.ProductAttributeCreateAndUpdateRequestBody
import product.attribute.ProductAttributeCreateAndUpdateResponse
import attributes.FetchAttributeResponse
import attributes.SpecificAttributeRequestBody
import app.categorylist.CategoryList
import app.orderphase.OrderPhaseList
import app.orderphase.OrderPhaseRequest
import app.network.Result
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CatalogApi {
    //Category
    @POST("categories/createOrUpdate")
    suspend fun saveCategory(@Body body: ProductCategoryRequestBody): Result<ProductCategoryResponse, Any>

    /**
     * Posts to the same "categories" path as searchCategories. This variant sends a
     * CategoryRequestBody and the other sends a page request body, and both decode into
     * CategoryList.
     */
    @POST("categories")
    suspend fun fetchCategories(@Body requestBody: CategoryRequestBody): Result<CategoryList, Any>

    @POST("categories")
    suspend fun searchCategories(@Body requestBody: GarnoBexPageRequestBody): Result<CategoryList, Any>

    /**
     * Takes its own delete body type, unlike deleteOrder and deleteDeliveryArea.
     */
    @POST("categories/delete")
    suspend fun deleteCategory(@Body body: ProductCategoryDeleteRequestBody): Result<ProductCategoryDeleteResponse, Any>

    //Order
    @POST("orders")
    suspend fun fetchOrders(): Result<GarnoBexOrderResponse, Any>

    /**
     * Shares DeleteRequestBody and DeleteResponse with deleteDeliveryArea, so a body built for one
     * fits the other; only the path differs.
     */
    @POST("orders/delete")
    suspend fun deleteOrder(@Body body: DeleteRequestBody): Result<DeleteResponse, Any>

    @POST("contacts")
    suspend fun saveContact(@Body body: ContactsRequestBody): Result<ContactsResponseBody, Any>

    /**
     * The filter travels in an OrderProductsQuery body, not in the URL. Every input in this
     * interface goes in a body or a header.
     */
    @POST("orders/products")
    suspend fun fetchOrderProducts(@Body requestBody: OrderProductsQuery): Result<OrderProductResponse, Any>

    @POST("orders/update")
    suspend fun updateOrder(@Body requestBody: OrderUpdateRequestBody): Result<OrderUpdateResponse, Any>

    //User
    @POST("user/create")
    suspend fun createUser(@Header("x-api-access-token") key: String, @Body body: ChatUserCreateRequest): Result<GarnoBexUserCreateResponse, Any>

    /**
     * Like createUser, it takes the access token as an x-api-access-token header on each call, so
     * the caller must supply it every time. The reply is the generic wrapper around the phone
     * check result.
     */
    @POST("user")
    suspend fun fetchUser(@Header("x-api-access-token") key: String, @Body body: GarnoBexUserCheckPhoneRequestBody): Result<GarnoBexGenericResponse<GarnoBexUserCheckResponse>, Any>


    /**
     * Sends the page connection body without the access token header that the user calls carry.
     */
    @POST("connect/fb-page")
    suspend fun connectFacebookPage(@Body body: FacebookConnectRequestBody): Result<GarnoBexFacebookConnectResponse, Any>

    //Order Phases
    @POST("orderPhases")
    suspend fun fetchOrderPhases(): Result<OrderPhaseList, Any>

    /**
     * Shares "orderPhases" with fetchOrderPhases, which sends no body. Both decode into
     * OrderPhaseList, so a save replies with the list shape rather than a single phase.
     */
    @POST("orderPhases")
    suspend fun saveOrderPhase(@Body body: OrderPhaseRequest): Result<OrderPhaseList, Any>

    //Product
    @POST("products")
    suspend fun fetchProducts(@Body body: SpecificProductRequestBody): Result<ProductResponse, Any>

    @POST("products/delete")
    suspend fun deleteProduct(@Body body: ProductDeleteRequestBody): Result<ProductDeleteResponse, Any>

    @POST("products/createOrUpdate")
    suspend fun saveProduct(@Body body: ProductRequestBody): Result<ProductCreateOrUpdateResponse, Any>

    /**
     * Same path as fetchProducts, and both decode into ProductResponse, so callers can handle
     * either result the same way.
     */
    @POST("products")
    suspend fun searchProducts(@Body body: GarnoBexPageRequestBody): Result<ProductResponse, Any>



    //Product Attribute
    @POST("attributes")
    suspend fun fetchAttributes(@Body body: SpecificAttributeRequestBody): Result<FetchAttributeResponse, Any>

    /**
     * One of three methods posting to "attributes". It sends no body at all and shares
     * FetchAttributeResponse with fetchAttributes.
     */
    @POST("attributes")
    suspend fun listAttributes(): Result<FetchAttributeResponse, Any>

    @POST("attributes/createOrUpdate")
    suspend fun saveAttribute(@Body body: ProductAttributeCreateAndUpdateRequestBody):
            Result<ProductAttributeCreateAndUpdateResponse, Any>

    @POST("attributes/delete")
    suspend fun deleteAttribute(@Body body: ProductAttributeDeleteRequestBody):
            Result<ProductAttributeDeleteResponse, Any>

    /**
     * Unlike the other two "attributes" calls, it decodes into ProductAttributeResponse, so its
     * reply shape differs from theirs.
     */
    @POST("attributes")
    suspend fun searchAttributes(@Body body: GarnoBexPageRequestBody):
            Result<ProductAttributeResponse, Any>



    //Product Delivery Areas
    @POST("deliveryAreas")
    suspend fun fetchDeliveryAreas(@Body body: GarnoBexPageRequestBody): Result<AreaListResponse, Any>

    @POST("deliveryAreas/createOrUpdate")
    suspend fun saveDeliveryArea(@Body body: DeliveryAreaRequestBody): Result<DeliveryAreaResponse, Any>

    @POST("deliveryAreas/delete")
    suspend fun deleteDeliveryArea(@Body body: DeleteRequestBody): Result<DeleteResponse, Any>
}
