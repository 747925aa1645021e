/*
 * Builds a PaymentStatementViewModel, passing it one dependency that Koin resolves by type.
 */
package app.di

import org.koin.core.definition.Definition
import app.paymentstatement.PaymentStatementViewModel

val PaymentStatementViewModelDefinition: Definition<PaymentStatementViewModel> = {
    PaymentStatementViewModel(get())
}
