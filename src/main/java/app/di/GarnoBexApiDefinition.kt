package app.di

import api.ApiInterfaceLazyChat
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Creates the interface proxy from the Retrofit registered as "garnobex".
 */
val GarnoBexApiDefinition: Definition<ApiInterfaceLazyChat> = {
    get<retrofit2.Retrofit>(named("garnobex")).create(api.ApiInterfaceLazyChat::class.java)
}
