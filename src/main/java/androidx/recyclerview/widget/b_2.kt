package androidx.recyclerview.widget

import android.content.SharedPreferences

/** Shared steps of the app: a boolean preference write, string joins. */
object b_2 {

    /** Stores [value] under [key]; [name] names the editor in the null check. */
    @JvmStatic
    fun j(prefs: SharedPreferences, name: String, key: String, value: Boolean) {
        val editor = prefs.edit()
        checkNotNull(editor) { "$name must not be null" }
        editor.putBoolean(key, value).apply()
    }

    @JvmStatic
    fun g(first: String?, second: Any?): String = "$first$second"

    @JvmStatic
    fun h(first: String?, second: String?, separator: Char, third: String?): String = "$first$second$separator$third"
}
