/*
 * Builds an AddOrderViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.addorder.AddOrderViewModel
import org.koin.core.definition.Definition

val AddOrderViewModelDefinition: Definition<AddOrderViewModel> = {
    AddOrderViewModel(get())
}
