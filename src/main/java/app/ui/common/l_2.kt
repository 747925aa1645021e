package app.ui.common

import kotlin.UninitializedPropertyAccessException

/** Null and equality checks the compiled Kotlin code of the app calls. */
object l_2 {

    /** Throws when the parameter [name] is null. */
    @JvmStatic
    fun m(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    /** Throws when the expression [expression] gave null. */
    @JvmStatic
    fun l(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    @JvmStatic
    fun j(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** Null-safe equals. */
    @JvmStatic
    fun h(first: Any?, second: Any?): Boolean = first == second

    /** Reports reading the lateinit property [name] before it was set. */
    @JvmStatic
    fun y(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
