/*
 * Handles a product click by navigating from BraroTroFragment to the product details destination,
 * passing the product under the "dataModel" bundle key; the position argument is ignored.
 */
package app.brarotro.click

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.product4.Product
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroFragment

class OpenProductDetailsAction(val fragment: BraroTroFragment) : (Int, Product) -> Unit {
    override fun invoke(p1: Int, p2: Product) {
        val model = p2
        val bundle = bundleOf("dataModel" to model)
        NavHostFragment.findNavController(fragment).navigate(
            R.id.nav_wellera_braroTroOneItemDetailsFragment,
            bundle, null)
    }
}
