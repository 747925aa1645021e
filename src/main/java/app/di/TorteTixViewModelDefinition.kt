/*
 * Builds a TorteTixViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.tortetix.notification.TorteTixViewModel
import org.koin.core.definition.Definition

val TorteTixViewModelDefinition: Definition<TorteTixViewModel> = {
    TorteTixViewModel(get())
}
