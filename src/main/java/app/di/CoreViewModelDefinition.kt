/*
 * Builds a CoreViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import core.CoreViewModel
import org.koin.core.definition.Definition

val CoreViewModelDefinition: Definition<CoreViewModel> = {
    CoreViewModel(get())
}
