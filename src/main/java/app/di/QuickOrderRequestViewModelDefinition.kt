/*
 * Builds a QuickOrderRequestViewModel, passing it one dependency that Koin resolves by type.
 */
package app.di

import app.booking.ui.QuickOrderRequestViewModel
import org.koin.core.definition.Definition

val QuickOrderRequestViewModelDefinition: Definition<QuickOrderRequestViewModel> = {
    QuickOrderRequestViewModel(get())
}
