package app.di

import loan.LoanViewModel
import org.koin.core.definition.Definition

/**
 * get() infers its type from LoanViewModel's single constructor parameter.
 */
val LoanViewModelDefinition: Definition<LoanViewModel> = {
    LoanViewModel(get())
}
