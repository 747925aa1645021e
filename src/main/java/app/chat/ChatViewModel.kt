/*
 * Keeps the app repository in a ViewModel so chat code can reach its APIs.
 */
package app.chat

import androidx.lifecycle.ViewModel
import app.repository.AppRepository

class ChatViewModel(
    val repository: AppRepository
) : ViewModel()
