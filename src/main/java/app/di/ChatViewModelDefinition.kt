/*
 * Tells Koin how to build ComplainViewModel, resolving its single constructor argument by type.
 */
package app.di

import app.complain.ComplainViewModel
import org.koin.core.definition.Definition

val ChatViewModelDefinition: Definition<ComplainViewModel> = { ComplainViewModel(get()) }
