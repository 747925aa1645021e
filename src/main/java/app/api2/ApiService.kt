/*
 * Declares the Retrofit contract the app uses to reach its backend. Each abstract method maps one
 * HTTP verb and URL template to a Kotlin call: @Path arguments fill the {placeholders} and @Body
 * objects are serialized by the converter that the Retrofit instance carries. Most methods are
 * suspend functions returning the coroutine adapter library's NetworkResponse, so HTTP and I/O
 * failures come back as returned error cases rather than thrown exceptions. A few return a plain
 * Call that the caller must enqueue or execute, and a later group returns app.network.Result.
 * Several endpoints are declared twice, once per wrapper, so a server path change has to be made
 * in every declaration of that path.
 */
package app.api2

import rider2.AcceptedOrder
import app.admin.CourierInfoModel
import balance.BalanceLoadLimit as SybeRaLimitResponse
import app.banner.BannerResponse
import app.billing.BillingServiceMainResponse as BillingMainResponse
import app.billing.BillingServiceReqBody as BillingRequestBody
import app.charge.SaChargeListModel
import app.cod2.DuplicateRecetCeckReq
import app.cod2.InstantCodDataModel
import app.cod2.InstantCODOrderRequest
import app.cod2.InstantCodOrderResponse
import app.cod2.InstantCodReqModel
import app.cod2.SaCounterModel
import app.courier.CODReqBody
import app.courier.CODResponse
import app.courier.HubInfo
import app.courier.pickup.PickupLocation
import app.courier2.CourierModel
import app.courier2.SelectedCourier
import app.courier3.OrderTrackReqBody
import app.courier3.OrderTrackResponse
import app.customer.CustomerInfo
import app.customer.CustomerInfoRequest
import app.customer.CustomerInformation
import app.customer.GetLocationInfoRequest
import app.customer.SMSLogData
import app.customer2.CustomerInfoDetails
import app.customer2.CustomerInfoDetailsRequest
import app.dana.model.ServiceDistrictsRequest
import app.dana.model.ServiceInfoData
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardRequest
import app.delivery.BreakableChargeData
import app.delivery.DeliveryChargeRequest
import app.delivery.DeliveryChargeResponse
import app.delivery.SpecialServiceRequestBody
import app.delivery.WeightRangeWiseData
import app.delivery2.DeliveredReturnCountResponseItem
import app.delivery2.DeliveredReturnedCountRequest
import app.delivery2.DeliveryDetailsRequest
import app.delivery2.DeliveryDetailsResponse
import app.delivery3.DistrictData
import app.frontbanner.FrontBannerResponse
import courier.payment.TorteTixUpdateResponse
import courier.payment.UpdatePaymentCycleRequest
import app.latlag.LatLagRequest
import app.limit.GenericLimitData
import app.loan.model3.AddLoanApprovalPaymentRequest
import app.loan.model3.GetLoanDisbursementsInfoResponse
import app.loan.model3.LoanApproveHistoryResponse
import app.loan.model3.LoanApprovedStatusResponse
import app.loan.survey.DalbeRenBusinessDataRequestResponseBody
import app.dalberen.ApplicantInfo
import app.dalberen.BankStatement
import app.dalberen.FamilyMembersInformation
import app.dalberen.PickupLocations
import app.dalberen.SalesReceipt
import app.dalberen.SocialMedia
import app.dalberen.StockUpdateModel
import app.dalberen.UpdateEkycModel
import app.mtb.payload.CheckMTBLoanEligibilityResponse
import app.mtb.payload.GenerateOPTForMTBResponse
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse
import app.mtb.payload.GetSalesInfoByMerchantIdResponse
import app.mtb.payload.GetMTBALLBranchResponse as MtbAllBranchResponse
import app.mtb.payload.SubmitMtbResponse
import com.haroldadmin.cnradapter.NetworkResponse
import app.offer.OfferUpdateRequest
import app.order.bulk.OrderBulkItem
import app.order.update.AddOrderRequest
import app.order.update.AddOrderResponse
import app.order.update.PodRequest
import app.order.update.PodResponse
import app.order.update.UpdateOrderHistoryRequest
import app.order.update.UpdateOrderHistoryResponse
import app.order.update.UpdateOrderReqBody
import app.order.update.UpdateOrderResponse
import app.order.update.VoucherModel
import app.otp.OtpStatusResponse
import app.packaging.PackagingData
import app.payment4.PaymentMailRequestBody
import app.phonebook.PhonebookData
import app.phonebook.PhonebookGroupData
import app.pod.CreatePodForCourierMerchantRequest
import app.pod.CreatePodForCourierMerchantResponse
import app.garberia.MerchantPoHEligibilityCheckResponse
import app.garberia.PohApplicableResponse
import app.profile2.ProfileUpdateReqBody
import app.quickorder.model.QuickOrderList
import app.quickorder.model.QuickOrderListRequest
import app.referral.OfferData
import app.referral.RefereeInfo
import app.referral.ReferrerInfo
import app.response.GenericResponse
import app.returnstatement.ReturnStatementData
import app.servicepayment.AddThirdPartyServiceAccessRequest
import app.settlement.data.BalanceInfo
import app.sms2.SmsModel
import app.sms2.UserSmsLeftCountModel
import app.survey.SurveyAnswer
import app.survey.SurveyQuestion
import app.weight.WeightRangeModel
import category.CategoryData
import category.SubCategoryData
import collection.CollectionData
import collector.CollectorInfoRequest
import collector.CollectorInformation
import dana.AddCibFormDataModel
import dana.AddDanaJsonDataReqBody
import dana.DanaMatchColumnResponse
import dana.ResponseHeaderDana2
import delivery.DeliveryChargeInfo
import delivery.WeightPrice
import ecommerce.EcommercesWithDalbeRen
import model.account.LoginResponse
import quickorder.model.QuickOrderRequest
import quickorder.model.QuickOrderRequestResponse
import quickorder.model.QuickOrderTimeSlotData
import quickorder.model.TimeSlotRequest
import quickorder.model.TimeSlotUpdateRequest
import retrofit2.Call
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import rider.RiderInfo
import voucher.VoucherCheckRequest
import voucher.VoucherCheckResponse

interface ApiService {
    /**
     * The error type Any, used on every NetworkResponse here, gives a server error body no
     * declared shape, so callers must inspect or cast it themselves. A ServerError or NetworkError
     * is returned, not thrown, only when the library's call adapter factory is registered on the
     * Retrofit instance.
     */
    @GET("api/Fetch/v1/GetCourierUsersInformation")
    suspend fun getCourierUsersInformation(): NetworkResponse<GenericResponse<CourierInfoModel>, Any>

    /**
     * courierUserId is written into the URL as its decimal text, so 42 yields
     * "api/Dashboard/GetGaltaTor/42". Nothing here checks the value: zero or a negative id is sent
     * as it is.
     */
    @GET("api/Dashboard/GetGaltaTor/{courierUserId}")
    suspend fun getGaltaTor(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<CollectionData>>, Any>

    /**
     * A read done as POST so that the whole PickupLocation can travel as the JSON body. The same
     * body type feeds getHubsByPickupLocation, fetchHubByPickupLocation and the add and update
     * calls for pickup locations.
     */
    @POST("api/Fetch/GetAcceptedRiders")
    suspend fun getAcceptedRiders(@Body pickupLocation: PickupLocation): NetworkResponse<GenericResponse<List<RiderInfo>>, Any>

    /**
     * The result is declared non-null HubInfo. fetchHubByPickupLocation reads the same endpoint as
     * HubInfo?, so the JSON is identical and only the Kotlin type that callers must handle
     * differs.
     */
    @POST("api/Fetch/GetHubsByPickupLocation")
    suspend fun getHubsByPickupLocation(@Body pickupLocation: PickupLocation): NetworkResponse<GenericResponse<HubInfo>, Any>

    @GET("api/Fetch/GetAllHubs")
    suspend fun getAllHubs(): NetworkResponse<GenericResponse<List<HubInfo>>, Any>

    @GET("api/Dashboard/GetListOfSMSCount")
    suspend fun getListOfSmsCount(): NetworkResponse<GenericResponse<List<Int>>, Any>

    /**
     * The whole list goes out in one request as a single JSON array. Nothing here checks its size,
     * so an empty list still makes a request.
     */
    @POST("api/SmsComunication/SendSms")
    suspend fun sendSms(@Body smsModel: List<SmsModel>): NetworkResponse<GenericResponse<Boolean>, Any>

    /**
     * Shares its URL with getCODCollectionDetails, which reads the same reply through
     * app.network.Result. A path change must be made in both.
     */
    @POST("api/Fetch/GetCodCollections")
    suspend fun getCodCollections(@Body request: CODReqBody): NetworkResponse<GenericResponse<CODResponse>, Any>

    /**
     * Not suspend: the returned Call sends nothing until enqueue or execute. execute blocks the
     * calling thread, and on Android's main thread it throws NetworkOnMainThreadException. A Call
     * runs once only, so a retry needs clone().
     */
    @PUT("api/Update/UpdateMerchantInformation/{courierOrdersId}")
    fun updateMerchantInformation(@Path("courierOrdersId") courierOrdersId: Int, @Body request: ProfileUpdateReqBody): Call<GenericResponse<LoginResponse>>

    @GET("api/Fetch/GetPurchasedSMSInfo/{courierUserId}")
    suspend fun getPurchasedSmsInfo(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<UserSmsLeftCountModel>>, Any>

    @GET("api/Dashboard/GetAllBanners")
    suspend fun getAllBanners(): NetworkResponse<GenericResponse<BannerResponse>, Any>

    @GET("api/Dashboard/GetFrontBanner")
    suspend fun getFrontBanner(): NetworkResponse<GenericResponse<FrontBannerResponse>, Any>

    @GET("api/Dashboard/GetServiceList")
    suspend fun getServiceList(): NetworkResponse<GenericResponse<List<OtpStatusResponse>>, Any>

    /**
     * The DashboardRequest body chooses what the counts cover. The reply is a list of
     * DashboardData, while getCollection returns a single DashboardData for one user.
     */
    @POST("api/Dashboard/GetOrderCountByStatusGroupV3")
    suspend fun getOrderCountByStatusGroup(@Body dashboardRequest: DashboardRequest): NetworkResponse<GenericResponse<List<DashboardData>>, Any>

    @GET("api/Dashboard/GetCollection/{courierUserId}")
    suspend fun getCollection(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<DashboardData>, Any>

    @POST("api/Fetch/GetCutomerListForApp")
    suspend fun getCustomerListForApp(@Body latLagRequest: CustomerInfoRequest): NetworkResponse<GenericResponse<List<CustomerInformation>>, Any>

    /**
     * A read done as POST. The request object goes in the body, so none of its fields appear in
     * the URL.
     */
    @POST("api/Fetch/GetCutomerWiseOrdersDetailsForApp")
    suspend fun getCustomerWiseOrdersDetails(@Body body: CustomerInfoDetailsRequest): NetworkResponse<GenericResponse<List<CustomerInfoDetails>>, Any>

    /**
     * mobile is percent-encoded before it replaces {mobile}. A "/" inside it therefore becomes %2F
     * instead of adding a path segment, and "V1" is a fixed part of the path.
     */
    @GET("api/Dashboard/GetCustomerInfoByMobile/V1/{mobile}")
    suspend fun getCustomerInfoByMobile(@Path("mobile") mobile: String): NetworkResponse<GenericResponse<CustomerInfo>, Any>

    /**
     * The Int inside GenericResponse is whatever the server returns for the stored point; nothing
     * here interprets it.
     */
    @POST("api/Bondhu/AddLatLag")
    suspend fun addLatLag(@Body latLagRequest: LatLagRequest): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * Same URL as fetchDeliveryChargeCalculationInfo, which reads the same JSON through the app's
     * Result wrapper.
     */
    @GET("api/Dashboard/GetDeliveryChargeCalInfo")
    suspend fun getDeliveryChargeCalInfo(): NetworkResponse<GenericResponse<DeliveryChargeInfo>, Any>

    @GET("api/Fetch/GetBreakableCharge")
    suspend fun getBreakableCharge(): NetworkResponse<GenericResponse<BreakableChargeData>, Any>

    /**
     * Arguments bind by annotation name, not by position in the URL. (3, 2) builds
     * "api/Fetch/GetPriceList/3/2", and getWeightPriceList builds the identical URL.
     */
    @GET("api/Fetch/GetPriceList/{districtId}/{deliveryRangeId}")
    suspend fun getPriceList(@Path("districtId") districtId: Int, @Path("deliveryRangeId")  deliveryRangeId: Int): NetworkResponse<GenericResponse<List<WeightPrice>>, Any>

    @GET("api/Dashboard/GetCouriers")
    suspend fun getCouriers(): NetworkResponse<GenericResponse<List<CourierModel>>, Any>

    /**
     * The Kotlin parameter is named packagingReq, but Retrofit binds it through the annotation's
     * "onlyActive". false becomes ".../GetPackagingChargeRange/false". This is a plain Call like
     * updateMerchantInformation, so the same rules on enqueue, execute and single use apply.
     */
    @GET("api/Fetch/GetPackagingChargeRange/{onlyActive}")
    fun getPackagingChargeRanges(@Path("onlyActive") packagingReq: Boolean): Call<GenericResponse<List<PackagingData>>>

    /**
     * One AcceptedOrder object comes back for the user, not a list.
     */
    @GET("api/Fetch/GetAcceptedCourierOrders/{courierUserId}")
    suspend fun getAcceptedCourierOrders(@Path("courierUserId") courierUserId : Int) : NetworkResponse<GenericResponse<AcceptedOrder>, Any>

    /**
     * Both ids are path segments in URL order, so (10, 77) builds ".../UpdateWelleraShopId/10/77".
     * It shares the shop-id wording of addShopId, which uses a POST URL under api/Update instead.
     */
    @PUT("api/ThirdParty/UpdateWelleraShopId/{courierUserId}/{welleraId}")
    suspend fun updateWelleraShopId(@Path("courierUserId") courierUserId: Int, @Path("welleraId") welleraId: Int): NetworkResponse<GenericResponse<Boolean>, Any>

    /**
     * Returns a Call, so the order is not sent until the caller enqueues or executes it, and each
     * Call object can be run only once.
     */
    @POST("api/Order/AddOrder")
    fun addOrder(@Body request: AddOrderRequest): Call<GenericResponse<AddOrderResponse>>

    /**
     * A DELETE with only the id in the path and no body. The Int in the reply is the server's
     * result value.
     */
    @DELETE("api/Delete/DeletePickupLocations/{id}")
    suspend fun deletePickupLocations(@Path("id") id: Int): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * Same URL as fetchPickupLocations. getPickupLocationsWithAcceptedOrderCount decodes into the
     * same PickupLocation type from a different endpoint.
     */
    @GET("api/Fetch/GetPickupLocations/{courierUserId}")
    suspend fun getPickupLocations(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<PickupLocation>>, Any>

    @GET("api/Fetch/GetPickupLocationsWithAcceptedOrderCount/{courierUserId}")
    suspend fun getPickupLocationsWithAcceptedOrderCount(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<PickupLocation>>, Any>

    /**
     * "true" is a fixed literal here, whereas getPackagingChargeRanges takes its flag as an
     * argument. Callers cannot ask this endpoint for any other value.
     */
    @GET("api/Fetch/GetDtCategories/true")
    suspend fun getDtCategories(): NetworkResponse<GenericResponse<List<CategoryData>>, Any>

    /**
     * The literal "true" comes before the id, so categoryId 5 yields
     * ".../GetSubCategoryById/true/5". fetchSubCategories builds the same URL.
     */
    @GET("api/Fetch/GetSubCategoryById/true/{categoryId}")
    suspend fun getSubCategoryById(@Path("categoryId") categoryId: Int): NetworkResponse<GenericResponse<List<SubCategoryData>>, Any>

    /**
     * The order id is a String here, unlike the Int ids elsewhere. It is percent-encoded into its
     * segment, so any text is sent as one segment.
     */
    @PUT("api/Update/UpdateOrderHistory/{courierOrdersId}")
    suspend fun updateOrderHistory(@Path("courierOrdersId") courierOrdersId: String, @Body updateOrderHistoryRequest: UpdateOrderHistoryRequest): NetworkResponse<GenericResponse<UpdateOrderHistoryResponse>, Any>

    /**
     * Pairs a String order id in the path with the update body. The response type is
     * UpdateOrderResponse, not the history response of updateOrderHistory.
     */
    @PUT("api/Update/UpdateCourierOrdersAppV2/{orderId}")
    suspend fun updateCourierOrdersV2(@Path("orderId") orderId: String, @Body updateOrderReqBody: UpdateOrderReqBody): NetworkResponse<GenericResponse<UpdateOrderResponse>, Any>

    /** A status of the merchant's location ([app.dashboard.updateStatusLocation]); the server answers 1 when it is set. */
    @PUT("api/Update/UpdateLocation")
    suspend fun updateLocation(@Body request: app.request.StatusLocationRequest): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * The whole list travels as one JSON array in a single PUT. The reply is one Int for the
     * batch, not a result per item.
     */
    @PUT("api/Update/UpdateBulkStatus")
    suspend fun updateBulkStatus(@Body body: List<OrderBulkItem>): NetworkResponse<GenericResponse<Int>, Any>

    @GET("api/Fetch/GetWeightRange")
    suspend fun getWeightRange(): NetworkResponse<GenericResponse<List<WeightRangeModel>>, Any>

    /**
     * A read done as POST. The request body decides which weight-range-wise data comes back.
     */
    @POST("api/Fetch/GetSpecialService")
    suspend fun getSpecialService(@Body specialServiceReq: SpecialServiceRequestBody
    ): NetworkResponse<GenericResponse<List<WeightRangeWiseData>>, Any>

    /**
     * BillingRequestBody and BillingMainResponse are import aliases of BillingServiceReqBody and
     * BillingServiceMainResponse. Renaming an alias changes nothing in the JSON.
     */
    @POST("api/Fetch/LoadCourierOrderAmountDetailsV2")
    suspend fun loadCourierOrderAmountDetails(
        @Body courierBody: BillingRequestBody
    ): NetworkResponse<GenericResponse<BillingMainResponse>, Any>


    @POST("api/Fetch/GetDeliveredReturnedCountWiseDetails")
    suspend fun getDeliveredReturnedCountWiseDetails(
        @Body deliveryDetailsRequest: DeliveryDetailsRequest
    ): NetworkResponse<GenericResponse<List<DeliveryDetailsResponse>>, Any>

    /**
     * A request object, not a path id, selects the districts. The reply uses the same DistrictData
     * type as loadAllDistricts.
     */
    @POST("api/Fetch/GetServiceDistricts")
    suspend fun getServiceDistricts(
        @Body request: ServiceDistrictsRequest
    ): NetworkResponse<GenericResponse<List<DistrictData>>, Any>

    @GET("api/Fetch/GetDTServices")
    suspend fun getDtServices(): NetworkResponse<GenericResponse<List<ServiceInfoData>>, Any>

    /**
     * The last plain-Call method before the final two, addExchangedOrder and
     * updateMerchantInformation. Nothing is sent until enqueue or execute is called.
     */
    @POST("api/Fetch/DeliveryChargeDetailsAreaWise")
    fun getDeliveryChargeDetailsAreaWise(
        @Body deliveryChargeRequest: DeliveryChargeRequest
    ): Call<GenericResponse<List<DeliveryChargeResponse>>>



    /**
     * Adds under api/Entry, while the matching delete and time-slot update live under
     * api/QuickOrder. Keep the three paths apart when editing.
     */
    @POST("api/Entry/AddOrderRequest")
    suspend fun addOrderRequest(@Body quickOrderRequest: QuickOrderRequest): NetworkResponse<GenericResponse<QuickOrderRequestResponse>, Any>

    /**
     * Every slot update in the list goes in one PUT, and the reply is one Int for the batch.
     */
    @PUT("api/QuickOrder/UpdateMultipleTimeSlot")
    suspend fun updateMultipleTimeSlots(@Body timeSlotUpdateRequest: List<TimeSlotUpdateRequest>): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * Same URL as getCollectionTimeSlots, which reads the same reply through the app's Result
     * wrapper.
     */
    @POST("api/Fetch/GetCollectionTimeSlotByTime")
    suspend fun getCollectionTimeSlotByTime(@Body timeSlotReq: TimeSlotRequest
    ): NetworkResponse<GenericResponse<List<QuickOrderTimeSlotData>>, Any>

    @POST("api/Bondhu/GetMerchantQuickOrders")
    suspend fun getMerchantQuickOrders(@Body quickOrderListRequest: QuickOrderListRequest): NetworkResponse<GenericResponse<List<QuickOrderList>>, Any>

    /**
     * A DELETE with the request id in the path and no body.
     */
    @DELETE("api/QuickOrder/DeleteOrderRequest/{orderRequestId}")
    suspend fun deleteOrderRequest(@Path("orderRequestId") orderRequestId: Int): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * The leading slash resolves from the host root. isActive is an Int, not a Boolean, so 1
     * becomes ".../GetCourierLocations/1". getCourierLocationsResult builds the same URL.
     */
    @GET("/api/InstantCod/GetCourierLocations/{isActive}")
    suspend fun getCourierLocations(@Path("isActive") isActive: Int): NetworkResponse<GenericResponse<List<SaCounterModel>>, Any>

    /**
     * A read done as POST, with the InstantCodReqModel as the body.
     */
    @POST("api/InstantCod/GetInstantCodCollectionDetails")
    suspend fun getInstantCodCollectionDetails(
        @Body instantCodReqModel: InstantCodReqModel
    ): NetworkResponse<GenericResponse<InstantCodDataModel>, Any>

    /**
     * Same URL and body type as checkCollectionName. The Boolean comes from the server, and
     * nothing here reads it.
     */
    @POST("api/InstantCod/CheckDorroLix")
    suspend fun checkDorroLix(@Body duplicateReceiptCheckRequest: DuplicateRecetCeckReq): NetworkResponse<GenericResponse<Boolean>, Any>

    /**
     * A list goes in and a list comes back from one POST. createInstantCodOrders is the
     * Result-typed twin of this call.
     */
    @POST("api/InstantCod/AddInstantCodOrder")
    suspend fun addInstantCodOrder(@Body instantCodOrderRequest: List<InstantCODOrderRequest>): NetworkResponse<GenericResponse<List<InstantCodOrderResponse>>, Any>

    /**
     * The placeholder "MerchantId" has a capital M, and placeholder matching is case-sensitive.
     * The annotation must keep that exact spelling even though the Kotlin parameter is merchantId.
     */
    @GET("api/Voucher/CheckMerchantWiseVoucher/{MerchantId}")
    suspend fun checkMerchantWiseVoucher(@Path("MerchantId") merchantId: Int): NetworkResponse<GenericResponse<VoucherModel>, Any>

    @POST("api/Voucher/CheckVoucher")
    suspend fun checkVoucher(@Body voucherCheckRequest: VoucherCheckRequest): NetworkResponse<GenericResponse<VoucherCheckResponse>, Any>

    /**
     * The id in the path names the record and the body carries its new values. The server returns
     * the stored PickupLocation.
     */
    @PUT("api/Update/UpdatePickupLocations/{id}")
    suspend fun updatePickupLocation(@Path("id") id: Int, @Body reqBody: PickupLocation): NetworkResponse<GenericResponse<PickupLocation>, Any>

    @GET("api/Loan/GetDalbeRenByCourierUser/{courrierUserId}")
    suspend fun getDalbeRenByCourierUser(@Path("courrierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<ApplicantInfo>>, Any>

    /**
     * The add call returns the stored ApplicantInfo, while updateDalbeRen returns only an Int and
     * uses a root-relative "/api/..." path.
     */
    @POST("api/Loan/AddDalbeRen")
    suspend fun addDalbeRen(@Body dalbeRenReq: ApplicantInfo): NetworkResponse<GenericResponse<ApplicantInfo>, Any>

    @PUT("/api/Update/UpdateDalbeRen/{dalbeRenId}")
    suspend fun updateDalbeRen(@Path("dalbeRenId") dalbeRenId: Int, @Body dalbeRen: ApplicantInfo): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * Sends a list to "/api/Entry/AddPickupLocations". addMultiPickupLocation posts one
     * PickupLocation object, not an array, to the same path without the leading slash.
     */
    @POST("/api/Entry/AddPickupLocations")
    suspend fun addPickupLocationList(@Body pickupLocationList: List<PickupLocations>): NetworkResponse<GenericResponse<List<PickupLocations>>, Any>


    /**
     * The placeholder is "DalbeRenId", capitalized, and must keep that exact case.
     * fetchLoanDisbursementsInfo builds the same URL.
     */
    @GET("/api/Loan/GetLoanDisbursementsInfo/{DalbeRenId}")
    suspend fun getLoanDisbursementsInfo(@Path("DalbeRenId") dalbeRenId: Int): NetworkResponse<GenericResponse<GetLoanDisbursementsInfoResponse>, Any>

    /**
     * The body list is declared before the path id, so positional calls read
     * updateEcommerceWithDalbeRen(list, id).
     */
    @PUT("/api/Update/UpdateEcommerceWithDalbeRen/{dalbeRenId}")
    suspend fun updateEcommerceWithDalbeRen(@Body ecomReq: List<EcommercesWithDalbeRen>, @Path("dalbeRenId") dalbeRenId: Int): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * All statements go in one POST as one array, and the stored list comes back.
     */
    @POST("/api/Entry/AddMultipleBankStatementForLoan")
    suspend fun addMultipleBankStatementForLoan(@Body addBankStatement: List<BankStatement>): NetworkResponse<GenericResponse<List<BankStatement>>, Any>

    /**
     * One SocialMedia object is sent, but the reply is a list of SocialMedia.
     */
    @POST("/api/Entry/AddSocialMedialLinksForLoan")
    suspend fun addSocialMediaLinksForLoan(@Body socialMedia : SocialMedia): NetworkResponse<GenericResponse<List<SocialMedia>>, Any>

    @POST("api/Entry/AddCouriersWithDalbeRen")
    suspend fun addCouriersWithDalbeRen(@Body selectedCourier : List<SelectedCourier>): NetworkResponse<GenericResponse<List<SelectedCourier>>, Any>

    /**
     * As with updateEcommerceWithDalbeRen, the list comes first and the survey id second in
     * positional calls.
     */
    @PUT("api/Update/UpdateCourierWithDalbeRen/{dalbeRenId}")
    suspend fun updateCourierWithDalbeRen(@Body selectedCourier : List<SelectedCourier>, @Path("dalbeRenId") dalbeRenId: Int): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * Body first, path second, as in updateEcommerceWithDalbeRen.
     */
    @PUT("/api/Update/UpdateMultipleBankStatements/{dalbeRenId}")
    suspend fun updateMultipleBankStatements(@Body multipleBankStatements: List<BankStatement>, @Path("dalbeRenId") dalbeRenId: Int): NetworkResponse<GenericResponse<Int>, Any>


    /**
     * Unlike its neighbours, the path id comes first here, so a positional call is
     * updateSocialMediaLinks(id, socialMedia).
     */
    @PUT("/api/Update/UpdateSocialMediaLinks/{dalbeRenId}")
    suspend fun updateSocialMediaLinks(@Path("dalbeRenId") dalbeRenId: Int, @Body socialMedia: SocialMedia): NetworkResponse<GenericResponse<List<SocialMedia>>, Any>

    /**
     * Body first, path second, like updateMultipleBankStatements.
     */
    @PUT("/api/Update/UpdateMultipleSalesReceipts/{dalbeRenId}")
    suspend fun updateMultipleSalesReceipts(@Body addSalesReceipts: List<SalesReceipt>, @Path("dalbeRenId") dalbeRenId: Int): NetworkResponse<GenericResponse<Int>, Any>

    @GET("api/Loan/CheckMTBLoanEligibility/{courierUserId}")
    suspend fun checkMtbLoanEligibility(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<CheckMTBLoanEligibilityResponse>, Any>

    @POST("api/Loan/SubmitMTBApplicationV1/{courierUserId}/{mobileNo}/{loanAmount}/{postCode}")
    suspend fun submitMtbApplication(
        @Path("courierUserId") courierUserId: Int,
        @Path("mobileNo") mobileNumber: String,
        @Body mtbRequest: GenerateOPTForMTBResponse,
        @Path("loanAmount") loanAmount: Int,
        @Path("postCode") postCode: String
    ): NetworkResponse<GenericResponse<SubmitMtbResponse>, Any>

    @GET("api/Loan/GetAllMTBBranch")
    suspend fun getAllMtbBranch(): NetworkResponse<GenericResponse<List<MtbAllBranchResponse>>, Any>

    @GET("api/Loan/GetSalesInfoByMerchantId/{courierUserId}")
    suspend fun getSalesInfoByMerchantId(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<GetSalesInfoByMerchantIdResponse>, Any>

    @GET("api/Loan/GetBorrowerBusinessData/{courierUserId}")
    suspend fun getBorrowerBusinessData(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<DalbeRenBusinessDataRequestResponseBody>, Any>

    @GET("api/Fetch/LoadAllDistricts")
    suspend fun loadAllDistricts(): NetworkResponse<GenericResponse<List<DistrictData>>, Any>

    /**
     * A list of GetLocationInfoRequest goes in the body, and one combined district list comes
     * back.
     */
    @POST("api/Fetch/LoadAllDistrictsByIds")
    suspend fun loadAllDistrictsByIds(@Body reqObj: List<GetLocationInfoRequest>): NetworkResponse<GenericResponse<List<DistrictData>>, Any>

    /**
     * A single id goes in the path, so 8 builds ".../LoadAllDistrictsById/8", yet the reply is
     * still a list.
     */
    @GET("api/Fetch/LoadAllDistrictsById/{id}")
    suspend fun loadAllDistrictsById(@Path("id") id: Int): NetworkResponse<GenericResponse<List<DistrictData>>, Any>

    @GET("api/Loan/GetLoanApplicantGivenLoanInfo/{courierUserId}")
    suspend fun getLoanApplicantGivenLoanInfo(@Path("courierUserId")courierUserId: Int
    ): NetworkResponse<GenericResponse<List<GetLoanApplicationGivenLoanInfoResponse>>, Any>

    /**
     * The placeholder "TransactionId" is capitalized. fetchLoanDisbursementsHistory builds the
     * same URL.
     */
    @GET("/api/Loan/GetLoanDisbursementsHistoryInfo/{TransactionId}")
    suspend fun getLoanDisbursementsHistoryInfo(@Path("TransactionId")transactionId: Int
    ): NetworkResponse<GenericResponse<List<LoanApproveHistoryResponse>>, Any>

    /**
     * Same URL as fetchCourierSlots. A path change here must be made there too.
     */
    @GET("/api/Loan/GetMerchantLoanApprovedStatus/{courierUserId}")
    suspend fun getMerchantLoanApprovedStatus(@Path("courierUserId")courierUserId: Int
    ): NetworkResponse<GenericResponse<List<LoanApprovedStatusResponse>>, Any>

    /**
     * The reply is decoded into the request type, AddLoanApprovalPaymentRequest.
     */
    @POST("/api/Loan/AddLoanApprovalPayment")
    suspend fun addLoanApprovalPayment(@Body addLoanApprovalPayment: AddLoanApprovalPaymentRequest
    ): NetworkResponse<GenericResponse<AddLoanApprovalPaymentRequest>, Any>

    /**
     * Updates are sent with POST, not PUT, as one list, and the stored list comes back.
     */
    @POST("api/Loan/UpdateLoanApplicantAllLoanInfo")
    suspend fun updateLoanApplicantAllLoanInfo(@Body updateLoanApplicantAllLoanInfo: List<GetLoanApplicationGivenLoanInfoResponse>
    ): NetworkResponse<GenericResponse<List<GetLoanApplicationGivenLoanInfoResponse>>, Any>


    @POST("api/Loan/AddCibFormData")
    suspend fun addCibFormData(@Body addLoanCibFormDataRequest : AddCibFormDataModel
    ): NetworkResponse<GenericResponse<AddCibFormDataModel>, Any>

    @POST("api/Fetch/GetRidersOfficeInfo")
    suspend fun getRidersOfficeInfo(@Body ride_id:CollectorInfoRequest): NetworkResponse<GenericResponse<CollectorInformation>, Any>

    @POST("api/ThirdParty/AddThirdPartyServiceAccess")
    suspend fun addThirdPartyServiceAccess(@Body addThirdPartyServiceAccess : AddThirdPartyServiceAccessRequest): NetworkResponse<GenericResponse<Boolean>, Any>

    @GET("api/Loan/GetMerchantStockInfo/{courierUserId}")
    suspend fun getMerchantStockInfo(@Path("courierUserId") courierUserId: Int
    ): NetworkResponse<GenericResponse<List<StockUpdateModel>>, Any>

    /**
     * Body first, path second, like the other list updates for the survey id.
     */
    @PUT("/api/Update/UpdateMultiplePickupLocationImages/{dalbeRenId}")
    suspend fun updateMultiplePickupLocationImages(@Body pickupLocation: List<PickupLocations>,
                                                   @Path("dalbeRenId") dalbeRenId: Int
    ): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * Body first, then courierUserId in the path. The stock list that is saved comes back.
     */
    @POST("api/Loan/SaveStockInfo/{courierUserId}")
    suspend fun saveStockInfo(@Body stockInfo: List<StockUpdateModel>,
                              @Path("courierUserId") courierUserId: Int
    ): NetworkResponse<GenericResponse<List<StockUpdateModel>>, Any>

    @POST("api/Entry/AddOwnPhoneBook")
    suspend fun addOwnPhoneBook(@Body phoneBookData: List<PhonebookData>): NetworkResponse<GenericResponse<List<PhonebookData>>, Any>

    /**
     * Only the user id goes in the path, and the groups come back as a list.
     */
    @GET("api/Fetch/GetMyPhoneBookGroup/{courierUserId}")
    suspend fun getMyPhoneBookGroup(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<PhonebookGroupData>>, Any>

    @POST("api/Entry/AddPhoneBookGroup")
    suspend fun addPhoneBookGroup(@Body phoneBookGroupData: List<PhonebookGroupData>): NetworkResponse<GenericResponse<List<PhonebookGroupData>>, Any>

    /**
     * Both values are path segments, so (7, 500) builds ".../UpdateViberSMSLimit/7/500". The reply
     * is the updated CourierInfoModel.
     */
    @PUT("api/Update/UpdateViberSMSLimit/{courierUserId}/{viberSMSLimit}")
    suspend fun updateViberSmsLimit(
        @Path("courierUserId") courierUserId: Int,
        @Path("viberSMSLimit") viberSmsLimit: Int
    ): NetworkResponse<GenericResponse<CourierInfoModel>, Any>

    /**
     * Same shape as updateViberSmsLimit: (7, 300) builds ".../UpdateCustomerSMSLimit/7/300".
     */
    @PUT("api/Update/UpdateCustomerSMSLimit/{courierUserId}/{customerSMSLimit}")
    suspend fun updateCustomerSmsLimit(
        @Path("courierUserId") courierUserId: Int,
        @Path("customerSMSLimit") customerSmsLimit: Int
    ): NetworkResponse<GenericResponse<CourierInfoModel>, Any>

    /**
     * The same two-segment pattern, but the path has no "Update" prefix on the action. (7, 50)
     * builds "api/Update/CustomerSoldaViaLimit/7/50".
     */
    @PUT("api/Update/CustomerSoldaViaLimit/{courierUserId}/{customerSoldaViaLimit}")
    suspend fun updateCustomerSoldaViaLimit(
        @Path("courierUserId") courierUserId: Int,
        @Path("customerSoldaViaLimit") customerSoldaViaLimit: Int
    ): NetworkResponse<GenericResponse<CourierInfoModel>, Any>

    /**
     * The whole list goes in one POST, and the reply is one Int, not the saved entries.
     */
    @POST("api/Entry/AddNumnerInGroup")
    suspend fun addNumberInGroup(@Body dataList: List<PhonebookData>): NetworkResponse<GenericResponse<Int>, Any>

    @POST("api/Entry/AddCustomerSMSLog")
    suspend fun addCustomerSmsLog(@Body customerSMSLog: List<SMSLogData>): NetworkResponse<GenericResponse<List<SMSLogData>>, Any>

    @GET("api/Fetch/GetSurveyQuestion")
    suspend fun getSurveyQuestions(): NetworkResponse<GenericResponse<List<SurveyQuestion>>, Any>

    /**
     * The reply's items are typed Any, so what each element becomes depends on the converter, and
     * callers must cast. submitSurvey posts the same data.
     */
    @POST("api/Entry/AddSurveyQuestionAnswerLog")
    suspend fun addSurveyQuestionAnswerLog(@Body surveyAnswers: List<SurveyAnswer>): NetworkResponse<GenericResponse<List<Any>>, Any>

    @GET("api/Fetch/GetReferee")
    suspend fun getReferee(): NetworkResponse<GenericResponse<RefereeInfo>, Any>

    @GET("api/Fetch/GetReferrer")
    suspend fun getReferrer(): NetworkResponse<GenericResponse<ReferrerInfo>, Any>

    /**
     * One OfferData comes back for the user.
     */
    @GET("api/Settings/GetOfferCharge/{courierUserId}")
    suspend fun getOfferCharge(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<OfferData>, Any>

    /**
     * An Int order id goes in the path with the offer body. The reply reuses AddOrderResponse.
     */
    @PUT("api/Offer/UpdateOffer/{orderId}")
    suspend fun updateOffer(
        @Path("orderId") orderId: Int,
        @Body offerUpdateRequest: OfferUpdateRequest
    ): NetworkResponse<GenericResponse<AddOrderResponse>, Any>

    @GET("api/Offer/GetOfferByMerchant/{courierUserId}")
    suspend fun getOfferByMerchant(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<Boolean>, Any>

    @GET("api/Fetch/GetDTOrderGenericLimit")
    suspend fun getDtOrderGenericLimit(): NetworkResponse<GenericResponse<GenericLimitData>, Any>

    @GET("api/Fetch/GetMerchantCollectionCharge/{courierUserId}")
    suspend fun getMerchantCollectionCharge(@Path("courierUserId") courierUserId: Int): NetworkResponse<GenericResponse<Int>, Any>

    /**
     * SybeRaLimitResponse is an import alias of balance.BalanceLoadLimit, so the decoded JSON has
     * to fit that class.
     */
    @GET("api/Fetch/GetSybeRaLimit/{merchantId}")
    suspend fun getSybeRaLimit(@Path("merchantId") merchantId: Int): NetworkResponse<GenericResponse<SybeRaLimitResponse>, Any>

    @POST("api/Dana/AddDanaJsonData")
    suspend fun addDanaJsonData(@Body addDanaJsonDataReqBody: AddDanaJsonDataReqBody): NetworkResponse<GenericResponse<ResponseHeaderDana2>, Any>

    /**
     * Uses api/Loan with a capitalized "CourierUserId" placeholder. getDanaMatchColumn uses
     * api/Fetch but decodes into the same DanaMatchColumnResponse list.
     */
    @GET("api/Loan/GetDanaColumnValue/{CourierUserId}")
    suspend fun getDanaColumnValue(@Path("CourierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<DanaMatchColumnResponse>>, Any>

    @GET("api/Fetch/DanaMatchColumn/{CourierUserId}")
    suspend fun getDanaMatchColumn(@Path("CourierUserId") courierUserId: Int): NetworkResponse<GenericResponse<List<DanaMatchColumnResponse>>, Any>

    /**
     * TorteTixUpdateResponse is the decoded reply type; nothing else in this file reads it.
     */
    @PUT("api/Update/UpdatePaymentCycle")
    suspend fun updatePaymentCycle(@Body updatePaymentCycleRequest: UpdatePaymentCycleRequest): NetworkResponse<GenericResponse<TorteTixUpdateResponse>, Any>

    /**
     * Three path segments in URL order, bound by name, so (7, 0, 20) builds
     * ".../GetReturnOrders/7/0/20". index and count come straight from the caller, unchecked.
     */
    @GET("api/Fetch/GetReturnOrders/{courierUserId}/{index}/{count}")
    suspend fun getReturnOrders(@Path("courierUserId") courierUserId: Int,
                                @Path("index") paginationIndex: Int,
                                @Path("count") paginationCount: Int): NetworkResponse<GenericResponse<List<ReturnStatementData>>, Any>

    @POST("/api/Entry/AddMailContent")
    suspend fun addMailContent(@Body paymentMailRequestBody: PaymentMailRequestBody): NetworkResponse<GenericResponse<Int>, Any>

    @POST("api/Fetch/GetDeliveredReturnedCount")
    suspend fun getDeliveredReturnedCount(@Body deliveredReturnCountRequest: DeliveredReturnedCountRequest): NetworkResponse<GenericResponse<List<DeliveredReturnCountResponseItem>>, Any>

    /**
     * The Int amount is a path segment beside the user id, so (7, 1500) builds
     * ".../GetMerchantBalanceInfo/7/1500".
     */
    @GET("api/Dashboard/GetMerchantBalanceInfo/{courierUserId}/{amount}")
    suspend fun getMerchantBalanceInfo(
        @Path("courierUserId") courierUserId: Int,
        @Path("amount") amount: Int
    ): NetworkResponse<GenericResponse<BalanceInfo>, Any>

    @GET("api/Fetch/GetSACodChargeList")
    suspend fun getSaCodChargeList(): NetworkResponse<GenericResponse<List<SaChargeListModel>>, Any>

    /**
     * The request goes in the body, and the typed response wraps the created record.
     */
    @POST("api/Entry/CreatePodForCourierMerchant")
    suspend fun createPodForCourierMerchant(@Body body: CreatePodForCourierMerchantRequest): NetworkResponse<GenericResponse<CreatePodForCourierMerchantResponse>, Any>

    /**
     * Also a plain Call, and its body decodes straight into PodResponse with no GenericResponse
     * wrapper. Code that unwraps GenericResponse elsewhere does not apply here.
     */
    @POST("api/Order/AddExchangedOrder")
    fun addExchangedOrder(@Body body: PodRequest): Call<PodResponse>

    /**
     * The percent-encoded mobile String selects the orders. The reply reuses CODResponse, the type
     * used by getCodCollections.
     */
    @GET("api/Fetch/GetCustomerOrders/{mobileNumber}")
    suspend fun getCustomerOrders(@Path("mobileNumber") mobileNumber: String): NetworkResponse<GenericResponse<CODResponse>, Any>

    /**
     * flag is a free String path segment, percent-encoded, and it is sent alongside the tracking
     * body.
     */
    @POST("api/Fetch/GetOrderTrackingNew/{flag}")
    suspend fun getOrderTrackingNew(
        @Path("flag") flag: String,
        @Body orderTrackReqBody: OrderTrackReqBody
    ): NetworkResponse<GenericResponse<OrderTrackResponse>, Any>

    /**
     * Posts a single PickupLocation object to the path that addPickupLocationList also uses with
     * an array. The server sees two body shapes at one URL.
     */
    @POST("api/Entry/AddPickupLocations")
    suspend fun addMultiPickupLocation(@Body pickupList: PickupLocation): NetworkResponse<GenericResponse<PickupLocation>, Any>

    /**
     * Add and update share the body and response type and differ only in verb and path. The id is
     * in the path while the data goes in the body.
     */
    @POST("api/Loan/AddBorrowerBusinessData/{courierUserId}")
    suspend fun addBorrowerBusinessData(
        @Path("courierUserId") courierUserId: Int,
        @Body apiCallDalbeRen: DalbeRenBusinessDataRequestResponseBody
    ): NetworkResponse<GenericResponse<DalbeRenBusinessDataRequestResponseBody>, Any>

    @PUT("api/Loan/UpdateBorrowerBusinessData/{courierUserId}")
    suspend fun updateBorrowerBusinessData(
        @Path("courierUserId") courierUserId: Int,
        @Body apiCallDalbeRen: DalbeRenBusinessDataRequestResponseBody
    ): NetworkResponse<GenericResponse<DalbeRenBusinessDataRequestResponseBody>, Any>

    /**
     * The placeholder is "dalbeRenID", with a capital D, and the annotation must keep that
     * spelling.
     */
    @POST("/api/Loan/AddLoanApplicantFamilyMember/{dalbeRenID}")
    suspend fun addLoanApplicantFamilyMembers(
        @Path("dalbeRenID") dalbeRenId: Int,
        @Body familyMembers: List<FamilyMembersInformation>
    ): NetworkResponse<GenericResponse<List<FamilyMembersInformation>>, Any>

    /**
     * The update twin of the family-member add call, with the same "dalbeRenID" placeholder and
     * list body.
     */
    @PUT("/api/Loan/UpdateLoanApplicantFamilyMember/{dalbeRenID}")
    suspend fun updateLoanApplicantFamilyMembers(
        @Path("dalbeRenID") dalbeRenId: Int,
        @Body familyMembers: List<FamilyMembersInformation>
    ): NetworkResponse<GenericResponse<List<FamilyMembersInformation>>, Any>

    /**
     * The id is a String segment, percent-encoded, unlike the Int ids used elsewhere.
     */
    @GET("api/Other/MerchantPoHEligibilityCheck/{id}")
    suspend fun checkMerchantPoHEligibility(@Path("id") id: String): NetworkResponse<GenericResponse<MerchantPoHEligibilityCheckResponse>, Any>

    /**
     * The String mobile comes before the Int user id in the URL, so ("m", 7) builds
     * ".../GetPohApplicable/m/7".
     */
    @GET("api/Fetch/GetPohApplicable/{mobile}/{courierUserId}")
    suspend fun getPohApplicable(
        @Path("mobile") mobile: String,
        @Path("courierUserId") courierUserId: Int
    ): NetworkResponse<GenericResponse<PohApplicableResponse>, Any>

    /**
     * "V1" is a fixed part of the path. The whole UpdateEkycModel is sent as the body, and a
     * Boolean comes back.
     */
    @PUT("api/Update/V1/UpdateIsEkycVerified")
    suspend fun updateIsEkycVerified(
        @Body updateEkycModel: UpdateEkycModel
    ): NetworkResponse<GenericResponse<Boolean>, Any>

    /** The merchant questionnaire's questions, as the questionnaire's fetcher reads them. */
    @GET("api/Fetch/GetSurveyQuestion")
    suspend fun fetchQuestions(): app.network.Result<GenericResponse<List<SurveyQuestion>>, Any>

    /** Sends the questionnaire's answers, as the questionnaire's fetcher reads the result. */
    @POST("api/Entry/AddSurveyQuestionAnswerLog")
    suspend fun submitSurvey(@Body surveyAnswers: List<SurveyAnswer>): app.network.Result<GenericResponse<List<Any>>, Any>
    /** The COD collection list (the same endpoint as getCodCollections), read as the app's Result. */
    @POST("api/Fetch/GetCodCollections")
    suspend fun getCODCollectionDetails(@Body request: CODReqBody): app.network.Result<GenericResponse<CODResponse>, Any>

    /** The merchant's customers (getCustomerListForApp's endpoint), read as the app's Result. */
    @POST("api/Fetch/GetCutomerListForApp")
    suspend fun fetchCustomerList(@Body request: CustomerInfoRequest): app.network.Result<GenericResponse<List<CustomerInformation>>, Any>

    /** Saves numbers to the merchant's own phonebook (addOwnPhoneBook's endpoint), read as the app's Result. */
    @POST("api/Entry/AddOwnPhoneBook")
    suspend fun addToOwnPhoneBook(@Body phoneBookData: List<PhonebookData>): app.network.Result<GenericResponse<List<PhonebookData>>, Any>
    /** One loan survey image, sent under the name of its kind (DalbeRenViewModel.uploadImages). */
    @Multipart
    @POST("api/Loan/UploadDalbeRenImage/{type}")
    suspend fun uploadDalbeRenImage(@Path("type") type: String?, @Part file: MultipartBody.Part): NetworkResponse<GenericResponse<String>, Any>
    /** Links the merchant's online shop (Wellera) to the merchant. */
    @POST("api/Update/AddWelleraShopId/{shopOwnerId}/{shopId}")
    suspend fun addShopId(
        @Path("shopId") shopId: Int,
        @Path("shopOwnerId") shopOwnerId: Int
    ): app.network.Result<GenericResponse<Boolean>, Any>
    /** One loan's disbursement history (getLoanDisbursementsHistoryInfo's endpoint), read as the app's Result. */
    @GET("/api/Loan/GetLoanDisbursementsHistoryInfo/{TransactionId}")
    suspend fun fetchLoanDisbursementsHistory(@Path("TransactionId") transactionId: Int): app.network.Result<GenericResponse<List<LoanApproveHistoryResponse>>, Any>
    /** A survey's loan disbursement (getLoanDisbursementsInfo's endpoint), read as the app's Result. */
    @GET("/api/Loan/GetLoanDisbursementsInfo/{DalbeRenId}")
    suspend fun fetchLoanDisbursementsInfo(@Path("DalbeRenId") dalbeRenId: Int): app.network.Result<GenericResponse<GetLoanDisbursementsInfoResponse>, Any>
    /** The merchant's loan approval steps (getMerchantLoanApprovedStatus's endpoint), read as the app's Result. */
    @GET("/api/Loan/GetMerchantLoanApprovedStatus/{courierUserId}")
    suspend fun fetchCourierSlots(@Path("courierUserId") courierUserId: Int): app.network.Result<GenericResponse<List<LoanApprovedStatusResponse>>, Any>

    /** Insta-COD's order booking, read as a Result (addInstantCodOrder's endpoint). */
    @POST("api/InstantCod/AddInstantCodOrder")
    suspend fun createInstantCodOrders(@Body orders: List<InstantCODOrderRequest>): app.network.Result<GenericResponse<List<InstantCodOrderResponse>>, Any>

    /** Whether an Insta-COD collection name is free, read as a Result (checkDorroLix's endpoint). */
    @POST("api/InstantCod/CheckDorroLix")
    suspend fun checkCollectionName(@Body request: DuplicateRecetCeckReq): app.network.Result<GenericResponse<Boolean>, Any>

    /** The SA counters, read as a Result (getCourierLocations' endpoint). */
    @GET("/api/InstantCod/GetCourierLocations/{isActive}")
    suspend fun getCourierLocationsResult(@Path("isActive") isActive: Int): app.network.Result<GenericResponse<List<SaCounterModel>>, Any>

    /** The COD charge inside and outside Dhaka (getDeliveryChargeCalInfo's endpoint), read as the app's Result. */
    @GET("api/Dashboard/GetDeliveryChargeCalInfo")
    suspend fun fetchDeliveryChargeCalculationInfo(): app.network.Result<GenericResponse<DeliveryChargeInfo>, Any>

    /** The weight prices (getPriceList's endpoint), read as the app's Result. */
    @GET("api/Fetch/GetPriceList/{districtId}/{deliveryRangeId}")
    suspend fun getWeightPriceList(@Path("districtId") districtId: Int, @Path("deliveryRangeId") deliveryRangeId: Int): app.network.Result<GenericResponse<List<WeightPrice>>, Any>

    /** The collection time slots (getCollectionTimeSlotByTime's endpoint), read as the app's Result. */
    @POST("api/Fetch/GetCollectionTimeSlotByTime")
    suspend fun getCollectionTimeSlots(@Body timeSlotReq: TimeSlotRequest): app.network.Result<GenericResponse<List<QuickOrderTimeSlotData>>, Any>

    /** The user role screen's banner (the front banner), read as the app's Result. */
    @GET("api/Dashboard/GetFrontBanner")
    suspend fun getBanner(): app.network.Result<GenericResponse<app.banner.BannerModel>, Any>

    /** The business categories (getDtCategories' endpoint), read as the app's Result. */
    @GET("api/Fetch/GetDtCategories/true")
    suspend fun fetchCategories(): app.network.Result<GenericResponse<List<CategoryData>>, Any>

    /** A category's sub-categories (getSubCategoryById's endpoint), read as the app's Result. */
    @GET("api/Fetch/GetSubCategoryById/true/{categoryId}")
    suspend fun fetchSubCategories(@Path("categoryId") categoryId: Int): app.network.Result<GenericResponse<List<SubCategoryData>>, Any>

    /** All banners and the app's settings (getAllBanners' endpoint), read as the app's Result. */
    @GET("api/Dashboard/GetAllBanners")
    suspend fun fetchBanners(): app.network.Result<GenericResponse<app.banner.BannerResponse>, Any>

    /** All hubs (getAllHubs' endpoint), read as the app's Result (the collector map's view model). */
    @GET("api/Fetch/GetAllHubs")
    suspend fun fetchAllHubInfo(): app.network.Result<GenericResponse<List<HubInfo>>, Any>

    /** The merchant's pickup locations (getPickupLocations' endpoint), read as the app's Result. */
    @GET("api/Fetch/GetPickupLocations/{courierUserId}")
    suspend fun fetchPickupLocations(@Path("courierUserId") courierUserId: Int): app.network.Result<GenericResponse<List<PickupLocation>>, Any>

    /** A pickup location's hub (getHubsByPickupLocation's endpoint), read as the app's Result. */
    @POST("api/Fetch/GetHubsByPickupLocation")
    suspend fun fetchHubByPickupLocation(@Body pickupLocation: PickupLocation): app.network.Result<GenericResponse<HubInfo?>, Any>
}
