package di

import wellera.home.ShopViewModel
import androidx.room.Room
import app.api2.ApiInterfaceMTB
import app.di.QuickOrderRequestViewModelDefinition
import app.di.SingletonRepositoryDefinition
import app.di.SupportViewModelDefinition
import app.api2.LoanApi
import app.api2.ReportService
import app.api2.ThirdPartyApi
import app.api2.OrderService
import app.di.TrackingViewModelDefinition
import app.di.AdCoreRetrofitDefinition
import app.di.AdcoreRetrofitClient
import app.di.AdmRetrofitClient
import app.di.AltHttpClientDefinition
import app.di.AnaApiDefinition
import app.di.AnalyticsRetrofitDefinition
import app.di.ApiGatewayRetrofitDefinition
import app.di.ApiRetrofitClient
import app.di.ApiServiceApi
import app.di.ApplicationHttpClientA
import app.di.ApplicationHttpClientB
import app.di.BariKoiApiDefinition
import app.di.BarikoiRetrofitDefinition
import app.di.BrarotroApiDefinition
import app.di.BrarotroRetrofitDefinition
import app.di.BridgeApiService
import app.di.BridgeRetrofitDefinition
import app.di.CachedHttpClientDefinition
import app.di.CoreApiServiceProvider
import app.di.CustomDomainApiDefinition
import app.di.DanaApiDefinition
import app.di.DanaRetrofitDefinition
import app.di.DtApiDefinition
import app.di.DtApiRetrofitDefinition
import app.di.DtCoreApiDefinition
import app.di.DtCoreApiRetrofitDefinition
import app.di.FcmApiDefinition
import app.di.FcmRetrofitDefinition
import app.di.GarnoBexApiDefinition
import app.di.ServiceViewModelDefinition
import app.garnobex.GarnoBexViewModel
import app.di.GarnoBexProductImageApiDefinition
import app.di.GsonDefinition
import app.di.HttpClientWithCacheDefinition
import app.di.LambdaApiService
import app.di.LoginApiDefinition
import app.di.MerchantApiRetrofitClient
import app.di.MerchantApiService
import app.di.WelleraApiDefinition
import app.di.WelleraDashboardRetrofitDefinition
import app.di.WelleraRetrofitDefinition
import app.dashboard.DashboardApi
import app.dashboard.DashboardRepository
import app.di.RepositoryViewModelDefinition
import app.di.ReportViewModelDefinition
import app.evdenor.ChargeCalculatorService
import org.koin.androidx.viewmodel.dsl.viewModel
import retrofit2.Retrofit
import app.repository.AppRepository
import app.survey.SurveyViewModel
import com.bd.deliverytiger.app.database.AppDatabase
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.di.CartViewModelDefinition
import app.di.DorroLixViewModelDefinition
import app.di.OrderViewModelDefinition
import app.di.ProfileViewModelDefinition
import app.di.VoucherViewModelDefinition
import app.di.WalletViewModelDefinition
import app.di.OrderSuccessViewModelDefinition
import app.di.ChatViewModelFactory
import app.di.PhonebookGroupViewModelFactory
import app.di.ServiceBillHistoryViewModelFactory
import app.di.ServiceBillViewModelFactory
import app.di.PaymentStatementViewModelDefinition
import app.home.HomeViewModel
import app.di.LoanViewModelDefinition
import app.di.AccountViewModelDefinition2
import app.di.DalbeRenViewModelFactory
import app.di.DalbeRenBusinessDataViewModelFactory
import app.di.AddressViewModelDefinition
import app.di.ProfileViewModelDefinition2
import app.di.ChatViewModelDefinition
import app.di.CheckoutViewModelDefinition
import app.di.NotificationViewModelDefinition
import app.di.AuthViewModelFactory
import app.di.LiveHomeViewModelDefinition
import app.di.LiveStatusViewModelDefinition
import app.di.AddOrderViewModelDefinition
import app.di.LeadListViewModelDefinition
import app.di.PaymentViewModelDefinition
import app.di.SybeRaHistoryViewModelFactory
import app.di.LeadManagementViewModelDefinition

/** Size of the one HTTP response cache the clients share. */
private const val HTTP_CACHE_BYTES = 10L * 1024 * 1024

/** File name of the app's Room database. */
private const val DATABASE_NAME = "app_database"

/**
 * The app's Koin module: every definition of app.di under the names its lookups use. Retrofit
 * clients and their OkHttp clients are named after the API they serve ("dtapi", "dana", ...);
 * the shared Gson, Cache and the unnamed client serve the rest. The Room database and the
 * AppRepository over all of them are single instances.
 *
 * Still out: the ViewModel definitions of app.di whose ViewModels don't compile yet.
 */
val appModule = module {

    // Shared plumbing.
    single(definition = GsonDefinition)
    single { Cache(androidContext().cacheDir, HTTP_CACHE_BYTES) }

    // OkHttp clients: the unnamed one and one per API that asks for its own.
    single(definition = HttpClientWithCacheDefinition)
    single(named("dtapi"), definition = ApplicationHttpClientB)
    single(named("dtcoreapi"), definition = ApplicationHttpClientA)
    single(named("dana"), definition = AltHttpClientDefinition)
    single(named("wellera"), definition = CachedHttpClientDefinition)

    // Retrofit clients, one per server.
    single(named("dtapi"), definition = DtApiRetrofitDefinition)
    single(named("login"), definition = DtApiRetrofitDefinition)
    single(named("garnobex_product_image_dt"), definition = DtApiRetrofitDefinition)
    single(named("dtcoreapi"), definition = DtCoreApiRetrofitDefinition)
    single(named("dana"), definition = DanaRetrofitDefinition)
    single(named("wellera"), definition = WelleraRetrofitDefinition)
    single(named("customdomain"), definition = WelleraDashboardRetrofitDefinition)
    single(named("ana"), definition = AnalyticsRetrofitDefinition)
    single(named("lambda"), definition = ApiGatewayRetrofitDefinition)
    single(named("bariKoi"), definition = BarikoiRetrofitDefinition)
    single(named("bridge"), definition = BridgeRetrofitDefinition)
    single(named("fcm"), definition = FcmRetrofitDefinition)
    single(named("brarotro"), definition = BrarotroRetrofitDefinition)
    single(named("api"), definition = ApiRetrofitClient)
    single(named("adcore"), definition = AdcoreRetrofitClient)
    single(named("adm"), definition = AdmRetrofitClient)
    single(named("merchant"), definition = MerchantApiRetrofitClient)
    single(named("garnobex"), definition = AdCoreRetrofitDefinition)

    // Retrofit interfaces.
    single(definition = LoginApiDefinition)
    single(definition = BrarotroApiDefinition)
    single(definition = GarnoBexProductImageApiDefinition)
    single(definition = LambdaApiService)
    single(definition = MerchantApiService)

    // The dashboard.
    single { DashboardRepository(DashboardApi(get()), get()) }
    viewModel(definition = RepositoryViewModelDefinition)
    // The delivery charge calculator.
    single { get<Retrofit>(named("adcore")).create(ChargeCalculatorService::class.java) }
    factory(definition = ReportViewModelDefinition)
    factory { app.evdenor.DeliveryChargeViewModel(get()) }
    // Add order.
    viewModel(definition = AddOrderViewModelDefinition)
    // Quick booking and its list.
    viewModel(definition = QuickOrderRequestViewModelDefinition)
    single(definition = AnaApiDefinition)
    single(definition = ApiServiceApi)
    single(definition = BariKoiApiDefinition)
    single(definition = BridgeApiService)
    single(definition = CoreApiServiceProvider)
    single(definition = CustomDomainApiDefinition)
    single(definition = DanaApiDefinition)
    single(definition = DtApiDefinition)
    single(definition = DtCoreApiDefinition)
    single(definition = FcmApiDefinition)
    single(definition = GarnoBexApiDefinition)
    single(definition = WelleraApiDefinition)
    // These four have no definition of their own in app.di: the admin report service is served
    // by the "adm" client, and the third-party, loan (Cynovel) and MTB services by "dtapi".
    single { get<Retrofit>(named("adm")).create(ReportService::class.java) }
    single { get<Retrofit>(named("dtapi")).create(ThirdPartyApi::class.java) }
    single { get<Retrofit>(named("dtapi")).create(LoanApi::class.java) }
    single { get<Retrofit>(named("dtapi")).create(ApiInterfaceMTB::class.java) }

    // Local storage and the repository every ViewModel reads through.
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, DATABASE_NAME).build() }
    single {
        AppRepository(
            apiInterfaceADM = get(), apiInterfaceCore = get(), apiInterfaceAPI = get(),
            apiInterfaceBridge = get(), apiInterfaceLambda = get(), apiInterfaceMerchant = get(),
            apiInterfaceBariKoi = get(), apiInterfaceANA = get(), apiInterfaceFCM = get(),
            apiInterfaceBRAROTRO = get(), apiInterfaceDANA = get(), apiInterfaceLogin = get(),
            apiInterfaceWellera = get(), apiInterfaceWelleraCustomDomain = get(), apiInterfaceDT = get(),
            apiInterfaceDTCOREAPI = get(), apiInterfaceGarnoBex = get(),
            apiInterfaceGarnoBexProductImageDt = get(), apiInterfaceDTPYTHON = get(), database = get(),
            apiInterfaceCynovel = get(), apiInterfaceMTB = get()
        )
    }
    // Orders, tracking, COD and leads.
    single { get<Retrofit>(named("adcore")).create(OrderService::class.java) }
    viewModel(definition = TrackingViewModelDefinition)
    viewModel(definition = LeadListViewModelDefinition)
    viewModel(definition = ChatViewModelDefinition)
    viewModel(definition = LeadManagementViewModelDefinition)
    viewModel(definition = PaymentViewModelDefinition)
    viewModel(definition = app.di.ProductViewModelDefinition)
    viewModel(definition = app.di.AllOrdersViewModelFactory)
    viewModel(definition = app.di.ComplainHistoryViewModelDefinition)
    viewModel { app.deliverydetails.DeliveryDetailsViewModel(get()) }
    viewModel(definition = app.di.OrderInfoEditViewModelDefinition)
    viewModel { app.ui.returnstatement.ReturnStatementViewModel(get()) }
    viewModel { galtator.GaltaTorViewModel(get()) }
    viewModel { app.sms.share.SmsShareViewModel(get()) }

    // The payment statement.
    viewModel(definition = PaymentStatementViewModelDefinition)
    // The balance load.
    viewModel(definition = AddressViewModelDefinition)
    // The payment request and transfer screens.
    viewModel(definition = ProfileViewModelDefinition2)
    // A scheduled payment's invoice.
    viewModel(definition = app.di.HomeViewModelDefinition)
    // The payment type screen.
    viewModel(definition = app.di.AccountViewModelDefinition)
    // Instant payment from a notification.
    viewModel(definition = app.di.TorteTixViewModelDefinition)
    // Payment mail.
    viewModel(definition = app.di.PaymentMailViewModelDefinition)

    // The loan (dana) screens share one DanaHomeViewModel; the dashboards get their own.
    single(definition = SingletonRepositoryDefinition)
    factory(definition = SupportViewModelDefinition)
    factory(definition = CheckoutViewModelDefinition)
    viewModel { app.drarovio.DraroVioViewModel(get()) }
    viewModel { app.loanhistory.LoanHistoryViewModel(get()) }
    viewModel { app.loanrepay.LoanRepayViewModel(get()) }
    viewModel { app.ui.nid.NIDViewModel(get()) }

    // The loan sheets' view models (EMI loan, MTB, loan survey).
    viewModel(definition = LoanViewModelDefinition)
    viewModel(definition = AccountViewModelDefinition2)
    viewModel(definition = app.di.EmiCollectionViewModelDefinition)
    viewModel { app.velvanix.VelvaNixViewModel(get()) }

    // The view models of app/di that compile now.
    viewModel(definition = CartViewModelDefinition)
    viewModel(definition = DorroLixViewModelDefinition)
    viewModel(definition = OrderViewModelDefinition)
    viewModel(definition = ProfileViewModelDefinition)
    viewModel(definition = VoucherViewModelDefinition)
    viewModel(definition = WalletViewModelDefinition)
    viewModel(definition = OrderSuccessViewModelDefinition)
    viewModel { params -> ChatViewModelFactory(this, params) }
    viewModel { params -> PhonebookGroupViewModelFactory(this, params) }
    viewModel { params -> ServiceBillHistoryViewModelFactory(this, params) }
    viewModel { params -> ServiceBillViewModelFactory(this, params) }

    // Part f12: the home screen.
    viewModel { HomeViewModel(get()) }
    // The GarnoBex shop.
    viewModel { GarnoBexViewModel(get()) }
    viewModel(definition = ServiceViewModelDefinition)
    // A live schedule's products (ZaltaNiaInsertFragment takes it by inject()).
    viewModel(definition = app.di.ShopViewModelDefinition)
    // The questionnaire, the notification list, registration.
    viewModel { SurveyViewModel(get()) }
    viewModel(definition = NotificationViewModelDefinition)
    viewModel { params -> AuthViewModelFactory(this, params) }
    viewModel { app.referral2.ReferralViewModel(get()) }
    // The online shop's view model, one for all its screens.
    single { ShopViewModel(get()) }
    // The custom domain screen's view model (the custom domain server's shop info).
    factory { com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain.WelleraCustomDomainViewModel() }
    // The loan survey's steps share one DalbeRenViewModel (each takes it by inject() and
    // hands the survey on through it); the business-data view model.
    single(definition = DalbeRenViewModelFactory)
    viewModel(definition = DalbeRenBusinessDataViewModelFactory)
    // The live selling home and status view models.
    viewModel(definition = LiveHomeViewModelDefinition)
    viewModel(definition = LiveStatusViewModelDefinition)
    // The balance load history from its app.di factory.
    viewModel { params -> SybeRaHistoryViewModelFactory(this, params) }
}
