/*
 * Tells Koin how to build CustomerDetailsViewModel, resolving its single constructor argument by
 * type.
 */
package app.di

import app.customerdetails.CustomerDetailsViewModel
import org.koin.core.definition.Definition

val ProductViewModelDefinition: Definition<CustomerDetailsViewModel> = { CustomerDetailsViewModel(get()) }
