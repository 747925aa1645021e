/*
 * Creates a PhonebookGroupViewModel wired to the AppRepository that the Koin scope resolves, so
 * that repository must be defined there.
 */
package app.di

import app.group.ui.PhonebookGroupViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object PhonebookGroupViewModelFactory : (Scope, ParametersHolder) -> PhonebookGroupViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): PhonebookGroupViewModel {

        return PhonebookGroupViewModel(repository = scope.get<AppRepository>())
    }
}
