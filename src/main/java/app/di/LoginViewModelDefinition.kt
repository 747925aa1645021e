/*
 * Tells Koin how to build PartnerLoanViewModel, resolving its single constructor argument by type.
 */
package app.di

import org.koin.core.definition.Definition
import partnerloan.PartnerLoanViewModel

val LoginViewModelDefinition: Definition<PartnerLoanViewModel> = { PartnerLoanViewModel(get()) }
