package app.brarotro.click

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * The views of the product link share sheet (layout fragment_product_link_share_bottomsheet), in
 * the order the sheet looks them up: the button row, copy, the link's label, the link, share and
 * visit.
 */
class ProductLinkShareBinding(
    private val rootView: ConstraintLayout?,
    @JvmField val firstView: LinearLayout,
    @JvmField val secondView: TextView,
    @JvmField val thirdView: TextView,
    @JvmField val fourthView: TextView,
    @JvmField val fifthView: MaterialButton,
    @JvmField val sixthView: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView!!
}
