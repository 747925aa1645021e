/*
 * Builds a Retrofit over the unqualified OkHttpClient with a shared-Gson converter and a base
 * address passed through RetrofitProvider.baseUrl.
 */
package app.di

import org.koin.core.definition.Definition
import network.RetrofitProvider

/**
 * No NetworkResponse adapter is added, so interfaces created here must stick to Retrofit's
 * built-in return types.
 */
val BrarotroRetrofitDefinition: Definition<retrofit2.Retrofit> = {
    val gson = get<com.google.gson.Gson>()
    val httpClient = get<okhttp3.OkHttpClient>()

    retrofit2.Retrofit.Builder()
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
        .baseUrl(RetrofitProvider.baseUrl("https://your-account.api.brarotro.com/"))
        .client(httpClient)
        .build()
}
