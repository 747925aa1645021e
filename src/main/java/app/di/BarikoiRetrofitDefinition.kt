/*
 * Builds a Retrofit that decodes bodies with the Koin Gson, lets services return NetworkResponse
 * wrappers, and sends requests through the unqualified OkHttpClient to the base URL
 * RetrofitProvider gives for barikoi.
 */
package app.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.RetrofitProvider
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

val BarikoiRetrofitDefinition: Definition<Retrofit> = {
    val gson = get<Gson>()
    val httpClient = get<OkHttpClient>()

    Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .baseUrl(RetrofitProvider.baseUrl("https://barikoi.xyz/"))
        .client(httpClient).build()
}
