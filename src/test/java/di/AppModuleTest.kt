package di

import android.app.Application
import app.api2.AccountApi
import app.repository.AppRepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The module resolves every client it holds, and server.url moves every base URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModuleTest {

    private val koin = koinApplication {
        androidContext(RuntimeEnvironment.getApplication())
        modules(appModule)
    }.koin

    @After
    fun tearDown() {
        System.clearProperty("server.url")
        koin.close()
    }

    @Test
    fun namedClientsResolveAndFollowServerUrl() {
        System.setProperty("server.url", "http://127.0.0.1:8089/")
        val names = listOf("dtapi", "login", "garnobex_product_image_dt", "dtcoreapi", "dana", "wellera",
            "customdomain", "ana", "lambda", "bariKoi", "bridge", "fcm", "brarotro", "api", "adcore", "adm",
            "merchant", "garnobex")
        for (name in names) {
            assertEquals(name, "http://127.0.0.1:8089/", koin.get<Retrofit>(named(name)).baseUrl().toString())
        }
        assertNotSame(koin.get<OkHttpClient>(), koin.get<OkHttpClient>(named("dana")))
        koin.get<AccountApi>()
    }

    @Test
    fun unsetServerUrlKeepsTheGivenHost() {
        // A stand-in server started by an earlier test class leaves server.url set.
        System.clearProperty("server.url")
        assertEquals("https://dana.money/cp/api/v3/", koin.get<Retrofit>(named("dana")).baseUrl().toString())
    }

    @Test
    fun repositoryResolvesWithEveryServiceAndTheDatabase() {
        koin.get<AppRepository>()
    }
}
