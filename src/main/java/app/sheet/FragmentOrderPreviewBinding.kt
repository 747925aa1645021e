package app.sheet

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/**
 * The views of fragment_order_preview ([OrderPreviewSheet]), under the names the sheet reads:
 * the collection amount ([titleView]) and its label ([statusView]), the customer's name, mobile,
 * district and thana (footerTwo, footerOne, headerView, footerThree), the labels, and the
 * confirm and edit buttons.
 */
class FragmentOrderPreviewBinding(
    val container: ConstraintLayout,
    val titleView: TextView,
    val actionButton: MaterialButton,
    val labelView: TextView,
    val valueView: TextView,
    val detailView: TextView,
    val noteView: TextView,
    val statusView: TextView,
    val headerView: TextView,
    val secondaryAction: MaterialButton,
    val root: LinearLayout,
    val footerOne: TextView,
    val footerTwo: TextView,
    val dividerView: View,
    val footerThree: TextView
) {
    /** The layout's root view. */
    fun resolveLayout(): ConstraintLayout = container
}
