package app.di

import app.paymentrequest.TorteTixUpdateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are unused; the sole dependency is resolved from the scope.
 */
val ProfileViewModelDefinition2 = { scope: Scope, parameterList: DefinitionParameters ->
    TorteTixUpdateViewModel(scope.get())
}
