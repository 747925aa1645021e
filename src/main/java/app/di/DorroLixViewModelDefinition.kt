/*
 * Builds a DorroLixViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.dorrolix.DorroLixViewModel
import org.koin.core.definition.Definition

val DorroLixViewModelDefinition: Definition<DorroLixViewModel> = {
    DorroLixViewModel(get())
}
