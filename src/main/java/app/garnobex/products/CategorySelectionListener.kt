/*
 * Spinner listener that, for any position above 0, copies the category name and id at that
 * position from the fragment's two parallel lists into its fields.
 */
package app.garnobex.products

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment

class CategorySelectionListener(
        private val fragment: GarnoBexBraroTroCreateFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?,
                                view: View?,
                                position: Int, id: Long) {
        if(position>0){
            fragment.categoryName = fragment.attributeList[position] as String
            // The Int id is stored as a string, so 7 becomes "7"; picking position 0 keeps the
            // earlier values.
            fragment.categoryId = (fragment.categoryList[position] as Int).toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
