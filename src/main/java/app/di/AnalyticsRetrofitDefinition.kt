package app.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit rejects a baseUrl without a trailing "/". Relative endpoint paths resolve against this
 * host.
 */
val AnalyticsRetrofitDefinition: Definition<Retrofit> = {
    val gson = get<Gson>()
    val httpClient = get<OkHttpClient>()

    Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(mp.f_2())
        .baseUrl("https://analytics.marketplace.example/")
        .client(httpClient).build()
}
