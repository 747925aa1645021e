/*
 * Builds a Retrofit over the unqualified OkHttpClient and shared Gson, with its base address
 * passed through RetrofitProvider.baseUrl first.
 */
package app.di

import org.koin.core.definition.Definition
import network.RetrofitProvider
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

/**
 * The NetworkResponse adapter lets interfaces created here declare NetworkResponse return types
 * instead of plain Call types.
 */
val AdCoreRetrofitDefinition: Definition<retrofit2.Retrofit> = {
    val gson = get<com.google.gson.Gson>()
    val httpClient = get<okhttp3.OkHttpClient>()


    retrofit2.Retrofit.Builder()
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .baseUrl(RetrofitProvider.baseUrl("https://adcore.shop.example/"))
        .client(httpClient)
        .build()
}
