/*
 * Declares the Retrofit calls for live video shopping (schedules, replays, live products and their
 * images, live status), customer sign-in, sign-up, OTP password recovery, district lists and
 * classified product uploads. Most results come wrapped in ResponseHeader inside Result, while
 * signUp, retrievePassword and checkOtp parse their bodies directly. Paged lists take index and
 * count as path segments. Uploads send text fields as named RequestBody parts next to file parts
 * that carry their own names.
 */
package app.api2

import app.live.MyLiveSchedule
import app.zaltania.ZaltaNiaInsertData
import app.zaltania.ZaltaNiaInsertResponse
import app.zaltania2.ZaltaNiaData
import app.zaltania2.ZaltaNiaRequest
import app.live2.LiveStatusUpdateRequest
import app.location.model.LocationResponse
import app.network.Result
import app.network.body.AuthRequestBody
import app.network.body.AuthResponseBody
import app.network.body.SignUpNew
import app.product.model.ProductUploadResponse
import app.response.ResponseHeader
import liveschedule.LiveScheduleInsertRequest
import model.account.OTPCheckResponse
import model.account.OTPRequestModel
import model.account.OTPResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface VideoShoppingService {

    @POST("api/videoshopping/LoadAllLiveVideoProducts")
    suspend fun loadAllLiveVideoProducts(
        @Body request: ZaltaNiaRequest,
    ): Result<ResponseHeader<List<ZaltaNiaData>>, Any>

    /**
     * Segments go in the order customerId, type, Index, Count; customerId 7, Index 0 and Count 20
     * send LoadUserSchedule/7/{type}/0/20.
     */
    @GET("api/videoshopping/LoadUserSchedule/{customerId}/{type}/{Index}/{Count}")
    suspend fun loadUserSchedule(
        @Path("customerId") customerId: Int,
        @Path("type") type: String,
        @Path("Index") index: Int,
        @Path("Count") count: Int,
    ): Result<ResponseHeader<List<MyLiveSchedule>>, Any>

    /**
     * Same parameters and segment order as loadUserSchedule, but hits LoadReplayLive; both return
     * lists of MyLiveSchedule.
     */
    @GET("api/videoshopping/LoadReplayLive/{customerId}/{type}/{Index}/{Count}")
    suspend fun loadReplayLive(
        @Path("customerId") customerId: Int,
        @Path("type") type: String,
        @Path("Index") index: Int,
        @Path("Count") count: Int,
    ): Result<ResponseHeader<List<MyLiveSchedule>>, Any>

    /**
     * This answer is wrapped in ResponseHeader, while signUp returns AuthResponseBody unwrapped,
     * so callers read the two differently.
     */
    @POST("CustomerAccess/CustomerAuthenticationCheck")
    suspend fun checkCustomerAuthentication(@Body params: AuthRequestBody): Result<ResponseHeader<AuthResponseBody>, Any>

    @POST("CustomerAccess/SignUpNew")
    suspend fun signUp(@Body model: SignUpNew): Result<AuthResponseBody, Any>

    @POST("Recover/RetrivePassword/examplecourier")
    suspend fun retrievePassword(@Body params: OTPRequestModel): Result<OTPResponse, Any>

    /**
     * Both strings are URL-encoded into the path, mobileNo first and OTP second.
     */
    @GET("Recover/CheckOTP/{mobileNo}/{OTP}")
    suspend fun checkOtp(
        @Path("mobileNo") mobileNo: String,
        @Path("OTP") otp: String,
    ): Result<OTPCheckResponse, Any>

    /**
     * Inserting a live schedule returns a ResponseHeader around an Int.
     */
    @POST("api/videoshopping/LiveVideoInsert")
    suspend fun liveVideoInsert(
        @Body params: LiveScheduleInsertRequest,
    ): Result<ResponseHeader<Int>, Any>

    /**
     * The whole product list goes in one JSON array body, not one request per item.
     */
    @POST("api/videoshopping/InsertLiveVideoProducts")
    suspend fun insertLiveVideoProducts(
        @Body params: List<ZaltaNiaInsertData>,
    ): Result<ResponseHeader<ZaltaNiaInsertResponse>, Any>

    @POST("api/videoshopping/UpdateLiveStatus")
    suspend fun updateLiveStatus(
        @Body params: LiveStatusUpdateRequest,
    ): Result<ResponseHeader<Int>, Any>

    /**
     * ProductId and FolderName are sent as named text parts. Each image part keeps the form name
     * and file name it was built with.
     */
    @Multipart
    @POST("api/videoshopping/v1/LiveVideoProductImage")
    suspend fun liveVideoProductImage(
        @Part("ProductId") productId: RequestBody,
        @Part("FolderName") folderName: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): Result<ResponseHeader<Boolean>, Any>

    /**
     * Takes exactly one non-null image part next to the liveId text part.
     */
    @Multipart
    @POST("api/videoshopping/LiveVideoCoverPhoto")
    suspend fun liveVideoCoverPhoto(
        @Part("liveId") liveId: RequestBody,
        @Part image: MultipartBody.Part,
    ): Result<ResponseHeader<Boolean>, Any>

    /**
     * The Boolean is written as true or false in the path; productId 12 with flag true gives
     * UpdateProductSoldOutStatus/12/true.
     */
    @GET("api/videoshopping/UpdateProductSoldOutStatus/{productId}/{flag}")
    suspend fun updateProductSoldOutStatus(
        @Path("productId") productId: Int,
        @Path("flag") flag: Boolean,
    ): Result<ResponseHeader<Int>, Any>

    @GET("District/v3/LoadAllDistrictFromJson")
    suspend fun loadAllDistrictFromJson(): Result<ResponseHeader<LocationResponse>, Any>

    /**
     * The product data travels as a single multipart text part named Data; images go separately
     * through classifiedImageUpload.
     */
    @Multipart
    @POST("api/Classified/V1/ProductUpload")
    suspend fun classifiedProductUpload(
        @Part("Data") params: RequestBody,
    ): Result<ResponseHeader<ProductUploadResponse>, Any>


    /**
     * The productId argument is sent as the part named data, lower case, unlike the Data part
     * above, and the result payload is untyped.
     */
    @Multipart
    @POST("api/Classified/ClassifiedImageUpload")
    suspend fun classifiedImageUpload(
        @Part("data") productId: RequestBody,
        @Part images: List<MultipartBody.Part>,
    ): Result<ResponseHeader<Any>, Any>
}
