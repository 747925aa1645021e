package app.brarotro.click

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/** The views of the quantity sheet (layout fragment_product_number_dialog), as ProductNumberDialog looks them up. */
class ProductNumberBinding(
    private val layout: ConstraintLayout,
    @JvmField val icon: ImageView,
    @JvmField val minusButton: MaterialButton,
    @JvmField val content: ConstraintLayout,
    @JvmField val plusButton: MaterialButton,
    @JvmField val quantityInput: EditText,
    @JvmField val productName: TextView,
    @JvmField val updateLayout: LinearLayout,
    @JvmField val updateButton: MaterialButton
) {
    /** The sheet's root. */
    fun getLayout(): ConstraintLayout = layout
}
