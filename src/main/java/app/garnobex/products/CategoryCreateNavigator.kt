/*
 * Dialog button callback for the product fragment: only the positive button navigates to the
 * category-creation destination, and any other button does nothing.
 */
package app.garnobex.products

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductFragment
import kotlin.jvm.internal.Lambda

class CategoryCreateNavigator(
        private val fragment: GarnoBexProductFragment
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The argument is cast to Int, so a non-Int value throws ClassCastException.
        if( (p1 as Int) == DialogInterface.BUTTON_POSITIVE ){
            fragment.findNavController().navigate(R.id.garnoBexCategoryCreateFragment, null, null)
        }
    }
}
