/*
 * Builds the Retrofit instance for the adcore host from the Gson and OkHttpClient already defined
 * in the Koin scope; its (Scope, ParametersHolder) signature matches a Koin definition, so it can
 * be registered as one.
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
 * Adcore Retrofit Client
 */
object AdcoreRetrofitClient : (Scope, ParametersHolder) -> Retrofit {

    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {

        val converter = scope.get<Gson>()
        val client = scope.get<OkHttpClient>()

        // The call adapter lets service interfaces return NetworkResponse results, and the base
        // URL must end in a slash or Retrofit.Builder rejects it.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(converter))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .baseUrl(RetrofitProvider.baseUrl("https://adcore.marketplace.example/"))
            .client(client)
            .build()
    }
}
