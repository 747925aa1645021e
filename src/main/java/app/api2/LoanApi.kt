/*
 * Declares loan endpoints as suspend Retrofit calls returning NetworkResponse. Most replies sit
 * inside GenericResponse, except getEmiList, which decodes a bare list.
 */
package app.api2

import app.loan.model2.AddLoanRequestbody
import app.loan.model2.AddLoanResponse
import app.loan.model2.EmiListData
import app.loan.model2.GetCommentByLoanIdResponse
import app.loan.model2.GetLoanEmiListRequestBody
import app.loan.model2.LoanEmi
import app.loan.model2.SaveLoanDetailRequest
import app.loan.model2.SaveMerchantWiseEmisFromAppRes
import app.response.GenericResponse
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoanApi {
    @GET("api/Loan/GetMerchantWiseLoanDetail/{courierUserId}")
    suspend fun getMerchantLoanDetail(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<EmiListData>>, Any>

    /**
     * Retrofit matches path names case-sensitively, so the annotation's "LoanId" must match the
     * "{LoanId}" placeholder exactly; the Kotlin name loanId plays no part.
     */
    @GET("api/Loan/GetCommentsByLoanId/{LoanId}")
    suspend fun getLoanComments(@Path("LoanId") loanId: Int): NetworkResponse<GenericResponse<List<GetCommentByLoanIdResponse>>, Any>

    @POST("api/Loan/SaveLoanDetail")
    suspend fun saveLoanDetail(@Body requestBody: SaveLoanDetailRequest): NetworkResponse<GenericResponse<SaveMerchantWiseEmisFromAppRes>, Any>

    @POST("api/Loan/GetEmiList")
    suspend fun getEmiList(@Body requestBody: GetLoanEmiListRequestBody): NetworkResponse<List<LoanEmi>, Any>

    /**
     * Its body has the same element type that getEmiList returns, so a fetched list can be posted
     * back without conversion.
     */
    @POST("api/Loan/SaveMerchantWiseEmisFromApp")
    suspend fun saveMerchantEmis(@Body requestBody: List<LoanEmi>): NetworkResponse<GenericResponse<SaveMerchantWiseEmisFromAppRes>, Any>

    @POST("api/Loan/AddLoanApplications")
    suspend fun addLoanApplications(@Body requestBody: AddLoanRequestbody): NetworkResponse<GenericResponse<AddLoanResponse>, Any>
}
