/*
 * Creates a DanaDashboardViewModel backed by the AppRepository resolved from the Koin scope; Koin
 * throws if that repository has no definition.
 */
package app.di

import app.dana.dashboard.DanaDashboardViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object DanaDashboardViewModelFactory : (Scope, ParametersHolder) -> DanaDashboardViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): DanaDashboardViewModel {

        return DanaDashboardViewModel(repository = scope.get<AppRepository>())
    }
}
