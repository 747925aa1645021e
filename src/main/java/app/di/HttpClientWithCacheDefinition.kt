package app.di

import android.app.Application
import network.HeaderInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import java.util.concurrent.TimeUnit

/**
 * Builds an OkHttpClient that runs every call through HeaderInterceptor with the value 0, stores
 * responses in the shared Cache, and allows five minutes each to connect, read and write.
 */
val HttpClientWithCacheDefinition: Definition<OkHttpClient> = {
    val application = get<Application>()
    val httpCache = get<Cache>()
    OkHttpClient.Builder().
        addInterceptor(HeaderInterceptor(application, 0)).
        cache(httpCache).
        connectTimeout(5, TimeUnit.MINUTES).
        readTimeout(5, TimeUnit.MINUTES).
        writeTimeout(5, TimeUnit.MINUTES).
        build()
}
