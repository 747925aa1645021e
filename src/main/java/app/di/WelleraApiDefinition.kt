package app.di

import api.ApiInterfaceHishabee
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Needs a Retrofit registered under "wellera", otherwise Koin throws on resolution.
 */
val WelleraApiDefinition: Definition<ApiInterfaceHishabee> = {
    get<retrofit2.Retrofit>(named("wellera")).create(api.ApiInterfaceHishabee::class.java)
}
