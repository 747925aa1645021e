package live

import androidx.lifecycle.ViewModel
import app.repository.AppRepository

/**
 * The live-selling customer's view model. The Koin module builds it from the repository
 * (app.di.CustomerViewModelDefinition); the first commit names no other member.
 */
class CustomerViewModel(val repository: AppRepository) : ViewModel()
