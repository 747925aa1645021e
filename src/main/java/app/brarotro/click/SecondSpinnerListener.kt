/*
 * Copies the entry at the selected spinner position from mColorArray into mColor, which
 * ClickHandler's submit mode sends to addShopProduct.
 */
package app.brarotro.click

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment

class SecondSpinnerListener (private val fragment: BraroTroDetailsFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, i: Int, id: Long) {
        with(fragment) {
            // A null item view leaves mColor as it was; otherwise position i gives mColorArray[i],
            // e.g. position 3 gives mColorArray[3].
            if (v != null) {
                mColor = when (i) {
                    0 -> mColorArray[0]
                    else -> mColorArray[i]
                }
            }

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
