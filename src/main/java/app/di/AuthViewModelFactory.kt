/*
 * Creates an AuthViewModel wired to the AppRepository from the Koin scope, and Koin throws if no
 * AppRepository definition exists.
 */
package app.di

import app.login.AuthViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object AuthViewModelFactory : (Scope, ParametersHolder) -> AuthViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): AuthViewModel {

        return AuthViewModel(repository = scope.get<AppRepository>())
    }
}
