/*
 * When called with -1, clears AddOrderFragmentOne's location fields from the level that
 * BitFlags.ordinal gives for selectionLevel downward.
 */
package app.addorder

import android.view.View
import app.dispatch.BitFlags
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

internal class ResetLocationFields(
    private val selectionLevel: Int,
    private val fragment: AddOrderFragmentOne,
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val f = fragment
        if (p1 == -1) {
            when (BitFlags.ordinal(selectionLevel)) {
                // Levels cascade: 0 clears district, thana and post office, 1 clears thana and
                // post office, and 2 clears only the post office. Each level hides the post office
                // layout, and any other ordinal changes nothing.
                0 -> {
                    f.districtId = 0
                    f.etDistrict.setText("")
                    f.thanaId = 0
                    f.etThana.setText("")
                    f.postOfficeId = 0
                    f.etAriaPostOffice.setText("")
                    f.etAriaPostOfficeLayout.visibility = View.GONE
                }
                1 -> {
                    f.thanaId = 0
                    f.etThana.setText("")
                    f.postOfficeId = 0
                    f.etAriaPostOffice.setText("")
                    f.etAriaPostOfficeLayout.visibility = View.GONE
                }
                2 -> {
                    f.postOfficeId = 0
                    f.etAriaPostOffice.setText("")
                    f.etAriaPostOfficeLayout.visibility = View.GONE
                }
            }
        }
    }
}
