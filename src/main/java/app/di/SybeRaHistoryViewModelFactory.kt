/*
 * Creates a SybeRaHistoryViewModel using the AppRepository resolved from the Koin scope, and Koin
 * throws if no AppRepository is registered.
 */
package app.di

import app.balance.history.SybeRaHistoryViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object SybeRaHistoryViewModelFactory : (Scope, ParametersHolder) -> SybeRaHistoryViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SybeRaHistoryViewModel {

        return SybeRaHistoryViewModel(repository = scope.get<AppRepository>())
    }
}
