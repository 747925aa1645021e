package app.ui.clicks

// Dialog callback that takes no action
object IgnoreIntLambda : (Any?) -> Unit {
    /**
     * The cast throws unless the dialog passes a Number. The result is discarded.
     */
    override fun invoke(value: Any?) {
        (value as Number).toInt()
    }
}
