/*
 * Builds an OrderInfoEditViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.charge2.OrderInfoEditViewModel
import org.koin.core.definition.Definition

val OrderInfoEditViewModelDefinition: Definition<OrderInfoEditViewModel> = {
    OrderInfoEditViewModel(get())
}
