/*
 * Tells Koin how to build DanaHomeViewModel, resolving its single constructor argument by type.
 */
package app.di

import app.dana.coroutines.DanaHomeViewModel
import org.koin.core.definition.Definition

val SingletonRepositoryDefinition: Definition<DanaHomeViewModel> = { DanaHomeViewModel(get()) }
