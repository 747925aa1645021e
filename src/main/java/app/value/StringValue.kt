/*
 * ValueProvider holding a nullable string.
 */
package app.value

data class StringValue(override val value: String?) : ValueProvider {
    /**
     * StringValue(null) prints as "null", because toString on a null reference returns that text.
     */
    override fun toString(): String = value.toString()
}
