/*
 * Builds the order edit sheet's view holder from the inflated root. Each view is looked up by id
 * and passed by position to MerchantOfficeBinding, so the argument order must match that
 * constructor's parameters for this layout.
 */
package app.charge2

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.binding.MerchantOfficeBinding
import com.bd.deliverytiger.app.R

/**
 * The order edit sheet's views (fragment_order_info_edit_bottom_sheet) in the R8-merged
 * MerchantOfficeBinding, through its constructor for this layout.
 */
object OrderInfoEditBinding {

    /**
     * The view must be the layout's root ConstraintLayout, or the cast throws. An id missing from
     * the layout makes findViewById return null. The title's view type is inferred from the
     * constructor parameter at that position.
     */
    fun bind(view: View): MerchantOfficeBinding = MerchantOfficeBinding(
        view.findViewById<NestedScrollView>(R.id.orderEditScroll),
        view.findViewById<LinearLayout>(R.id.bigParcelLayout),
        view.findViewById<Button>(R.id.updateBtn),
        view.findViewById<AppCompatCheckBox>(R.id.bigParcelCheck),
        view.findViewById<AppCompatCheckBox>(R.id.openBoxCheck),
        view.findViewById<EditText>(R.id.collectionAmountET),
        view.findViewById<EditText>(R.id.otherMobileET),
        view.findViewById<EditText>(R.id.customerNameET),
        view.findViewById<EditText>(R.id.addressET),
        view.findViewById<EditText>(R.id.mobileET),
        view.findViewById<EditText>(R.id.collectionNameET),
        view.findViewById<LinearLayout>(R.id.openBoxInfoLayout),
        view as ConstraintLayout,
        view.findViewById(R.id.orderEditTitle),
        view.findViewById<AppCompatSpinner>(R.id.thanaSpinner)
    )
}
