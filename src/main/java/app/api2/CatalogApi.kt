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
import app.network.Result as d_2
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CatalogApi {
    //Category
    @POST("categories/createOrUpdate")
    suspend fun saveCategory(@Body body: ProductCategoryRequestBody): d_2<ProductCategoryResponse, Any>

    @POST("categories")
    suspend fun fetchCategories(@Body requestBody: CategoryRequestBody): d_2<CategoryList, Any>

    @POST("categories")
    suspend fun searchCategories(@Body requestBody: GarnoBexPageRequestBody): d_2<CategoryList, Any>

    @POST("categories/delete")
    suspend fun deleteCategory(@Body body: ProductCategoryDeleteRequestBody): d_2<ProductCategoryDeleteResponse, Any>

    //Order
    @POST("orders")
    suspend fun fetchOrders(): d_2<GarnoBexOrderResponse, Any>

    @POST("orders/delete")
    suspend fun deleteOrder(@Body body: DeleteRequestBody): d_2<DeleteResponse, Any>

    @POST("contacts")
    suspend fun saveContact(@Body body: ContactsRequestBody): d_2<ContactsResponseBody, Any>

    @POST("orders/products")
    suspend fun fetchOrderProducts(@Body requestBody: OrderProductsQuery): d_2<OrderProductResponse, Any>

    @POST("orders/update")
    suspend fun updateOrder(@Body requestBody: OrderUpdateRequestBody): d_2<OrderUpdateResponse, Any>

    //User
    @POST("user/create")
    suspend fun createUser(@Header("x-api-access-token") key: String, @Body body: ChatUserCreateRequest): d_2<GarnoBexUserCreateResponse, Any>

    @POST("user")
    suspend fun fetchUser(@Header("x-api-access-token") key: String, @Body body: GarnoBexUserCheckPhoneRequestBody): d_2<GarnoBexGenericResponse<GarnoBexUserCheckResponse>, Any>


    @POST("connect/fb-page")
    suspend fun connectFacebookPage(@Body body: FacebookConnectRequestBody): d_2<GarnoBexFacebookConnectResponse, Any>

    //Order Phases
    @POST("orderPhases")
    suspend fun fetchOrderPhases(): d_2<OrderPhaseList, Any>

    @POST("orderPhases")
    suspend fun saveOrderPhase(@Body body: OrderPhaseRequest): d_2<OrderPhaseList, Any>

    //Product
    @POST("products")
    suspend fun fetchProducts(@Body body: SpecificProductRequestBody): d_2<ProductResponse, Any>

    @POST("products/delete")
    suspend fun deleteProduct(@Body body: ProductDeleteRequestBody): d_2<ProductDeleteResponse, Any>

    @POST("products/createOrUpdate")
    suspend fun saveProduct(@Body body: ProductRequestBody): d_2<ProductCreateOrUpdateResponse, Any>

    @POST("products")
    suspend fun searchProducts(@Body body: GarnoBexPageRequestBody): d_2<ProductResponse, Any>



    //Product Attribute
    @POST("attributes")
    suspend fun fetchAttributes(@Body body: SpecificAttributeRequestBody): d_2<FetchAttributeResponse, Any>

    @POST("attributes")
    suspend fun listAttributes(): d_2<FetchAttributeResponse, Any>

    @POST("attributes/createOrUpdate")
    suspend fun saveAttribute(@Body body: ProductAttributeCreateAndUpdateRequestBody):
            d_2<ProductAttributeCreateAndUpdateResponse, Any>

    @POST("attributes/delete")
    suspend fun deleteAttribute(@Body body: ProductAttributeDeleteRequestBody):
            d_2<ProductAttributeDeleteResponse, Any>

    @POST("attributes")
    suspend fun searchAttributes(@Body body: GarnoBexPageRequestBody):
            d_2<ProductAttributeResponse, Any>



    //Product Delivery Areas
    @POST("deliveryAreas")
    suspend fun fetchDeliveryAreas(@Body body: GarnoBexPageRequestBody): d_2<AreaListResponse, Any>

    @POST("deliveryAreas/createOrUpdate")
    suspend fun saveDeliveryArea(@Body body: DeliveryAreaRequestBody): d_2<DeliveryAreaResponse, Any>

    @POST("deliveryAreas/delete")
    suspend fun deleteDeliveryArea(@Body body: DeleteRequestBody): d_2<DeleteResponse, Any>
}
