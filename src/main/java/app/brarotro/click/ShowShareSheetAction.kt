/*
 * Opens ProductLinkShareSheet for a clicked product, passing the fragment's query as the shop slug
 * and the product's slug; the position argument is ignored.
 */
package app.brarotro.click

import app.product4.Product
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroFragment

class ShowShareSheetAction(val fragment: BraroTroFragment) :
    (Int, Product) -> Unit {


    override fun invoke(p1: Int, p2: Product) {
        val model = p2

        val shareSheet = ProductLinkShareSheet.FACTORY.create(
            fragment.defaultParams,
            fragment.defaultOptions,
            fragment.query,
            model.slug
        )
        val tag = ProductLinkShareSheet.TAG
        // Shown in the child fragment manager under TAG.
        shareSheet.show(fragment.childFragmentManager, tag)
    }
}
