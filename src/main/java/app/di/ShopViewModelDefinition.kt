package app.di

import app.live.productinsert.ZaltaNiaViewModel
import org.koin.core.definition.Definition

/**
 * Koin resolves ZaltaNiaViewModel's constructor argument from the enclosing scope.
 */
val ShopViewModelDefinition: Definition<ZaltaNiaViewModel> = { ZaltaNiaViewModel(get()) }
