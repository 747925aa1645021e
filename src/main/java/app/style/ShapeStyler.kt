package app.style

import android.view.View

/** Edge spacing for views, in pixels. */
object ShapeStyler {

    /**
     * Sets the padding of the named edges; a single edge wins over [horizontal]/[vertical],
     * which win over [allEdges]. Edges not named keep their padding.
     */
    fun apply(
        view: View,
        allEdges: Float? = null,
        horizontal: Float? = null,
        vertical: Float? = null,
        left: Float? = null,
        top: Float? = null,
        right: Float? = null,
        bottom: Float? = null
    ) {
        view.setPadding(
            (left ?: horizontal ?: allEdges)?.toInt() ?: view.paddingLeft,
            (top ?: vertical ?: allEdges)?.toInt() ?: view.paddingTop,
            (right ?: horizontal ?: allEdges)?.toInt() ?: view.paddingRight,
            (bottom ?: vertical ?: allEdges)?.toInt() ?: view.paddingBottom
        )
    }
}
