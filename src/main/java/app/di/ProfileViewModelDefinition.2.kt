package app.di

import live.CustomerViewModel
import org.koin.core.definition.Definition

/**
 * CustomerViewModel takes one dependency, resolved by type from the Koin scope.
 */
val ProfileViewModelDefinition: Definition<CustomerViewModel> = { CustomerViewModel(get()) }
