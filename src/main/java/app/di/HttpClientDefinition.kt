/*
 * Builds an OkHttpClient on the injected Cache with no interceptors, 30-second connect and write
 * timeouts and a one-minute read timeout.
 */
package app.di

import java.util.concurrent.TimeUnit
import org.koin.core.definition.Definition

val HttpClientDefinition: Definition<okhttp3.OkHttpClient> = {
    val application = get<android.app.Application>()
    val cache = get<okhttp3.Cache>()
    okhttp3.OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
}
