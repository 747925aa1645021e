/*
 * Two-argument click callback that takes a position and a Product, copies the product's fields
 * into a bundle and navigates to the product details destination with it.
 */
package app.garnobex.products

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductFragment
import app.product6.Product
import kotlin.jvm.internal.Lambda

class ProductDetailsNavigator(
        private val fragment: GarnoBexProductFragment
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        // The position is only cast, which checks its type; the bundle is built from the product
        // alone.
        p1 as Int
        p2 as Product
        val item=p2
        // A null or empty categories list falls back to "-1" and empty stocks to quantity 0, so
        // both keys are always present and first() never runs on an empty list.
        val categoryId = if (item.categories.isNullOrEmpty()) "-1" else item.categories.first()
        val stockQuantity = if (item.stocks.isNullOrEmpty()) 0 else item.stocks.first().quantity
        val bundle = bundleOf(*arrayOf(
                "title" to item.title
                , "description" to item.description
                , "thumbnailImage" to item.thumbnailImage
                , "published" to item.published
                , "stockStatus" to item.stockStatus
                , "price" to item.price
                , "productId" to item.id
                , "featured" to item.featured
                , "categoryId" to categoryId
                , "stockQuantity" to stockQuantity
        ))
        NavHostFragment.findNavController(fragment).navigate(R.id.garnoBexProductDetailsFragment, bundle, null)
    }

}
