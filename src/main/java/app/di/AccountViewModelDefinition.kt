/*
 * Tells Koin how to build PaymentTypeViewModel, resolving its single constructor argument by type.
 */
package app.di

import org.koin.core.definition.Definition
import app.payment8.PaymentTypeViewModel

val AccountViewModelDefinition: Definition<PaymentTypeViewModel> = { PaymentTypeViewModel(get()) }
