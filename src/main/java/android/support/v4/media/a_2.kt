package android.support.v4.media

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState

/** Shared steps the app's screens call: a message on a UiState LiveData, StringBuilder starts. */
object a_2 {

    /** Shows [message] through [state]. */
    @JvmStatic
    fun f(message: String?, state: MutableLiveData<UiState>) {
        state.value = UiState.ShowMessage(message)
    }

    /** A StringBuilder holding [first]. */
    @JvmStatic
    fun c(first: Char): StringBuilder = StringBuilder().append(first)

    /** [builder] + [text] + [suffix], as a String. */
    @JvmStatic
    fun b(builder: StringBuilder, text: String?, suffix: String?): String =
        builder.append(text).append(suffix).toString()
}
