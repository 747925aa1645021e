/*
 * Tells Koin how to build ChargeCalculatorViewModel, resolving its single constructor argument by
 * type.
 */
package app.di

import app.evdenor.ChargeCalculatorViewModel
import org.koin.core.definition.Definition

val ReportViewModelDefinition: Definition<ChargeCalculatorViewModel> = { app.evdenor.ChargeCalculatorViewModel(get()) }
