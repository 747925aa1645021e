/*
 * Koin definition creating a DashboardViewModel with its dependency resolved from the scope.
 */
package app.di

import app.dashboard.DashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RepositoryViewModelDefinition = { scope: Scope, parameterList: ParametersHolder ->
    DashboardViewModel(scope.get())
}
