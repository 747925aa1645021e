package app.network

/** An update's answer as the debit-card page reads it: whether it succeeded, and its data. */
class Resource<T>(val data: T?, private val success: Boolean) {
    fun isSuccess(): Boolean = success
}
