/*
 * Asks for confirmation before deleting a category: invoke shows a confirm dialog whose answer
 * goes to a DeleteConfirmHandler for the given category. Its function type matches
 * CategoryAdapter.onDeleteClick.
 */
package app.tordenor

import app.ui.common.DialogUtils
import category.ProductCategory
import com.bd.deliverytiger.app.ui.lazy_chat.categories.GarnoBexCategoryFragment

class ShowDeleteDialog(private val mFragment: GarnoBexCategoryFragment): (Int, ProductCategory) -> Unit {
    override fun invoke(selectedPosition: Int, model: ProductCategory) {
        DialogUtils.showConfirmDialog(
            mFragment,
            "ক্যাটাগরিটি ডিলিট করছেন?",
            "আপনি কি নিশ্চিত যে আপনি ক্যাটাগরিটি ডিলিট করতে চাচ্ছেন?",
            true,
            "মুছে ফেলুন",
            "বাতিল",
            DeleteConfirmHandler(model, mFragment)
        ).show()
    }



}
