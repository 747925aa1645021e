package app.di

import app.api2.GarnoBexProductImageDtApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The lookup needs a Retrofit registered under exactly "garnobex_product_image_dt".
 */
val GarnoBexProductImageApiDefinition: Definition<GarnoBexProductImageDtApi> = {
    get<retrofit2.Retrofit>(named("garnobex_product_image_dt")).create(GarnoBexProductImageDtApi::class.java)
}
