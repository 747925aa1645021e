/*
 * Writes spinner selections into a TypeSpinnerState. Position 0 counts as no choice.
 */
package banner

import android.view.View
import android.widget.AdapterView
import app.ui.common.SpinnerAdapter

class SpinnerItemSelectedListener(
    private val state: TypeSpinnerState,
    private val typeAdapter: SpinnerAdapter
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // For a positive position the index is updated before the type, so observers of
        // selectedType find the matching index. The !! throws if the adapter returns null.
        state.selectedType.value = if (position > 0) {
            state.selectedIndex.value = position
            typeAdapter.getItem(position)!!
        } else {
            ""
        }
    }

    /**
     * The state is left unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
