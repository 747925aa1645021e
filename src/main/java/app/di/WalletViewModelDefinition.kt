/*
 * Tells Koin how to build QuickBookingViewModel, resolving its single constructor argument by
 * type.
 */
package app.di

import org.koin.core.definition.Definition
import app.booking.state.QuickBookingViewModel

val WalletViewModelDefinition: Definition<QuickBookingViewModel> = { QuickBookingViewModel(get()) }
