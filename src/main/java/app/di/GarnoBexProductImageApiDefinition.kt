package app.di

import api.LazyChatProductImageApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The lookup needs a Retrofit registered under exactly "garnobex_product_image_dt".
 */
val GarnoBexProductImageApiDefinition: Definition<LazyChatProductImageApi> = {
    get<retrofit2.Retrofit>(named("garnobex_product_image_dt")).create(api.LazyChatProductImageApi::class.java)
}
