/*
 * Tells Koin how to build DanaDashboardViewModel, resolving its single constructor argument by
 * type.
 */
package app.di

import app.dana.dashboard.DanaDashboardViewModel
import org.koin.core.definition.Definition

val SupportViewModelDefinition: Definition<DanaDashboardViewModel> = { DanaDashboardViewModel(get()) }
