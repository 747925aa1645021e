package app.di

import api.ApiInterfaceANA
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * The string passed to named() must equal the Retrofit registration's qualifier, or resolution
 * fails.
 */
val AnaApiDefinition: Definition<ApiInterfaceANA> = {
    val retrofit = get<Retrofit>(named("ana"))
    retrofit.create(ApiInterfaceANA::class.java)
}
