package network

import android.content.Context
import com.google.gson.Gson
import common.LiveScheduleViewModel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit that MainApplication keeps for the account calls.
 */
object RetrofitProvider {

    private const val BASE_URL = "https://api.courier.example/"

    lateinit var lifecycleCallbacks: LiveScheduleViewModel

    /**
     * The one setting that points the app at another server: the system property "server.url".
     * Unset, every given base URL stays.
     */
    @JvmStatic
    fun baseUrl(given: String): String = System.getProperty("server.url")?.takeIf { it.isNotEmpty() } ?: given

    @JvmStatic
    fun getInstance(context: Context): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.MINUTES)
            .addInterceptor { chain ->
                val response = chain.proceed(chain.request())
                // An expired token: the application refreshes the session.
                if (response.code == 401) lifecycleCallbacks.onUnauthorized()
                response
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(client)
            .build()
    }
}
