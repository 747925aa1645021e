/*
 * Builds a ComplainHistoryViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import app.complain.history.ComplainHistoryViewModel
import org.koin.core.definition.Definition

val ComplainHistoryViewModelDefinition: Definition<ComplainHistoryViewModel> = {
    ComplainHistoryViewModel(get())
}
