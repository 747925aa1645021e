/*
 * Handles the answer to the delete confirmation for one category. Only the positive button acts.
 * It launches ProductCategoriesDeleter on the IO dispatcher in the view model's scope, with a
 * request for the category's id and a new LiveData. It then observes that LiveData to report the
 * outcome.
 */
package app.tordenor

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.garnobex.ProductCategoriesDeleter
import category.ProductCategory
import com.bd.deliverytiger.app.ui.lazy_chat.categories.GarnoBexCategoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import productcategory.ProductCategoryDeleteRequestBody
import productcategory.ProductCategoryDeleteResponse
import app.ui.common.DialogUtils

class DeleteConfirmHandler(private val selectedCategory : ProductCategory,private val mFragment :GarnoBexCategoryFragment): (Int) -> Unit
 {
    override fun invoke(ok: Int) {

        when (ok) {
            DialogInterface.BUTTON_POSITIVE -> {

                mFragment.viewModel.apply {

                    val request = ProductCategoryDeleteRequestBody(
                        selectedCategory.id
                    )

                    // A new LiveData for each confirmation keeps the answer to one delete apart
                    // from any other.
                    val uiState = MutableLiveData<ProductCategoryDeleteResponse>()

                    viewModelScope.launch(Dispatchers.IO, block = ProductCategoriesDeleter(this@apply, request, uiState))

                    // It is observed with the view's lifecycle, so it stops when the view is
                    // destroyed; LiveData still hands a value posted before this call to the
                    // observer once it is active.
                    uiState.observe(mFragment.viewLifecycleOwner) { response ->
                        // DialogDismissCallback kind 17: the deleted entry leaves the list, which loads again.
                        if (response.statusCode == 200) {
                            mFragment.context?.let { DialogUtils.showToast(it, "\u0986\u09aa\u09a8\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0995\u09cd\u09af\u09be\u099f\u09be\u0997\u09b0\u09bf \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09c7\u099b\u09c7\u09a8", 1) }
                            mFragment.categories.remove(selectedCategory)
                            mFragment.fetchCategories()
                        } else {
                            // Any status other than 200 toasts the response's message and leaves
                            // the list unchanged; toasts are skipped when the fragment has no
                            // context.
                            mFragment.context?.let { DialogUtils.showToast(it, response.message, 1) }
                        }
                    }
                }

            }
        }
    }

}
