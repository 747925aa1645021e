/*
 * Creates the AllOrderViewModel, imported under the alias AllOrdersViewModel, and passes it the
 * AppRepository from the Koin scope; Koin throws if none is defined.
 */
package app.di

import app.allorders.AllOrderViewModel as AllOrdersViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object AllOrdersViewModelFactory : (Scope, ParametersHolder) -> AllOrdersViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): AllOrdersViewModel {

        return AllOrdersViewModel(repository = scope.get<AppRepository>())
    }
}
