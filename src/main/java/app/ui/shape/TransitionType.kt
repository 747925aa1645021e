/*
 * Lists seven transition kinds; NONE comes first, so its ordinal is zero.
 */
package app.ui.shape

internal enum class TransitionType {
	NONE,
	CIRCULAR_REVEAL,
	FADE,
	HORIZONTAL_SLIDE,
	VERTICAL_SLIDE,
	HORIZONTAL_WINDOW,
	VERTICAL_WINDOW
}
