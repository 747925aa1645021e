package app.ui.common

/**
 * The null, equality and lateinit checks compiled Kotlin code calls, under their full names and
 * the short names (m, l, j, h, y) some callers use.
 */
object Intrinsics {

    /** Throws when the parameter [name] is null. */
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    @JvmStatic
    fun m(value: Any?, name: String) = checkNotNullParameter(value, name)

    @JvmStatic
    fun requireNonNullParameter(value: Any?, name: String) = checkNotNullParameter(value, name)

    @JvmStatic
    fun checkParameterIsNotNull(value: Any?, name: String) = checkNotNullParameter(value, name)

    @JvmStatic
    fun checkParameter(value: Any?, name: String) = checkNotNullParameter(value, name)

    /** Throws when the expression [expression] gave null. */
    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    @JvmStatic
    fun l(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic
    fun j(value: Any?) = checkNotNull(value)

    /** Null-safe equals. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun h(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun compare(first: Int, second: Int): Int = first.compareTo(second)

    @JvmStatic
    fun concat(first: String?, second: Any?): String = "$first$second"

    /** Reports reading the lateinit property [name] before it was set. */
    @JvmStatic
    fun throwUninitializedPropertyAccessException(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    @JvmStatic
    fun throwUninitializedProperty(name: String): Nothing = throwUninitializedPropertyAccessException(name)

    @JvmStatic
    fun y(name: String): Nothing = throwUninitializedPropertyAccessException(name)
}
