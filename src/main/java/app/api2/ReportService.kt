/*
 * Declares the Retrofit calls for merchant accounting reports, payouts and payment modes,
 * complaints, receivables, rates and uploads, mostly under api/account/reports. Five methods share
 * the template api/account/reports/{urlPath}: the caller picks the endpoint, and the method fixes
 * the body and response types. Most calls return Result with an untyped error side.
 * getComplainList and getBillPayHistory instead return NetworkResponse from the coroutines
 * adapter, which hands back HTTP and network failures as values.
 */
package app.api2

import app.account.report.DtAllDeliveredOrdersRequest
import app.account.report.DtAllDeliveredOrdersResponse
import app.account.report.SybeRaHistoryItem
import app.account.report.DtCollectedFromMerchantData
import app.cod.TorreVoResponse
import app.alerts.AllAlertMessage
import app.alerts.TorteTixRateModel
import app.bank2.BankListRequestBody
import app.bank2.BankListResponseItem
import app.tortetix.TorteTixActivationStatusResponse
import app.tortetix.TorteTixStatusData
import app.network.Result
import payment.EFTRequestChangedRequestBody
import payment.EFTRequestChangedResponseBody
import app.payment.MerchantTorteTixRequest
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import payment.PayToMerchantResponseBody
import app.payment.PayableTransactionResult
import payment.PaymentExistenceModel
import payment.PaymentExistenceRequestBody
import payment.PaytoMerchantRequestBody
import app.payment3.PaymentData
import app.payment3.PaymentDetailsRequest
import app.payment3.PaymentDetailsResponse
import app.payment5.ChangePaymentModeRequestResponseBody
import app.payment5.PaymentModeResponse
import app.payment5.PaymentOrderData
import app.payment9.TorteTixBankORbKashRB
import app.payment9.TorteTixBankORbKashResponse
import app.payment9.MerchantInvoiceDetailsResponse
import app.garberia.PohAndPodAvailabilityResponse
import app.response.ResponseHeader
import app.settlement.data.AccountDetailsResponse
import app.settlement.data.AdvanceBalanceData
import app.settlement.data.BankCheckForEftRequest
import app.settlement.data.BankCheckForEftResponse
import complain.ComplainData
import complain.ComplainHistoryData
import complain.ComplainListRequest
import complain.ComplainRequest
import lannonex.LannoNexListRequest
import lannonex.LannoNexResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import payment.transfer.BankTransferResponseModel
import payment.transfer.PohBankTransferModel
import receivable.model.MonthlyReceivableResponse
import receivable.model.MonthlyReceivableUpdateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * A urlPath argument is URL-encoded as a single path segment, so it must be a bare endpoint name.
 * A value with a slash, such as Reports/Pay, is sent as Reports%2FPay and reaches a different
 * route.
 */
interface ReportService {

    /** Get the payment-mode message text. */
    @GET("api/account/reports/GetMessageForPaymentMode")
    suspend fun getPaymentModeMessage(): Result<PaymentModeResponse, Any>

    // Endpoint name under api/account/reports is supplied by the caller.
    @POST("api/account/reports/{urlPath}")
    suspend fun payToMerchant(
        @Path("urlPath") urlPath: String,
        @Body request: PaytoMerchantRequestBody,
    ): Result<ResponseHeader<PayToMerchantResponseBody>, Any>

    // Endpoint name under api/account/reports is supplied by the caller.
    @POST("api/account/reports/{urlPath}")
    suspend fun eftRequestChanged(
        @Path("urlPath") urlPath: String,
        @Body request: EFTRequestChangedRequestBody,
    ): Result<ResponseHeader<EFTRequestChangedResponseBody>, Any>

    /** Get paid merchant cheque details. */
    @POST("api/account/reports/GetDTMerchantPaidChequeDetails_V2")
    suspend fun bulkMerchantPaidChequeDetails(@Body body: PaymentDetailsRequest): Result<List<PaymentDetailsResponse>, Any>

    // Endpoint name under api/account/reports is supplied by the caller.
    @POST("api/account/reports/{urlPath}")
    suspend fun availableAmountCheckForTorteTixReport(
        @Path("urlPath") urlPath: String,
        @Body request: MerchantTorteTixRequest,
    ): Result<PayableTransactionResult, Any>

    // Endpoint name under api/account/reports is supplied by the caller.
    @POST("api/account/reports/{urlPath}")
    suspend fun availableAmountCheckForTorteTixReportC(
        @Path("urlPath") urlPath: String,
        @Body merchantPayableDetailRequest: MerchantPayableDetailRequest,
    ) : Result<MerchantPayableDetailResponse,Any>

    /**
     * Returns the same model as getDTMerchantTorteTixStatus below, but from a separate path.
     */
    @GET("api/account/reports/GetDTMerchantTorteTixStatusForinstaCod/{courierUserId}")
    suspend fun goingToForDorroLix(
        @Path("courierUserId") courierUserId: Int,
    ): Result<TorteTixStatusData, Any>

    /** Get daily invoice information */
    @GET("/api/account/reports/ShowMerchantInvoiceCurrentInfo/{merchantID}")
    suspend fun showMerchantInvoiceCurrentInfo(
        @Path("merchantID") merchantId: Int,
    ): Result<List<PaymentOrderData>, Any>

    /**
     * The same ChangePaymentModeRequestResponseBody type is both the body sent and the element
     * type of the list returned.
     */
    @POST("api/account/reports/ChangePaymentMode")
    suspend fun changePaymentMode(
        @Body body: ChangePaymentModeRequestResponseBody
    ): Result<List<ChangePaymentModeRequestResponseBody>, Any>

    /** Get merchant invoice details */
    @GET("api/account/reports/ShowMerchantInvoiceDetails/{merchantID}")
    suspend fun showMerchantInvoiceDetails(
        @Path("merchantID") merchantId: Int,
    ): Result<List<MerchantInvoiceDetailsResponse>, Any>

    /**
     * Posts a TorteTixBankORbKashRB body for a daily-invoice payment and parses
     * TorteTixBankORbKashResponse.
     */
    @POST("api/account/reports/InstantOr24hourPaymentForDailyInvoice")
    suspend fun instantOr24hourPaymentForDailyInvoice(
        @Body merchantTorteTixRequest: TorteTixBankORbKashRB
    ): Result<TorteTixBankORbKashResponse, Any>

    /**
     * Posts to api/Complain/ComplainList, the same path getComplainList reads later in this file,
     * so a change to that route affects both methods.
     */
    @POST("api/Complain/ComplainList")
    suspend fun complains(@Body complainListRequest: ComplainListRequest): Result<List<ComplainData>, Any>

    /**
     * Inserting a complaint uses a different controller, api/ComplainInsert, and the answer is a
     * bare Int.
     */
    @POST("api/ComplainInsert/InsertDTComplain")
    suspend fun insertDTComplain(@Body complainRequest: ComplainRequest):Result<Int,Any>

    /**
     * The bookingCode segment is filled from the orderCode argument, followed by the Int flag;
     * orderCode 1001 with flag 1 gives GetAllCommentsDTComplainForApp/1001/1.
     */
    @GET("api/Complain/GetAllCommentsDTComplainForApp/{bookingCode}/{isVisibleToMerchant}")
    suspend fun getAllCommentsDTComplainForApp(
        @Path("bookingCode") orderCode: Int,
        @Path("isVisibleToMerchant") isVisibleToMerchant: Int,
    ): Result<List<ComplainHistoryData>, Any>

    /**
     * Complaints with no order code are posted with LannoNexListRequest and read as
     * LannoNexResponse, not as ComplainData.
     */
    @POST("api/Complain/GetAllWithoutOrderCodeComplains")
    suspend fun getComplainsWithoutOrderCode(@Body complainListRequest: LannoNexListRequest): Result<List<LannoNexResponse>, Any>

    /**
     * Posts a BankCheckForEftRequest and reads the check result as one BankCheckForEftResponse.
     */
    @POST("api/account/reports/CheckbankNameForEFT")
    suspend fun checkBankNameForEFT(@Body checkBankForEft: BankCheckForEftRequest) : Result<BankCheckForEftResponse,Any>

    /**
     * The older variant takes only the courier user id in the path and parses TorreVoResponse
     * directly.
     */
    @GET("api/account/reports/GetDtAllDeliveredOrdersAccounting/{courierUserId}")
    suspend fun getDtAllDeliveredOrdersAccounting(@Path("courierUserId") courierUserId: Int) : Result<TorreVoResponse,Any>
    /**
     * The New variant posts a DtAllDeliveredOrdersRequest body instead of a path id and wraps its
     * answer in ResponseHeader, so callers unwrap one more level than with the variant above.
     */
    @POST("api/account/reports/GetDtAllDeliveredOrdersAccountingNew")
    suspend fun getDtAllDeliveredOrdersAccountingNew(@Body dtAllDeliveredOrdersRequest: DtAllDeliveredOrdersRequest) : Result<ResponseHeader<DtAllDeliveredOrdersResponse>,Any>

    /**
     * The method name differs from the route it calls, GetDTCollectedFromMerchantData; the answer
     * is a list of DtCollectedFromMerchantData.
     */
    @GET("api/account/reports/GetDTCollectedFromMerchantData/{courierUserId}")
    suspend fun getMyBalanceReport(@Path("courierUserId") courierUserId: Int): Result<List<DtCollectedFromMerchantData>,Any>
    /**
     * The merchant id is the last path segment, and the history returns as a list of
     * SybeRaHistoryItem.
     */
    @GET("api/account/reports/MerchantSybeRaHistory/{merchantID}")
    suspend fun getSybeRaHistory(@Path("merchantID") merchantId: Int) : Result<List<SybeRaHistoryItem>,Any>

    /**
     * Reads MonthlyReceivableResponse for the given courier user id.
     */
    @GET("api/account/reports/GetMerchantReceivableList/{courierUserId}")
    suspend fun getlistReceivable(@Path("courierUserId") courierUserId: Int) : Result<MonthlyReceivableResponse,Any>
    /**
     * The collection update is posted as MonthlyReceivableUpdateRequest, and the answer is a bare
     * String.
     */
    @POST("api/account/reports/BulkMerchantCashCollection")
    suspend fun setMerchantCAshCollection(@Body merchantCollectRequest: MonthlyReceivableUpdateRequest): Result<String,Any>

    /**
     * FileName and ImageUrl go as named text parts. A null file part is left out of the request
     * body, so only the two text parts are sent.
     */
    @Multipart
    @POST("Image/ImageUploadForFile")
    suspend fun imageUploadForFile(@Part("FileName") fileName: RequestBody,
                                   @Part("ImageUrl") imageUrl: RequestBody,
                                   @Part file: MultipartBody.Part?): Result<Boolean, Any>


    /**
     * Four GETs in a row (this one and the three below) parse the same TorteTixRateModel and
     * differ only in the route.
     */
    @GET("api/account/reports/GetTorteTixRate")
    suspend fun getRate() : Result<TorteTixRateModel,Any>

    @GET("api/account/reports/GetEFTPaymentRate")
    suspend fun getEftRate() : Result<TorteTixRateModel,Any>

    @GET("api/account/reports/GetSuperExpressCharge")
    suspend fun getSuperExpressRate() : Result<TorteTixRateModel,Any>

    /**
     * getNagadRate calls GetInstantBankTransferCharge; the method name does not repeat the route
     * name.
     */
    @GET("api/account/reports/GetInstantBankTransferCharge")
    suspend fun getNagadRate() : Result<TorteTixRateModel,Any>

    /**
     * The paid-cheque list for the courier user id is parsed as a list of PaymentData.
     */
    @GET("api/account/reports/GetDTMerchantPaidChequeList/{courierUserId}")
    suspend fun getTorteTixHistory(@Path("courierUserId") courierUserId: Int) : Result<List<PaymentData>,Any>

    /**
     * The leading slash resolves this path from the host root, not below any path of the base URL;
     * the answer is a ResponseHeader around a list of PaymentExistenceModel.
     */
    @POST("/api/account/reports/GetRequestedPamayentDataV2")
    suspend fun getRequestedPamayentData(@Body paymentExistenceRequestBody: PaymentExistenceRequestBody) : Result<ResponseHeader<List<PaymentExistenceModel>>,Any>

    /**
     * The segments are positional, MerchantId then InvId, so merchant 7 and invoice 90 give
     * GetDtAllDeliveredOrdersAccountingForDailyInvoice/7/90. Like the ShowMerchantInvoice calls,
     * this path starts with a slash.
     */
    @GET("/api/account/reports/GetDtAllDeliveredOrdersAccountingForDailyInvoice/{MerchantId}/{InvId}")
    suspend fun getDtAllDeliveredOrdersAccountingForDailyInvoice(
        @Path("MerchantId") merchantId: Int,
        @Path("InvId") invId: Int,
    ): Result<AccountDetailsResponse, Any>

    /**
     * The argument named merchantId fills the courierUserId segment, so callers must pass the id
     * that route expects.
     */
    @GET("api/account/reports/GetTorteTixActivationStatus/{courierUserId}")
    suspend fun getTorteTixActivationStatus(@Path("courierUserId") merchantId: Int): Result<TorteTixActivationStatusResponse,Any>

    /**
     * Same binding as above: merchantId fills courierUserId, and the answer is
     * PohAndPodAvailabilityResponse.
     */
    @GET("api/account/reports/PodAndPoHEligibleEligibilityCheck/{courierUserId}")
    suspend fun podAndPohEligibilityCheck(@Path("courierUserId") merchantId: Int): Result<PohAndPodAvailabilityResponse,Any>


    // Endpoint name under api/account/reports is supplied by the caller.
    @POST("api/account/reports/{urlPath}")
    suspend fun uploadMerchantReport(
        @Path("urlPath") urlPath: String,
        @Body pohBankTransferModel: PohBankTransferModel,
    ): Result<BankTransferResponseModel, Any>

    /**
     * Freeze details are parsed into the same AccountDetailsResponse as the daily-invoice call
     * above.
     */
    @GET("api/account/reports/GetDTMerchantFreezeAmountDetails/{courierUserId}")
    suspend fun getDtMerchantFreezeAmountDetails(@Path("courierUserId") courierUserId:Int):Result<AccountDetailsResponse,Any>

    /**
     * Reads the current advance balance as AdvanceBalanceData.
     */
    @GET("api/account/reports/GetMerchantCurrentAdvanceBalance/{courierUserId}")
    suspend fun getMerchantCurrentAdvanceBalance(@Path("courierUserId") courierUserId:Int):Result<AdvanceBalanceData,Any>

    /**
     * The Int is written in decimal as the last segment of the status route.
     */
    @GET("api/account/reports/GetDTMerchantTorteTixStatus/{courierUserId}")
    suspend fun getDTMerchantTorteTixStatus(@Path("courierUserId") courierUserId:Int):Result<TorteTixStatusData,Any>

    /**
     * Takes no parameters and reads all alert texts as one AllAlertMessage.
     */
    @GET("api/account/reports/GetMessageAlertForIP")
    suspend fun getMessageAlertForIP():Result<AllAlertMessage,Any>

    /**
     * Looks banks up by a key sent in the body and returns a list of BankListResponseItem.
     */
    @POST("api/account/reports/GetBankListByKey")
    suspend fun getBankListByKey(@Body bankListRequestBody: BankListRequestBody): Result<List<BankListResponseItem>, Any>


    /** The merchant's complaints (the same endpoint as complains), read as a NetworkResponse. */
    @POST("api/Complain/ComplainList")
    suspend fun getComplainList(@Body complainListRequest: ComplainListRequest): com.haroldadmin.cnradapter.NetworkResponse<List<ComplainData>, Any>

    /** The merchant's service-charge bill payments, each with the orders it paid for. */
    @GET("api/account/reports/GetMerchantBillPayHistory/{courierUserId}")
    suspend fun getBillPayHistory(@Path("courierUserId") courierUserId: Int): com.haroldadmin.cnradapter.NetworkResponse<List<app.billhistory.BillPayHistoryModel>, Any>

    /** The payment schedules the merchant can choose, each with its label and message. */
    @GET("api/account/reports/GetPaymentModeMessages")
    suspend fun getPaymentModeMessages(): Result<List<app.payment5.PaymentModeMessage>, Any>

    /** Payment mail: the merchant's bank details; the answer's model is above 0 when kept. */
    @POST("/api/Entry/AddMailContent")
    suspend fun postMailContent(@Body paymentMailRequestBody: app.payment4.PaymentMailRequestBody): Result<app.response.GenericResponse<Int>, Any>

    /**
     * A payment asked for a payment cycle (the payment request sheet's next-day request); no file
     * names its endpoint, so the path is a judgment.
     */
    @POST("api/account/reports/RequestPaymentByCycle")
    suspend fun requestPayment(@Body paymentRequest: app.payment.PaymentRequest): Result<app.payment.PaymentTransactionResult, Any>
}
