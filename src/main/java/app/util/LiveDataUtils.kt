package app.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState

/**
 * Puts loading and message states on a screen's UiState LiveData. The five-argument forms take
 * (isShow, type, mask, marker, liveData): bit 2 of mask set means type was left at 0.
 */
object LiveDataUtils {

    private fun progress(isShow: Boolean, type: Int, mask: Int) =
        UiState.ProgressState(isShow, if (mask and 2 != 0) 0 else type)

    @JvmStatic
    fun setLoading(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) {
        liveData.value = progress(isShow, type, mask)
    }

    @JvmStatic
    fun setProgressState(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        setLoading(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun setProgress(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        setLoading(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun updateProgress(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        setLoading(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun updateState(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        setLoading(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun toggleLoading(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        setLoading(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun updateLiveData(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        setLoading(isShow, type, mask, marker, liveData)

    /** As [setLoading], but safe off the main thread. */
    @JvmStatic
    fun postState(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) {
        liveData.postValue(progress(isShow, type, mask))
    }

    @JvmStatic
    fun postProgress(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        postState(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun postProgressState(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        postState(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun postLoadingState(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        postState(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun post(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        postState(isShow, type, mask, marker, liveData)

    @JvmStatic
    fun showLoading(isShow: Boolean, type: Int = 0, state: MutableLiveData<UiState>) {
        state.value = UiState.ProgressState(isShow, type)
    }

    @JvmStatic
    fun setError(message: String?, type: Int = 0, uiState: MutableLiveData<UiState>) {
        uiState.value = UiState.ShowMessage(message, type)
    }

    /** Inflates [layout] for [parent]; [name] is the parameter named in the null check. */
    @JvmStatic
    fun inflate(parent: ViewGroup?, name: String, layout: Int, root: ViewGroup?, attach: Boolean): View {
        checkNotNull(parent) { "$name must not be null" }
        return LayoutInflater.from(parent.context).inflate(layout, root, attach)
    }

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** Shows or hides the progress state of [uiState]. */
    fun setLoading(isShow: Boolean, type: Int = 0, uiState: MutableLiveData<UiState>) =
        app.util.setLoading(isShow, type, uiState)

    @JvmStatic
    fun update(isShow: Boolean, type: Int, mask: Int, marker: Any?, liveData: MutableLiveData<UiState>) =
        setLoading(isShow, type, mask, marker, liveData)

    /** Shows [message] through [uiState]. */
    @JvmStatic
    fun showMessage(message: String, uiState: MutableLiveData<UiState>) = app.util.showMessage(message, uiState)

    /** Shows or hides the progress state of [context], a screen's UiState LiveData. */
    fun setLoading(isShow: Boolean, context: MutableLiveData<UiState>) = app.util.setLoading(isShow, context)
}

/** Shows or hides the progress state. */
fun MutableLiveData<UiState>.setLoading(isShow: Boolean) {
    value = UiState.ProgressState(isShow)
}

fun setLoading(isShow: Boolean, type: Int = 0, uiState: MutableLiveData<UiState>) {
    uiState.value = UiState.ProgressState(isShow, type)
}

/** Shows [message] through the UiState LiveData. */
fun MutableLiveData<UiState>.showError(message: String) {
    value = UiState.ShowMessage(message)
}

/** Turns loading on in [uiState] and gives a fresh LiveData for the request's answer. */
fun <T> loadingLiveData(isShow: Boolean, uiState: MutableLiveData<UiState>): MutableLiveData<T> {
    uiState.value = UiState.ProgressState(isShow)
    return MutableLiveData<T>()
}

/** Shows or hides the progress state of [uiState]. */
fun setLoading(isShow: Boolean, uiState: MutableLiveData<UiState>) {
    uiState.value = UiState.ProgressState(isShow)
}

/** Shows [message] through [uiState]. */
fun showMessage(message: String, uiState: MutableLiveData<UiState>) {
    uiState.value = UiState.ShowMessage(message)
}

/** Posts [response]'s model to this LiveData when it has one (from any thread). */
fun <T> MutableLiveData<T>.tryPost(response: app.response.GenericResponse<T>) {
    response.model?.let { postValue(it) }
}

/** Shows or hides the progress state (the add-order loaders' form). */
fun MutableLiveData<UiState>.setProgress(progress: Boolean) {
    value = UiState.ProgressState(progress)
}

/** Shows [message] through this UiState LiveData. */
fun MutableLiveData<UiState>.showMessage(message: String) {
    value = UiState.ShowMessage(message)
}

/** Posts this answer's model to [liveData] when it has one. */
fun <T> app.response.GenericResponse<T>.postModelTo(liveData: MutableLiveData<T>) {
    model?.let { liveData.postValue(it) }
}
