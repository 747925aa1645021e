/*
 * Builds a TrackingViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import org.koin.core.definition.Definition
import app.tracking.TrackingViewModel

val TrackingViewModelDefinition: Definition<TrackingViewModel> = {
    TrackingViewModel(get())
}
