/*
 * Declares the Retrofit suspend calls of the lending backend: login, profile and asset data, loan
 * applications and repayment, loan settings, bank lists, identity checks by OCR and face matching,
 * and device, token and image uploads. Most calls return Result around ResponseDana around
 * ResponseHeaderDana around the payload, so callers unwrap two envelopes to reach the data. A few
 * use other header types, and two read the loans list as NetworkResponse. Several paths are served
 * by more than one method, and the method chosen decides both the query sent and how the answer is
 * parsed.
 */
package app.api2

import app.address.NidOcrVerifyModelV3
import app.bank.BankBranches
import app.bank.BankModel
import app.custominfo.CustomInformationReqBody
import app.form.variable.DanaVariableItem
import app.loan.account.LoanAccountModel
import app.loan.asset.CibRequest
import app.loan.asset.CibResponse
import app.loan.asset.UserAssetLoanRequest
import app.loan.asset.UserAssetModel
import app.dalberen.FaceMatchResult
import app.loan.ekyc.NidOcrResult
import app.loan.model.LoanHistoryModel
import app.loanmodel.QuestionsData
import app.loan.upload.RepayDetailsWrapper
import app.loan.upload.SelfieUploadResponse
import model.account.LoginResponse
import app.login.TokenRequest
import app.network.Result
import app.profile.UpdateProfileV3
import app.loan2.ApprovedLoanAddModel
import app.loan2.LoanApproveCancelReqBody
import app.loan3.LoanApplyReqBody
import app.loan3.LoanApplyResponse
import app.loan3.PsychometricAnswerReqBodyV3
import upload2.UploadAssetsResponse
import dana.PostAnswerResponseHeaderDanaV3
import dana.ResponseDana
import dana.ResponseHeaderDana
import dana.ResponseHeaderDana2
import app.disbursement.LoanStatusModelV3
import fcm.FCMUpdate
import loan.LoanChargesResponse
import loanrepay.LoanRepayModel
import loanrepay.LoanRepayRequest
import dorderio.DordeRioResponseModel
import okhttp3.MultipartBody
import profile.DanaProfileModelV3
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import userinfo.UserInfoV3
import update.AccountsDataUpdate
import update.DeviceDataUpdate
import app.loan.LoanPaymentScheduleResponse

/**
 * Every method is a suspend call and must run from a coroutine; only fetchLoanHistory and
 * fetchLoanHistoryFilter return NetworkResponse instead of Result.
 */
interface LoanService {

    // ==================================== Start Auth ======================================

    @POST("company/user/login")
    suspend fun postAppLogin(@Body tokenRequest: TokenRequest): Result<ResponseDana<ResponseHeaderDana<LoginResponse>>, Any>

    // ==================================== End Auth ======================================


    // ==================================== Start Profile ======================================

    @GET("user/status")
    suspend fun getUserStatus(): Result<ResponseDana<ResponseHeaderDana<UserInfoV3>>, Any>

    /**
     * GET and POST share the user path. This one reads the profile as DanaProfileModelV3, while
     * postUserInfo sends UpdateProfileV3 and gets back a nullable String payload.
     */
    @GET("user")
    suspend fun getUserInfo(): Result<ResponseDana<ResponseHeaderDana<DanaProfileModelV3>>, Any>

    @POST("user")
    suspend fun postUserInfo(@Body updateProfileV3: UpdateProfileV3): Result<ResponseDana<ResponseHeaderDana<String?>>, Any>
    /**
     * loan_id is a non-null Int, so the query is always sent; loanId 15 gives
     * user/assets?loan_id=15. The multipart upload below posts to the same path without it.
     */
    @GET("user/assets")
    suspend fun getUserAssets(@Query("loan_id") loanId: Int): Result<ResponseDana<ResponseHeaderDana<List<UserAssetModel>>>, Any>

    /**
     * The answer's payload is a nullable String, so callers must cope with a missing data value.
     */
    @POST("user/assets/loan")
    suspend fun postUserAssetLoan(@Body request: UserAssetLoanRequest): Result<ResponseDana<ResponseHeaderDana<String?>>, Any>

    /**
     * Builds the CIB report from a CibRequest body and parses the answer as CibResponse.
     */
    @POST("user/assets/generate/cib")
    suspend fun generateCibReport(@Body request: CibRequest): Result<ResponseDana<ResponseHeaderDana<CibResponse>>, Any>

    /**
     * Each part in the list keeps the form name and file name it was built with. An empty list
     * leaves OkHttp with no part to build a multipart body from, so the call fails before anything
     * is sent.
     */
    @Multipart
    @POST("user/assets")
    suspend fun uploadAssets(
        @Part files: List<MultipartBody.Part>,
    ): Result<ResponseDana<ResponseHeaderDana<UploadAssetsResponse>>, Any>

    /**
     * The language string is sent as the Accept-Language header of this call only. postCustomInfo
     * takes it as well, and the two read and write the same CustomInformationReqBody model.
     */
    @GET("user/custom-info")
    suspend fun getCustomInfo(@Header("Accept-Language") language: String): Result<ResponseDana<ResponseHeaderDana<CustomInformationReqBody>>, Any>

    /**
     * Unlike the GET on this path, the answer is parsed into the non-generic ResponseHeaderDana2.
     */
    @POST("user/custom-info")
    suspend fun postCustomInfo(
        @Body customInformationReqBody: CustomInformationReqBody,
        @Header("Accept-Language") language: String,
    ): Result<ResponseDana<ResponseHeaderDana2>, Any>

    /**
     * Psychometric answers use their own header type, PostAnswerResponseHeaderDanaV3, placed
     * directly inside ResponseDana.
     */
    @POST("user/psychometric")
    suspend fun postPsychometric(@Body body: PsychometricAnswerReqBodyV3): Result<ResponseDana<PostAnswerResponseHeaderDanaV3>, Any>


    // ==================================== End Profile ======================================


    // ==================================== Start Loan ======================================

    // --- Loan Applications ---
    @GET("loan/status")
    suspend fun getLoanStatus(): Result<ResponseDana<ResponseHeaderDana<LoanStatusModelV3>>, Any>

    /**
     * A null status drops the query, so getLoans(null) sends the same request as getAllLoans,
     * while a status s sends loans?status=s.
     */
    @GET("loans")
    suspend fun getLoans(@Query("status") status: String?): Result<ResponseDana<ResponseHeaderDana<LoanHistoryModel>>, Any>

    /**
     * Four methods read the loans path (this one, getLoans and the two fetch methods at the end);
     * they differ only in the status query and the result wrapper.
     */
    @GET("loans")
    suspend fun getAllLoans(): Result<ResponseDana<ResponseHeaderDana<LoanHistoryModel>>, Any>

    /**
     * Posts the application as LoanApplyReqBody and parses the answer into LoanApplyResponse.
     */
    @POST("loan/apply")
    suspend fun postLoanApply(@Body loanApply: LoanApplyReqBody): Result<ResponseDana<ResponseHeaderDana<LoanApplyResponse>>, Any>

    /**
     * Repayment is posted here, while getRepayAccounts reads repay/accounts, a path outside loan/.
     */
    @POST("loan/repay")
    suspend fun postLoanRepay(@Body request: LoanRepayRequest): Result<ResponseDana<ResponseHeaderDana<String>>, Any>

    /**
     * Accepting a loan posts LoanApproveCancelReqBody and returns a nullable String payload.
     */
    @POST("loan/accept")
    suspend fun postLoanAccept(@Body loanAccept: LoanApproveCancelReqBody): Result<ResponseDana<ResponseHeaderDana<String?>>, Any>

    /**
     * Both values go in the query string; amount 5000 and tenor "6" give
     * loan/charge?amount=5000&tenor=6. Because tenor is a String, the caller fixes its format.
     */
    @GET("loan/charge")
    suspend fun getLoanCharge(
        @Query("amount") amount: Int,
        @Query("tenor") tenor: String,
    ): Result<ResponseDana<ResponseHeaderDana<LoanChargesResponse>>, Any>

    @GET("loan/repay/schedules")
    suspend fun getRepaySchedule(): Result<ResponseDana<ResponseHeaderDana<LoanPaymentScheduleResponse>>, Any>

    @GET("repay/accounts")
    suspend fun getRepayAccounts(): Result<ResponseDana<ResponseHeaderDana<LoanRepayModel>>, Any>

    // --- Loan Configuration ---
    @GET("loan/questions")
    suspend fun getDraroVio(@Header("Accept-Language") language: String): Result<ResponseDana<ResponseHeaderDana<QuestionsData>>, Any>

    @GET("loan/account/types")
    suspend fun getLoanAccountTypes(): Result<ResponseDana<ResponseHeaderDana<List<LoanAccountModel>>>, Any>

    /**
     * Purposes come back as plain strings in the language passed in the Accept-Language header.
     */
    @GET("loan/purposes")
    suspend fun getLoanPurposes(@Header("Accept-Language") language: String): Result<ResponseDana<ResponseHeaderDana<List<String>>>, Any>

    @GET("settings/loan")
    suspend fun getDordeRio(): Result<ResponseDana<ResponseHeaderDana<DordeRioResponseModel>>, Any>

    // --- Loan Accounts ---
    @POST("loan/accounts/add")
    suspend fun postLoanApprovedModel(@Body model: ApprovedLoanAddModel): Result<ResponseDana<ResponseHeaderDana<String>>, Any>

    // --- Banks ---
    @GET("banks")
    suspend fun getBanks(): Result<ResponseDana<ResponseHeaderDana<List<BankModel>>>, Any>

    /**
     * The Int fills {id}, so 3 gives banks/3, and the answer is parsed as BankBranches.
     */
    @GET("banks/{id}")
    suspend fun getBankBranches(@Path("id") bankId: Int): Result<ResponseDana<ResponseHeaderDana<BankBranches>>, Any>

    // ==================================== End Loan ======================================


    // ==================================== Start OCR & Verification ======================================

    @Multipart
    @POST("ekyc/nid/ocr")
    suspend fun uploadOcrImages(
        @Part images: List<MultipartBody.Part>,
    ): Result<ResponseDana<ResponseHeaderDana<NidOcrResult>>, Any>

    /**
     * Takes the NidOcrResult type that uploadOcrImages returns, so a caller can post the OCR
     * output back for verification; the verdict is parsed as NidOcrVerifyModelV3.
     */
    @POST("ekyc/nid/verify")
    suspend fun postNidVerify(@Body verify: NidOcrResult): Result<ResponseDana<ResponseHeaderDana<NidOcrVerifyModelV3>>, Any>

    /**
     * Face images go up as multipart parts under the same empty-list rule as uploadAssets.
     */
    @Multipart
    @POST("ekyc/face/match")
    suspend fun uploadFaceMatch(
        @Part images: List<MultipartBody.Part>,
    ): Result<ResponseDana<ResponseHeaderDana<FaceMatchResult>>, Any>

    /**
     * The variables are read in the language given, and the header value is sent exactly as
     * passed.
     */
    @GET("variables/with-details")
    suspend fun getDanaVariables(
        @Header("Accept-Language") language: String,
    ): Result<ResponseDana<ResponseHeaderDana<List<DanaVariableItem>>>, Any>

    // ==================================== End OCR & Verification ======================================

    @POST("fcm/update")
    suspend fun postFcmUpdate(@Body token: FCMUpdate): Result<ResponseDana<ResponseHeaderDana<String?>>, Any>


    // ==================================== Start Others ======================================

    @POST("device/store")
    suspend fun postDeviceStore(@Body deviceDataUpdate: DeviceDataUpdate): Result<ResponseDana<ResponseHeaderDana<String>>, Any>

    /**
     * parseImageUpload posts to this same upload/image path with the same kind of parts. The two
     * differ only in parsing the answer as RepayDetailsWrapper here and as SelfieUploadResponse
     * there.
     */
    @Multipart
    @POST("upload/image")
    suspend fun imageUpload(
        @Part images: List<MultipartBody.Part>,
    ): Result<ResponseDana<ResponseHeaderDana<RepayDetailsWrapper>>, Any>

    /** The dynamic form's pictures (photo1, photo2, ...); the answer names the kept files. */
    @Multipart
    @POST("upload/images")
    suspend fun uploadImages(
        @Part images: List<MultipartBody.Part>,
    ): Result<ResponseDana<dana.MultiImageUploadResponse>, Any>

    /**
     * Same request as imageUpload; only the payload type differs, so pick the method that matches
     * the answer you expect.
     */
    @Multipart
    @POST("upload/image")
    suspend fun parseImageUpload(
        @Part images: List<MultipartBody.Part>,
    ): Result<ResponseDana<ResponseHeaderDana<SelfieUploadResponse>>, Any>

    /**
     * Posts AccountsDataUpdate to parse/store, next to device/store, which takes DeviceDataUpdate.
     */
    @POST("parse/store")
    suspend fun postParseStore(@Body accountsDataUpdate: AccountsDataUpdate): Result<ResponseDana<ResponseHeaderDana<String>>, Any>

    /** The merchant's loans (getAllLoans' endpoint), read as NetworkResponse (LoanHistoryViewModel). */
    @GET("loans")
    suspend fun fetchLoanHistory(): com.haroldadmin.cnradapter.NetworkResponse<ResponseDana<ResponseHeaderDana<LoanHistoryModel>>, Any>

    /** The merchant's loans of one status (getLoans' endpoint), read as NetworkResponse. */
    @GET("loans")
    suspend fun fetchLoanHistoryFilter(@Query("status") status: String?): com.haroldadmin.cnradapter.NetworkResponse<ResponseDana<ResponseHeaderDana<LoanHistoryModel>>, Any>
}
