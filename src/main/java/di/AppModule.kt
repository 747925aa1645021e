package di

import app.api2.OrderService
import app.di.TrackingViewModelDefinition
import app.tracking.TrackingApi
import app.di.AdCoreRetrofitDefinition
import app.di.AdcoreRetrofitClient
import app.di.AdmRetrofitClient
import app.di.AltHttpClientDefinition
import app.di.AnalyticsRetrofitDefinition
import app.di.ApiGatewayRetrofitDefinition
import app.di.ApiRetrofitClient
import app.di.ApplicationHttpClientA
import app.di.ApplicationHttpClientB
import app.di.BarikoiRetrofitDefinition
import app.di.BrarotroApiDefinition
import app.di.BrarotroRetrofitDefinition
import app.di.BridgeRetrofitDefinition
import app.di.CachedHttpClientDefinition
import app.di.DanaRetrofitDefinition
import app.di.DtApiRetrofitDefinition
import app.di.DtCoreApiRetrofitDefinition
import app.di.FcmRetrofitDefinition
import app.di.GarnoBexProductImageApiDefinition
import app.di.GsonDefinition
import app.di.HttpClientWithCacheDefinition
import app.di.LambdaApiService
import app.di.LoginApiDefinition
import app.di.MerchantApiRetrofitClient
import app.di.MerchantApiService
import app.di.WelleraDashboardRetrofitDefinition
import app.di.WelleraRetrofitDefinition
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** Size of the one HTTP response cache the clients share. */
private const val HTTP_CACHE_BYTES = 10L * 1024 * 1024

/**
 * The app's Koin module: every definition of app.di under the names its lookups use. Retrofit
 * clients and their OkHttp clients are named after the API they serve ("dtapi", "dana", ...);
 * the shared Gson, Cache and the unnamed client serve the rest.
 *
 * Still out, because their files don't compile yet (they wait on app/api2's model classes):
 * the API interfaces of DtApi, DtCoreApi, AnaApi, BariKoiApi, BridgeApiService, ApiServiceApi,
 * CoreApiServiceProvider, DanaApi, FcmApi, GarnoBexApi, CustomDomainApi and WelleraApi; the
 * AppRepository (plus ReportService from "adm" and ThirdPartyApi, LoanApi, ApiInterfaceMTB, which
 * have no Retrofit in app/di), the Room AppDatabase, and every ViewModel definition (viewModel {}).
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

    // J3: orders, tracking, COD and leads.
    single { get<Retrofit>(named("adcore")).create(OrderService::class.java) }
    single { get<Retrofit>(named("adcore")).create(TrackingApi::class.java) }
    viewModel(definition = TrackingViewModelDefinition)
}
