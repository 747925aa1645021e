/*
 * Tells Koin how to build PaymentViewModel, resolving its single constructor argument by type.
 */
package app.di

import org.koin.core.definition.Definition
import app.payment6.PaymentViewModel

val CartViewModelDefinition: Definition<PaymentViewModel> = { PaymentViewModel(get()) }
