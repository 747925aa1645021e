/*
 * Tells Koin how to build ServiceChargeViewModel, resolving its single constructor argument by
 * type.
 */
package app.di

import org.koin.core.definition.Definition
import app.servicecharge.ServiceChargeViewModel

val PaymentViewModelDefinition: Definition<ServiceChargeViewModel> = { ServiceChargeViewModel(get()) }
