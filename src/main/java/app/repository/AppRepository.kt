package app.repository

import app.api2.AccountApi
import app.api2.ApiInterfaceMTB
import app.api2.ApiService
import app.api2.BkashSmsLogService
import app.api2.CatalogApi
import app.api2.CourierApi
import app.api2.DeliveryApi
import app.api2.LambdaApi
import app.api2.GarnoBexProductImageDtApi
import app.api2.LoanApi
import app.api2.LoanReportService
import app.api2.LoanService
import app.api2.MerchantApi
import app.api2.NotificationApi
import app.api2.ReportService
import app.api2.RouteService
import app.api2.ShopApi
import app.api2.SmsService
import app.api2.ThirdPartyApi
import app.api2.VideoShoppingService
import app.dana.model.ServiceDistrictsRequest
import app.dana.model.ServiceInfoData
import app.dao.DistrictDao
import app.network.Result
import app.network.toResult
import app.dao.ItemDao
import app.dao.ParcelDao
import app.payment.MerchantPayableDetailRequest
import com.bd.deliverytiger.app.database.AppDatabase
import brarotro.BrarotroApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import push.notification.FcmData

/**
 * Single access point for the remote services and local DAOs. Each suspend function forwards to
 * one call, so it must run from a coroutine.
 */
class AppRepository(
    apiInterfaceADM: ReportService,
    apiInterfaceCore: ApiService,
    apiInterfaceAPI: VideoShoppingService,
    apiInterfaceBridge: SmsService,
    apiInterfaceLambda: LambdaApi,
    apiInterfaceMerchant: MerchantApi,
    apiInterfaceBariKoi: RouteService,
    apiInterfaceANA: BkashSmsLogService,
    apiInterfaceFCM: NotificationApi,
    apiInterfaceBRAROTRO: BrarotroApi,
    apiInterfaceDANA: LoanService,
    apiInterfaceLogin: AccountApi,
    apiInterfaceWellera: ShopApi,
    apiInterfaceWelleraCustomDomain: DeliveryApi,
    apiInterfaceDT: LoanReportService,
    apiInterfaceDTCOREAPI: CourierApi,
    apiInterfaceGarnoBex: CatalogApi,
    apiInterfaceGarnoBexProductImageDt: GarnoBexProductImageDtApi,
    apiInterfaceDTPYTHON: ThirdPartyApi,
    database: AppDatabase,
    apiInterfaceCynovel: LoanApi,
    apiInterfaceMTB: ApiInterfaceMTB
) {

    private val itemDao: ItemDao
    private val districtDao: DistrictDao
    val adminApi: ReportService = apiInterfaceADM
    val coreApi: ApiService = apiInterfaceCore
    val apiApi: VideoShoppingService = apiInterfaceAPI
    val bridgeApi: SmsService = apiInterfaceBridge
    val lambdaApi: LambdaApi = apiInterfaceLambda
    val merchantApi: MerchantApi = apiInterfaceMerchant
    val bariKoiApi: RouteService = apiInterfaceBariKoi
    val anaApi: BkashSmsLogService = apiInterfaceANA
    val fcmApi: NotificationApi = apiInterfaceFCM
    val brarotroApi: BrarotroApi = apiInterfaceBRAROTRO
    val danaApi: LoanService = apiInterfaceDANA
    val loginApi: AccountApi = apiInterfaceLogin
    val welleraApi: ShopApi = apiInterfaceWellera
    val welleraCustomDomainApi: DeliveryApi = apiInterfaceWelleraCustomDomain
    val dtApi: LoanReportService = apiInterfaceDT
    val dtCoreApi: CourierApi = apiInterfaceDTCOREAPI
    val garnoBexApi: CatalogApi = apiInterfaceGarnoBex
    val garnoBexProductImageDtApi: GarnoBexProductImageDtApi = apiInterfaceGarnoBexProductImageDt
    val dtPythonApi: ThirdPartyApi = apiInterfaceDTPYTHON
    val cynovelApi: LoanApi = apiInterfaceCynovel
    val mtbApi: ApiInterfaceMTB = apiInterfaceMTB

    private val parcelDao: ParcelDao

    /**
     * The DAOs are taken from the database once here and reused by every call.
     */
    init {
        itemDao = database.itemDao()
        districtDao = database.districtDao()
        parcelDao = database.parcelDao()
    }

    // A zero uid marks a new row; any other uid updates the stored one.
    suspend fun insert(item: FcmData): Long {
        if (item.uid == 0) {
            return itemDao.insert(item)
        } else {
            val response = itemDao.update(item)
            // The update result is widened to Long to match the insert branch, so on update
            // callers get that value rather than a new row id.
            return response.toLong()
        }
    }

    /**
     * Each function below returns its delegate's result as is; nothing here caches, retries or
     * catches errors.
     */
    suspend fun fetchCoreConfig() = coreApi.getCourierUsersInformation()
    /**
     * Served by districtDao from the local database, not by a remote service.
     */
    suspend fun fetchCourierSlots(divisionId: Int) = districtDao.getByDivision(divisionId)
    /** Stores every district as the local table ([DistrictDao.replaceAll]). */
    suspend fun replaceDistricts(districts: List<app.delivery3.DistrictData>) = districtDao.replaceAll(districts)
    suspend fun fetchAdminData() = adminApi.getRate()
    suspend fun fetchCoreList(id: Int) = coreApi.getPickupLocations(id)
    /**
     * filePart may be null; it goes to imageUploadForFile unchanged, so that call decides how a
     * missing file is sent.
     */
    suspend fun submitRequest(
        requestOne: RequestBody,
        requestTwo: RequestBody,
        filePart: MultipartBody.Part?
    ) = adminApi.imageUploadForFile(requestOne, requestTwo, filePart)

    /**
     * The auth key is forwarded unchanged alongside the request.
     */
    suspend fun fetchCourier(authKey: String,request: MerchantPayableDetailRequest) = adminApi.availableAmountCheckForTorteTixReportC(authKey,request)

    /** The order service types; a missing model comes as an empty list. */
    suspend fun getServiceInfoList(): Result<ModelList<ServiceInfoData>, Any> =
        when (val response = coreApi.getDtServices().toResult()) {
            is Result.Success -> Result.Success(ModelList(response.data.model ?: emptyList()))
            is Result.ServerError -> response
            is Result.NetworkError -> response
            is Result.Failure -> response
        }

    /** The districts of the given delivery ranges. */
    suspend fun getServiceDistricts(request: ServiceDistrictsRequest) = coreApi.getServiceDistricts(request).toResult()

    /** A list answer whose model is always present. */
    class ModelList<T>(val model: List<T>)

    /** The stored pushes (the Room notification store). */
    val notificationApi: ItemDao get() = itemDao
    /** The merchant's customers for lead management. */
    suspend fun fetchCustomerList(request: app.customer.CustomerInfoRequest) = coreApi.fetchCustomerList(request)

    /** Saves the chosen customers to the merchant's own phonebook. */
    suspend fun addToOwnPhoneBook(leadList: List<app.phonebook.PhonebookData>) = coreApi.addToOwnPhoneBook(leadList)
    /** Saves the chosen customers' numbers to one of the merchant's phonebook groups. */
    suspend fun addToPhoneBookGroup(leadList: List<app.phonebook.PhonebookData>) = coreApi.addNumberInGroup(leadList).toResult()
    /** The loan survey's draft store (the same DAO as [parcelDao]), for DalbeRenViewModel. */
    val dalbeRenDao: ParcelDao get() = parcelDao
    /** The same store as [dalbeRenDao], under the name home's clean-up reads it by. */
    val dalbeRenApi: ParcelDao get() = parcelDao
    /** A customer's orders (by mobile number), for the customer details sheet. */
    suspend fun fetchCustomerDetailsList(request: app.customer2.CustomerInfoDetailsRequest) = coreApi.getCustomerWiseOrdersDetails(request)
    /** Checks the merchant's live-selling customer account (the live schedule list). */
    suspend fun checkCustomerAuth(body: app.network.body.AuthRequestBody) = apiApi.checkCustomerAuthentication(body)
    /** [coreApi] under the name the view models' coroutines read it by. */
    val apiInterface: ApiService get() = coreApi

    /** [coreApi] under the name the login and splash coroutines read it by. */
    val apiService: ApiService get() = coreApi

    /** [coreApi] under the name the add-order submit (app.addorder.SubmitOrderCoroutine) reads it by. */
    val orderApi: ApiService get() = coreApi
}
