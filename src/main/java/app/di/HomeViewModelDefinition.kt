/*
 * Tells Koin how to build ScheduledPaymentDetailsViewModel, imported under the alias
 * PaymentDetailsViewModel, resolving its argument by type.
 */
package app.di

import org.koin.core.definition.Definition
import app.payment2.ScheduledPaymentDetailsViewModel as PaymentDetailsViewModel

val HomeViewModelDefinition: Definition<PaymentDetailsViewModel> = { PaymentDetailsViewModel(get()) }
