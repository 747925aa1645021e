/*
 * Builds a LiveHomeViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.live3.LiveHomeViewModel
import org.koin.core.definition.Definition

val LiveHomeViewModelDefinition: Definition<LiveHomeViewModel> = {
    LiveHomeViewModel(get())
}
