/*
 * Gives Java callers a view model's viewModelScope under five static names, each returning the
 * same scope for a given view model.
 */
package scopes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's own coroutine scope, cancelled when the view model is cleared. */
object ViewModelScope {

    /**
     * Coroutines launched in this scope are cancelled when the view model is cleared.
     */
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun get(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun getScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
