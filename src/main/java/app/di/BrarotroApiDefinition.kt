package app.di

import http.ApiInterfaceInfobip
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * The "brarotro" qualifier must match the name of its Retrofit registration exactly.
 */
val BrarotroApiDefinition: Definition<ApiInterfaceInfobip> = {
    val retrofit = get<Retrofit>(named("brarotro"))
    retrofit.create(ApiInterfaceInfobip::class.java)
}
