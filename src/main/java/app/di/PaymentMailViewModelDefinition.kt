/*
 * Builds a PaymentMailViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import org.koin.core.definition.Definition
import app.payment4.PaymentMailViewModel

val PaymentMailViewModelDefinition: Definition<PaymentMailViewModel> = {
    PaymentMailViewModel(get())
}
