/*
 * Creates a ServiceBillHistoryViewModel with the AppRepository resolved from the Koin scope, and
 * Koin throws if no such definition is registered.
 */
package app.di

import app.billhistory.ServiceBillHistoryViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object ServiceBillHistoryViewModelFactory : (Scope, ParametersHolder) -> ServiceBillHistoryViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ServiceBillHistoryViewModel {

        return ServiceBillHistoryViewModel(repository = scope.get<AppRepository>())
    }
}
