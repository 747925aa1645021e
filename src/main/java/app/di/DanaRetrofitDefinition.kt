/*
 * Builds a Retrofit whose calls go through the OkHttpClient qualified "dana", parsing JSON with
 * the shared unqualified Gson.
 */
package app.di

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import network.RetrofitProvider
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

/**
 * The NetworkResponse adapter allows NetworkResponse return types, and the base address is passed
 * through RetrofitProvider.baseUrl before Retrofit sees it.
 */
val DanaRetrofitDefinition: Definition<retrofit2.Retrofit> = {
    val gson = get<com.google.gson.Gson>()
    val httpClient = get<okhttp3.OkHttpClient>(named("dana"))

    retrofit2.Retrofit.Builder()
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .baseUrl(RetrofitProvider.baseUrl("https://dana.money/cp/api/v3/"))
        .client(httpClient)
        .build()
}
