/*
 * Copies the brand entry at the selected spinner position into the fragment's brandId, which
 * ClickHandler's submit mode passes to addShopProduct.
 */
package app.brarotro.click

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment

class CategorySpinnerListener (private val fragment: BraroTroDetailsFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, i: Int, id: Long) {
        with(fragment) {
            // A null item view leaves brandId as it was; otherwise position i picks brand[i], e.g.
            // position 2 gives brand[2].
            if (v != null) {
                brandId = when (i) {
                    0 -> brand[0]
                    else -> brand[i]
                }
            }

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
