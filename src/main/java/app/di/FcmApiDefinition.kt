package app.di

import api.ApiInterfaceFCM
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * Bound to the "fcm" Retrofit; a renamed qualifier there breaks this lookup.
 */
val FcmApiDefinition: Definition<ApiInterfaceFCM> = {
    val retrofit = get<Retrofit>(named("fcm"))
    retrofit.create(ApiInterfaceFCM::class.java)
}
