/*
 * Tells Koin how to build LoanAccountViewModel, resolving its single constructor argument by type.
 */
package app.di

import app.loan.details.LoanAccountViewModel
import org.koin.core.definition.Definition

val CheckoutViewModelDefinition: Definition<LoanAccountViewModel> = { LoanAccountViewModel(get()) }
