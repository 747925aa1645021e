/*
 * Reacts to an integer signal from the item details fragment; only -1 triggers work. It builds a
 * shop product from the fragment's product model and stored preferences, sends it through the view
 * model, and observes the result against the fragment's view lifecycle.
 */
package app.brarotro.click

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment
import prefs.AppPrefs

/**
 * On -1, resets the pending count and submits the fragment's product to the shop.
 */
class OnProductLoadTrigger(private val fragment: BraroTroOneItemDetailsFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value == -1) {
            // This is set before the call below because pendingCount is also passed as an
            // argument, so the request always carries -1.
            fragment.pendingCount = -1
            // A missing shop id becomes 0 and absent fields fall back to 0 or an empty string. The
            // stored token is sent as a Bearer value, which is just "Bearer " when none is stored.
            val data2 = fragment.viewModel.addShopProduct(
                AppPrefs.pref.getInt(
                    "welleraShopId",
                    0
                ), fragment.productModel.subCategory?.id ?: 0, fragment.productModel.name ?: "", fragment.productModel.price ?: 0, fragment.productModel.description ?: "", fragment.productModel.imageUrl ?: "", fragment.productModel.stock ?: 0, fragment.productModel.purchasePrice ?: 0, fragment.productModel.hasVat, fragment.productModel.barcode, fragment.productModel.unit, fragment.productModel.vatPercent ?: 0, true, fragment.productModel.deliveryCharge, fragment.productModel.wholesalePrice, fragment.productModel.wholesaleAmount, fragment.productModel.gallery ?: "", fragment.productModel.warranty ?: 0, fragment.productModel.warrantyType ?: "", fragment.productModel.lowStockAlert ?: 0, fragment.productModel.discount ?: 0, fragment.productModel.discountType ?: "", fragment.productModel.createdAt ?: "", fragment.productModel.updatedAt ?: "", fragment.pendingCount, fragment.productModel.uniqueId ?: "", "Bearer " + AppPrefs.pref.getString("welleraUserToken", "")
            )
            data2.observe(fragment.viewLifecycleOwner, OneItemObserver(fragment, 1))
        }
    }
}
