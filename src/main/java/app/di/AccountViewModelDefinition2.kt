/*
 * Koin definition creating an MtbViewModel whose constructor argument is resolved from the scope.
 */
package app.di

import app.ui.mtb.MTBViewModel as MtbViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountViewModelDefinition2 = { scope: Scope, parameterList: ParametersHolder ->
    MtbViewModel(scope.get())
}
