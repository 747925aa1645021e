/*
 * Builds a CynovelViewModel, imported under the alias LoanViewModel, with one Koin dependency.
 */
package app.di

import app.cynovel.loan.CynovelViewModel as LoanViewModel
import org.koin.core.definition.Definition

val LoanViewModelDefinition: Definition<LoanViewModel> = {
    LoanViewModel(get())
}
