/*
 * Delete confirmation: on the positive button it builds a delete request from the fragment's
 * productId, asks the view model to delete it and observes the returned LiveData.
 */
package app.garnobex.products

import android.content.DialogInterface
import app.product2.ProductDeleteRequestBody
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductDetailsFragment
import kotlin.jvm.internal.Lambda

class ProductDetailsResultHandler(
        private val fragment: GarnoBexProductDetailsFragment
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if( (p1 as Int) == DialogInterface.BUTTON_POSITIVE ){
            val productDeleteRequestBody = ProductDeleteRequestBody(fragment.productId)
            val liveData = fragment.viewModel.delete(productDeleteRequestBody)
            // Tying the observer to viewLifecycleOwner stops updates once the fragment's view is
            // destroyed; the 1 passed to the observer is used as it stands.
            liveData.observe(fragment.viewLifecycleOwner, ProductDetailsObserver(fragment, 1))
        }
    }

}
