/*
 * Builds an EmiCollectionViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.emi.collection.EmiCollectionViewModel
import org.koin.core.definition.Definition

val EmiCollectionViewModelDefinition: Definition<EmiCollectionViewModel> = {
    EmiCollectionViewModel(get())
}
