/*
 * Creates the DalbeRenViewModel, imported from the dallanor package, and hands it the
 * AppRepository from the Koin scope.
 */
package app.di

import dallanor.DalbeRenViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object DalbeRenViewModelFactory : (Scope, ParametersHolder) -> DalbeRenViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): DalbeRenViewModel {

        return DalbeRenViewModel(repository = scope.get<AppRepository>())
    }
}
