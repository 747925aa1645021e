/*
 * Creates an OkHttpClient that runs a HeaderInterceptor on each request, stores responses in the
 * scope's Cache, and allows five minutes each for connect, read and write.
 */
package app.di

import android.app.Application
import network.HeaderInterceptor
import okhttp3.Cache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Application Http Client
 */
object ApplicationHttpClientA : (Scope, ParametersHolder) -> OkHttpClient {

    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {

        val context = scope.get<Application>()
        val cache = scope.get<Cache>()

        // This is the same as ApplicationHttpClientB except for the second HeaderInterceptor
        // argument, which is 7 here and 1 there.
        return OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context, 7))
            .cache(cache)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build()
    }
}
