/*
 * Builds a LiveStatusViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.live3.LiveStatusViewModel
import org.koin.core.definition.Definition

val LiveStatusViewModelDefinition: Definition<LiveStatusViewModel> = {
    LiveStatusViewModel(get())
}
