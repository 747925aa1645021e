package android.support.v4.media

import androidx.lifecycle.MutableLiveData
import app.response.GenericResponse

/** Shared steps: a StringBuilder from a string, a value set on a LiveData. */
object b_2 {

    /** A StringBuilder holding [first]. */
    @JvmStatic
    fun f(first: String?): StringBuilder = StringBuilder(first ?: "null")

    /** Sets [value] on [liveData]; main thread only. */
    @JvmStatic
    fun <T> g(value: T, liveData: MutableLiveData<T>) {
        liveData.value = value
    }

    /** Sets [response]'s model on [liveData] when it has one; main thread only. */
    @JvmStatic
    fun <T> g(response: GenericResponse<T>, liveData: MutableLiveData<T>) {
        response.model?.let { liveData.value = it }
    }
}
