/*
 * Builds an OrderSuccessViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.addorder.OrderSuccessViewModel
import org.koin.core.definition.Definition

val OrderSuccessViewModelDefinition: Definition<OrderSuccessViewModel> = {
    OrderSuccessViewModel(get())
}
