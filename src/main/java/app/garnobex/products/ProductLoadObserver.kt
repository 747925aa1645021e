package app.garnobex.products

import android.app.ProgressDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.categorylist.CategoryList
import app.product6.ProductResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductFragment

/**
 * The product list's answers, closing [dialog]: kind 0, a page of products, is added to the list
 * (and tells whether another page can be asked for); kind 1, the categories asked for by the
 * "new product" button, opens the product form, or, with no category yet, offers to create one.
 */
class ProductLoadObserver(
    private val dialog: ProgressDialog,
    private val fragment: GarnoBexProductFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        dialog.dismiss()
        if (kind == 0) {
            val data = (value as ProductResponse).data
            fragment.hasMore = data.hasMorePages
            fragment.products.addAll(data.products)
            fragment.adapter.products.addAll(data.products)
            fragment.adapter.notifyDataSetChanged()
        } else {
            val categories = (value as CategoryList).data.categories
            if (categories.isEmpty()) {
                DialogUtils.alert(
                    fragment, null, fragment.getString(R.string.garnobex_category_first), true,
                    fragment.getString(R.string.garnobex_yes), fragment.getString(R.string.garnobex_no),
                    CategoryCreateNavigator(fragment)
                ).show()
            } else {
                NavHostFragment.findNavController(fragment).navigate(R.id.garnoBexBraroTroCreateFragment)
            }
        }
    }
}
