/*
 * Builds a MapViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.tracking2.MapViewModel
import org.koin.core.definition.Definition

val MapViewModelDefinition: Definition<MapViewModel> = {
    MapViewModel(get())
}
