/*
 * Builds an OkHttpClient that adds headers through HeaderInterceptor and stores responses in the
 * injected Cache, allowing five minutes each to connect, read and write.
 */
package app.di

import java.util.concurrent.TimeUnit
import network.HeaderInterceptor
import org.koin.core.definition.Definition

/**
 * Added as an application interceptor, so it runs once per call, outside the cache lookup.
 */
val CachedHttpClientDefinition2: Definition<okhttp3.OkHttpClient> = {
    val application = get<android.app.Application>()
    val cache = get<okhttp3.Cache>()
    okhttp3.OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(application, 2))
        .cache(cache)
        .connectTimeout(5, TimeUnit.MINUTES)
        .readTimeout(5, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .build()
}
