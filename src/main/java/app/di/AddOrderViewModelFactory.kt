/*
 * Creates an AddOrderViewModel whose repository is looked up in the Koin scope by the constructor
 * parameter's type, so a matching definition must exist there.
 */
package app.di

import app.addorder.AddOrderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object AddOrderViewModelFactory : (Scope, ParametersHolder) -> AddOrderViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): AddOrderViewModel {

        return AddOrderViewModel(repository = scope.get())
    }
}
