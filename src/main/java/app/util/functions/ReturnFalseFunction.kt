/*
 * A shared singleton function that returns false each time it is invoked.
 */
package app.util.functions

object ReturnFalseFunction : () -> Boolean {
    override fun invoke() = false
}
