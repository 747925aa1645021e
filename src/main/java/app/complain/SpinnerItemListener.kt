/*
 * Keeps the complaint fragment's selected reason in step with a spinner. It records the position,
 * shows the reason area with the chosen text for any entry past the first, and hides the input for
 * the first entry.
 */
package app.complain

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.bd.deliverytiger.app.ui.complain.ComplainFragment

class SpinnerItemListener(
    private val fragment: ComplainFragment,
    private val items: List<String>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedPosition = position
        fragment.binding?.reasonLayout?.visibility = View.GONE
        // Position 0 counts as no choice. The items list needs an entry for every spinner
        // position, or the index lookup throws.
        if (position > 0) {
            (fragment.binding?.reasonInput as? TextView)?.text = items[position]
            fragment.binding?.reasonLayout?.visibility = View.VISIBLE
            (fragment.binding?.reasonInput as? EditText)?.text?.clear()
            fragment.binding?.reasonInput?.visibility = View.VISIBLE
        } else {
            fragment.binding?.reasonInput?.visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
