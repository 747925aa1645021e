/*
 * Builds a ProfileViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import org.koin.core.definition.Definition
import app.profile3.ProfileViewModel

val ProfileViewModelDefinition: Definition<ProfileViewModel> = {
    ProfileViewModel(get())
}
