package app.di

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import network.RetrofitProvider
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

/**
 * Uses the "wellera" client; an endpoint path starting with "/" would discard the "api/V2/" base
 * path.
 */
val WelleraRetrofitDefinition: Definition<retrofit2.Retrofit> = {
    val gson = get<com.google.gson.Gson>()
    val httpClient = get<okhttp3.OkHttpClient>(named("wellera"))

    retrofit2.Retrofit.Builder()
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .baseUrl(RetrofitProvider.baseUrl("https://app.wellera.business/api/V2/"))
        .client(httpClient)
        .build()
}
