package app.di

import lead.LeadManagementViewModel
import org.koin.core.definition.Definition

/**
 * LeadManagementViewModel's constructor dependency is supplied by Koin's type-based get().
 */
val NotificationViewModelDefinition: Definition<LeadManagementViewModel> = { LeadManagementViewModel(get()) }
