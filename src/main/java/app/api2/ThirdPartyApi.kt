/*
 * Declares calls to partner services as suspend Retrofit methods returning NetworkResponse.
 * Replies are bare models with no GenericResponse wrapper. Only the face autofill call decodes its
 * error body into a model of its own.
 */
package app.api2

import clicklog.ClickLogReqBodyInvoice
import clicklog.ClickLogRequestBody
import clicklog.ClickLogResponse
import app.courier3.SpecialNotesResponse
import app.dalberen.EkycPorichoyModel
import app.mtb.payload.GenerateOTPForMTBRequest
import app.mtb.payload.GenerateOPTForMTBResponse
import app.mtb.payload.GetAllowedLoanLimitRequest
import app.mtb.payload.GetAllowedLoanLimitResponse
import app.option.OptionOnOff
import app.response.ErrorResponseForEkyc
import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ThirdPartyApi {
    @GET("api/alert/specialnotes/{orderID}")
    suspend fun getSpecialNotes(@Path("orderID") orderId: String): NetworkResponse<List<SpecialNotesResponse>, Any>

    @GET("api/third-party/partner-third-party/business-spread-menu-items/v1")
    suspend fun getBusinessSpreadMenuItems():NetworkResponse<OptionOnOff,Any>

    /**
     * A multipart upload: nid and date_of_birth go as named RequestBody parts, while the image
     * part has no annotation name because a MultipartBody.Part carries its own. The Authorization
     * header is fixed by the annotation, not passed by callers.
     */
    @POST("api/third-party/porichoy/face-autofill/")
    @Multipart
    @Headers("Authorization: Token YOUR_AUTH_TOKEN")
    suspend fun autofillFaceFromNid(
        @Part("nid") nid: RequestBody,
        @Part("date_of_birth") dateOfBirth: RequestBody,
        @Part file: MultipartBody.Part
    ): NetworkResponse<EkycPorichoyModel,ErrorResponseForEkyc>


    @POST("api/third-party/mtb/otpGenerateApi/")
    suspend fun generateMtbOtp(@Body body: GenerateOTPForMTBRequest): NetworkResponse<GenerateOPTForMTBResponse, Any>

    /**
     * This method and postInvoiceReasoningEvent post to the same path with different body types
     * and share ClickLogResponse.
     */
    @POST("api/reasoning/event/")
    suspend fun postReasoningEvent(@Body body: ClickLogRequestBody): NetworkResponse<ClickLogResponse, Any>

    @POST("api/third-party/mtb/loanLimitApi/")
    suspend fun getLoanLimit(@Body body: GetAllowedLoanLimitRequest): NetworkResponse<GetAllowedLoanLimitResponse, Any>

    @POST("api/reasoning/event/")
    suspend fun postInvoiceReasoningEvent(@Body body: ClickLogReqBodyInvoice): NetworkResponse<ClickLogResponse, Any>

}
