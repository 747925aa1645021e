/*
 * Creates a ServiceBillViewModel backed by the AppRepository from the Koin scope, and resolution
 * fails without that definition.
 */
package app.di

import app.billpay.ServiceBillViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object ServiceBillViewModelFactory : (Scope, ParametersHolder) -> ServiceBillViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ServiceBillViewModel {

        return ServiceBillViewModel(repository = scope.get<AppRepository>())
    }
}
