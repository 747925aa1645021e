package th

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's coroutine scope. */
object a_2 {

    @JvmStatic
    fun q(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
