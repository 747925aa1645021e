/*
 * Contract for anything that exposes a nullable string value, such as StringValue.
 */
package app.value

interface ValueProvider {
	val value: String?
}
