package app.tordenor

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.addorder.DialogDismissCallback
import app.garnobex.ProductCategoriesDeleter
import category.ProductCategory
import com.bd.deliverytiger.app.ui.lazy_chat.categories.GarnoBexCategoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import productcategory.ProductCategoryDeleteRequestBody

class DeleteConfirmHandler(private val selectedCategory : ProductCategory,private val mFragment :GarnoBexCategoryFragment): (Int) -> Unit
 {
    // Only the positive button starts a delete; any other button dismisses without action.
    override fun invoke(ok: Int) {

        when (ok) {
            DialogInterface.BUTTON_POSITIVE -> {

                // Throws if the fragment's view model holder is still empty.
                mFragment.viewModel.apply {

                    val request = ProductCategoryDeleteRequestBody(
                        selectedCategory.id
                    )

                    val uiState = state.toLiveData(true)

                    // The delete runs on the IO dispatcher and reports through uiState. Observing
                    // after the launch still gets the latest value, because LiveData delivers the
                    // current state to new observers.
                    viewModelScope.launch(Dispatchers.IO, block = ProductCategoriesDeleter(this@apply, request, uiState))

                    uiState.observe(mFragment.viewLifecycleOwner,
                        DialogDismissCallback(mFragment, selectedCategory, 17)
                    )
                }

            }
        }
    }

}
