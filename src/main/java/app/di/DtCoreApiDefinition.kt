package app.di

import api.ApiInterfaceDTCOREAPI
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Needs the Retrofit qualified "dtcoreapi"; a missing registration throws on resolve.
 */
val DtCoreApiDefinition: Definition<ApiInterfaceDTCOREAPI> = {
    get<retrofit2.Retrofit>(named("dtcoreapi")).create(api.ApiInterfaceDTCOREAPI::class.java)
}
