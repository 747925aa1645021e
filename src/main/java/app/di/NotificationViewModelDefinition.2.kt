/*
 * Tells Koin how to build LeadManagementViewModel, resolving its single constructor argument by
 * type.
 */
package app.di

import app.lead.LeadManagementViewModel
import org.koin.core.definition.Definition

val LeadManagementViewModelDefinition: Definition<LeadManagementViewModel> = { LeadManagementViewModel(get()) }
