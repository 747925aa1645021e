package app.di

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Pairs the "dtapi" client with this host; endpoint paths resolve relative to the root path.
 */
val DtApiRetrofitDefinition: Definition<retrofit2.Retrofit> = {
    val gson = get<com.google.gson.Gson>()
    val httpClient = get<okhttp3.OkHttpClient>(qualifier = named("dtapi"))

    retrofit2.Retrofit.Builder()
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
        .baseUrl("https://api.courier.example/")
        .client(httpClient)
        .build()
}
