/*
 * Builds the Retrofit for the "dtcoreapi" qualifier, pairing the shared Gson converter with the
 * OkHttpClient registered under that same name.
 */
package app.di

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import network.RetrofitProvider
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

/**
 * The NetworkResponse adapter permits NetworkResponse return types, and the base address goes
 * through RetrofitProvider.baseUrl first.
 */
val DtCoreApiRetrofitDefinition: Definition<retrofit2.Retrofit> = {
    val gson = get<com.google.gson.Gson>()
    val httpClient = get<okhttp3.OkHttpClient>(qualifier = named("dtcoreapi"))

    retrofit2.Retrofit.Builder()
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .baseUrl(RetrofitProvider.baseUrl("https://coreapi.courier.example/"))
        .client(httpClient)
        .build()
}
