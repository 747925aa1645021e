package app.ui.clicks

// Dialog callback that takes no action
object IgnoreIntLambdaAlt : (Any?) -> Unit {
    /**
     * Same as IgnoreIntLambda: it casts to Number and discards the result.
     */
    override fun invoke(value: Any?) {
        (value as Number).toInt()
    }
}
