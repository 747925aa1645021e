package app.brarotro.click

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment

/**
 * Stores the chosen value on the fragment and refreshes its detail lists.
 */
class OnSliderIndexChanged(private val fragment: BraroTroOneItemDetailsFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // The value is stored before the refresh, so populateDetailLists runs after stockQuantity
        // already holds it.
        fragment.stockQuantity = value
        fragment.populateDetailLists()
    }
}
