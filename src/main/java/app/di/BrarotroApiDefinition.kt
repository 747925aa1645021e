package app.di

import brarotro.BrarotroApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * The "brarotro" qualifier must match the name of its Retrofit registration exactly.
 */
val BrarotroApiDefinition: Definition<BrarotroApi> = {
    val retrofit = get<Retrofit>(named("brarotro"))
    retrofit.create(BrarotroApi::class.java)
}
