/*
 * Maps a spinner choice to fragment state. Position 0 acts as a placeholder and sets
 * selectedItemId to -1, which SubmitClickListener rejects. Any other position stores the position
 * and its countersData value.
 */
package app.dorrolix

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment

class SpinnerItemSelectedListener(val fragment: DorroLixFragment, val countersData: List<Int>, val countersName: List<String>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            fragment.selectedItemId = position
            fragment.selectedIndex = countersData[position]
            val item = countersName[position]
        } else fragment.selectedItemId = -1
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
