package app.ui.common

/**
 * UI states a screen's LiveData carries. Idle, ProgressState and ShowMessage are the core set;
 * the others are the variants some screens post. Open, so a when over the core set still needs
 * no else branch.
 */
abstract class UiState {

    object Idle: UiState()

    data class ProgressState(val isShow: Boolean = false, val type: Int = 0) : UiState()

    data class ShowMessage(val message: String?, val type: Int = 0): UiState()

    /** Nothing has happened yet. */
    object InitialState : UiState()

    object None : UiState()

    object Start : UiState()

    object ErrorDialog : UiState()

    data class Loading(val isLoading: Boolean = true) : UiState()

    data class Progress(val isShow: Boolean) : UiState()

    data class Message(val message: String?) : UiState()

    data class Error(val message: String?) : UiState()

    data class ShowError(val message: String?) : UiState()

    data class Failed(val message: String?) : UiState()

    data class Ok<T>(val data: T) : UiState() {
        /** [data] as a list (null when it is not one). */
        val list: List<*>? get() = data as? List<*>
    }

    companion object {
        /** The starting state. */
        @JvmField
        val instance: UiState = Idle
    }
}
