/*
 * Tells Koin how to build LeadListViewModel, resolving its single constructor argument by type.
 */
package app.di

import app.leads.LeadListViewModel
import org.koin.core.definition.Definition

val LeadListViewModelDefinition: Definition<LeadListViewModel> = { LeadListViewModel(get()) }
