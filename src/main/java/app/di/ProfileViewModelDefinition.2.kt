/*
 * Tells Koin how to build CustomerViewModel, resolving its single constructor argument by type.
 */
package app.di

import live.CustomerViewModel
import org.koin.core.definition.Definition

val CustomerViewModelDefinition: Definition<CustomerViewModel> = { CustomerViewModel(get()) }
