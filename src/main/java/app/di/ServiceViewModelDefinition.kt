/*
 * Koin definition creating a GarnoBexProductImageViewModel with its dependency resolved from the
 * scope.
 */
package app.di

import app.garnobex.GarnoBexProductImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    GarnoBexProductImageViewModel(scope.get())
}
