package databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * The GarnoBex attribute screen's views (layout fragment_lazy_chat_product_attribute), in the order
 * GarnoBexProductAttributeFragment passes them, under the names it and its listeners read: the
 * scroll view [detailText1], the value row add button [detailText2], the list [detailText3], the
 * active switch [amountText], the save button [feeText], the name input [totalText] and the value
 * rows' container [headerLayout].
 */
class FragmentLazyChatProductAttributeBinding(
    val root: NestedScrollView,
    val detailText2: Button,
    val headerLayout: LinearLayout,
    val detailText3: RecyclerView,
    val cardConstraint6: ConstraintLayout,
    val cardConstraintL5: LinearLayout,
    val cardConstraintL6: LinearLayout,
    val cardView7: CardView,
    val detailText1: NestedScrollView,
    val amountText: SwitchMaterial,
    val statusText: TextView,
    val feeText: MaterialButton,
    val totalText: EditText,
    val nameLabel: TextView
) {
    fun getRoot(): View = root
}
