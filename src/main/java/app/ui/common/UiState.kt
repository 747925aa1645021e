package app.ui.common

/**
 * Closed set of UI states, so a when over them needs no else branch.
 */
sealed class UiState {

    object Idle: UiState()

    data class ProgressState(val isShow: Boolean = false, val type: Int = 0) : UiState()

    data class ShowMessage(val message: String?, val type: Int = 0): UiState()


}
