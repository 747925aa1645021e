/*
 * Koin definition creating a TorteTixUpdateViewModel with its dependency resolved from the scope.
 */
package app.di

import app.paymentrequest.TorteTixUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileViewModelDefinition2 = { scope: Scope, parameterList: ParametersHolder ->
    TorteTixUpdateViewModel(scope.get())
}
