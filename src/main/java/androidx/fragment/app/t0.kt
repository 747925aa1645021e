package androidx.fragment.app

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState

/** The start of a screen's request: show progress, hand back the LiveData the answer goes to. */
object t0 {

    /**
     * Puts ProgressState([isShow]) on [state] and returns a fresh LiveData for the result. The
     * arguments follow the default-argument form: bit 2 of [mask] set means [type] is left at 0.
     */
    @JvmStatic
    fun <T> j(isShow: Boolean, type: Int, mask: Int, marker: Any?, state: MutableLiveData<UiState>): MutableLiveData<T> {
        state.value = UiState.ProgressState(isShow, if (mask and 2 != 0) 0 else type)
        return MutableLiveData()
    }
}
