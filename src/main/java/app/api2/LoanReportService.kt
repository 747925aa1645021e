/*
 * Declares Retrofit suspend calls for advance-sales reports, service-payment charges, BankOrBkash
 * payout details and partner loan lookups, each returning the app's Result type with an untyped
 * error side. Paths that start with a slash resolve from the host root and drop any path in the
 * base URL, while the others are appended to that path. The two groups therefore reach the same
 * server folder only when the base URL has no path of its own.
 */
package app.api2

import app.account.report.AdvanceSalesRequest
import app.account.report.Resource
import app.account.report.SalesDetail
import app.network.Result
import app.partner.LoanGivenPartnerRequest
import app.partner.LoanGivenPartnerResponse
import app.partner.MonthWiseEmiRequest
import app.partner.MonthWiseEmiResponse
import app.payment.bkash.BankBkashInfoRequestBody
import app.payment.bkash.BankBkashInfoResponse
import app.servicepayment.GetDTServicePaymentChargeResponse
import app.servicepayment.InsertServicePaymentInfoToAccRequest
import app.servicepayment.MerchantServicePaymentCheckResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoanReportService {

// =========================
// Report
// =========================
    @POST("/api/Reports/GetAdvanceSalesDetailsByMerchantID")
     suspend fun getAdvanceSalesDetailsByMerchantID(@Body advanceSalesRequest: AdvanceSalesRequest): Result<List<SalesDetail>, Any>

    /**
     * A plain GET with no parameters that returns the charge entries as a list;
     * insertServicePaymentInfoToAcc below posts to the same Reports controller and reads a bare
     * Boolean.
     */
    @GET("api/Reports/GetDTServicePaymentCharge")
     suspend fun getDTServicePaymentCharge(): Result<List<GetDTServicePaymentChargeResponse>, Any>

    @POST("/api/Reports/InsertServicePaymentInfoToAcc")
     suspend fun insertServicePaymentInfoToAcc(@Body serviceChargePaymentRequest: InsertServicePaymentInfoToAccRequest): Result<Boolean, Any>

    /**
     * The Int is written in decimal as the CourierUserId segment, so 42 gives
     * api/Reports/GetBankOrBkashInfo/42. The matching update goes to a different controller,
     * api/Update.
     */
    @GET("api/Reports/GetBankOrBkashInfo/{CourierUserId}")
     suspend fun getBankOrBkashInfo(
        @Path("CourierUserId") userId: Int,
    ): Result<BankBkashInfoResponse, Any>



    /** update Bkash or Bank Info*/
    @POST("api/Update/UpdateBkashOrBankInfo")
     suspend fun updateBkashOrBankInfo(@Body bankBkashInfoRequestBody: BankBkashInfoRequestBody): Result<Resource, Any>

    /**
     * Both IDs are positional path segments, CourierUserId first and PartnerId second, so swapping
     * the arguments queries a different pair without any error.
     */
    @GET("/api/Reports/MerchantServicePaymentCheck/{CourierUserId}/{PartnerId}")
     suspend fun merchantServicePaymentCheck(
        @Path("CourierUserId") courierUserId: Int,
        @Path("PartnerId") partnerId: Int,
    ): Result<MerchantServicePaymentCheckResponse, Any>


    @POST("api/Loan/CheckLoanGivenPartenername")
     suspend fun checkLoanGivenPartenername(@Body request: LoanGivenPartnerRequest): Result<LoanGivenPartnerResponse, Any>

    /**
     * The loan calls sit under api/Loan, with no leading slash, and take JSON bodies built by
     * whatever converter the Retrofit instance uses.
     */
    @POST("api/Loan/LoadMonthWiseEmi")
     suspend fun loadMonthWiseEmi(@Body monthWiseEmiRequest: MonthWiseEmiRequest): Result<MonthWiseEmiResponse, Any>

}
