package app.di

import api.ApiInterfaceDANA
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * The qualifier must equal the "dana" Retrofit registration's name, or lookup fails.
 */
val DanaApiDefinition: Definition<ApiInterfaceDANA> = {
    val retrofit = get<Retrofit>(named("dana"))
    retrofit.create(ApiInterfaceDANA::class.java)
}
