package app.ui.shape

import android.graphics.Color

/** Starting values of the shape views. */
object ShapeDefaults {

    /** The border colour until one is set; Paint's own default. */
    val defaultBorderColor: Int = Color.BLACK
}
