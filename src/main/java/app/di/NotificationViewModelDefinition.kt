/*
 * Builds a NotificationViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.notification.NotificationViewModel
import org.koin.core.definition.Definition

val NotificationViewModelDefinition: Definition<NotificationViewModel> = {
    NotificationViewModel(get())
}
