/*
 * Inflates item_view_product_image and finds the picture and its remove icon in the new view. The
 * private constructor makes inflate the only way to get an instance.
 */
package views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bd.deliverytiger.app.R

/** The product form's picture row (layout item_view_product_image): the picture and its remove icon. */
class ItemViewProductImageBinding private constructor(val root: View) {
    val imagePreview: ImageView = root.findViewById(R.id.imagePreview)
    val crossIV: ImageView = root.findViewById(R.id.crossIV)

    companion object {
        // JvmStatic lets Java call inflate on the class without going through Companion.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemViewProductImageBinding(inflater.inflate(R.layout.item_view_product_image, parent, attachToParent))
    }
}
