/*
 * Spinner listener that records the chosen option for a Show in the fragment's formFields under
 * the item's slug.
 */
package app.dynamicinput

import android.view.View
import android.widget.AdapterView
import app.form.variable.Show
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

class DependentOptionListener(
    private val fragment: DynamicVarInputFragment,
    private val model: Show,
    private val options: List<String>,
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Position 0 writes nothing, so the entry at index 0 never becomes an answer and an
        // earlier answer stays. options must line up index for index with the spinner's entries.
        if (position > 0) {
            fragment.formFields[this.model.slug] = this.options[position]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
