package app.di

import api.ApiInterfaceDT
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The Retrofit lookup uses qualifier "dtapi", which must match its registration name.
 */
val DtApiDefinition: Definition<ApiInterfaceDT> = {
    get<retrofit2.Retrofit>(named("dtapi")).create(api.ApiInterfaceDT::class.java)
}
