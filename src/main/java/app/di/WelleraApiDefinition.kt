package app.di

import app.api2.ShopApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Needs a Retrofit registered under "wellera", otherwise Koin throws on resolution.
 */
val WelleraApiDefinition: Definition<ShopApi> = {
    get<retrofit2.Retrofit>(named("wellera")).create(ShopApi::class.java)
}
