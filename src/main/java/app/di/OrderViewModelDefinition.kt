/*
 * Tells Koin how to build LiveScheduleViewModel, resolving its single constructor argument by
 * type.
 */
package app.di

import app.live4.LiveScheduleViewModel
import org.koin.core.definition.Definition

val OrderViewModelDefinition: Definition<LiveScheduleViewModel> = { LiveScheduleViewModel(get()) }
