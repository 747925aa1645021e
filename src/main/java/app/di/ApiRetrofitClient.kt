/*
 * Builds the Retrofit instance for the api host from the scope's Gson converter and OkHttpClient,
 * so it shares their settings with every other client built the same way.
 */
package app.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.RetrofitProvider
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

/**
 * Retrofit Client
 */
object ApiRetrofitClient : (Scope, ParametersHolder) -> Retrofit {

    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {

        val converter = scope.get<Gson>()
        val client = scope.get<OkHttpClient>()

        // Conversion uses only the scope's Gson, and NetworkResponseAdapterFactory handles
        // NetworkResponse return types; the base URL needs a trailing slash or the builder throws.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(converter))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .baseUrl(RetrofitProvider.baseUrl("https://api.marketplace.example/"))
            .client(client)
            .build()
    }
}
