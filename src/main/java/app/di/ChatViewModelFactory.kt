/*
 * Creates a ChatViewModel from the AppRepository defined in the Koin scope, and resolution fails
 * if no AppRepository is registered.
 */
package app.di

import app.chat.ChatViewModel
import app.repository.AppRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * View Model Factory
 */
object ChatViewModelFactory : (Scope, ParametersHolder) -> ChatViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ChatViewModel {

        return ChatViewModel(repository = scope.get<AppRepository>())
    }
}
