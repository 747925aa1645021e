package app.di

import app.api2.CatalogApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Creates the interface proxy from the Retrofit registered as "garnobex".
 */
val GarnoBexApiDefinition: Definition<CatalogApi> = {
    get<retrofit2.Retrofit>(named("garnobex")).create(CatalogApi::class.java)
}
