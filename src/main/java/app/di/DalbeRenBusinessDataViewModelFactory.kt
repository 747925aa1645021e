/*
 * Creates the DalbeRenBusinessDataViewModel, imported from the dalberen package, and gives it the
 * AppRepository resolved from the Koin scope.
 */
package app.di

import dalberen.DalbeRenBusinessDataViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object DalbeRenBusinessDataViewModelFactory : (Scope, ParametersHolder) -> DalbeRenBusinessDataViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): DalbeRenBusinessDataViewModel {

        return DalbeRenBusinessDataViewModel(repository = scope.get<AppRepository>())
    }
}
