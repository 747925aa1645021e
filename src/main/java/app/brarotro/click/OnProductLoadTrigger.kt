package app.brarotro.click

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment
import prefs.AppPrefs

/**
 * On -1, resets the pending count and submits the fragment's product to the shop.
 */
class OnProductLoadTrigger(private val fragment: BraroTroOneItemDetailsFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Any value other than -1 is ignored.
        if (value == -1) {
            // Set before the call because pendingCount is also passed to addShopProduct, which
            // therefore always receives -1.
            fragment.pendingCount = -1
            // Null fields fall back to 0 or an empty string, and the shop id is 0 when it is
            // missing from prefs.
            val data2 = fragment.viewModel.addShopProduct(
                AppPrefs.pref.getInt(
                    "welleraShopId",
                    0
                ), fragment.productModel.subCategory?.id ?: 0, fragment.productModel.productName ?: "", fragment.productModel.price ?: 0, fragment.productModel.description ?: "", fragment.productModel.imageUrl ?: "", fragment.productModel.stockCount ?: 0, fragment.productModel.costPrice ?: 0, fragment.productModel.isFeatured, fragment.productModel.code.length, fragment.productModel.status, fragment.productModel.warranty ?: 0, true, fragment.productModel.sellPrice, fragment.productModel.weight, fragment.productModel.height, fragment.productModel.brand, fragment.productModel.taxId ?: 0, fragment.productModel.unit ?: "", fragment.productModel.discount ?: 0, fragment.productModel.minOrder ?: 0, fragment.productModel.shippingNote ?: "", fragment.productModel.barcode, fragment.productModel.currency, fragment.pendingCount, fragment.productModel.sellerSku, "Bearer " + AppPrefs.pref.getString("welleraUserToken", "")
            )
            // Bound to viewLifecycleOwner so the observer stops when the fragment's view is
            // destroyed; each -1 adds another request and observer.
            data2.observe(fragment.viewLifecycleOwner, OneItemObserver(fragment, 1))
        }
    }
}
