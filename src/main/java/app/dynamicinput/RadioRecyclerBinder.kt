/*
 * Labels two radio buttons from a DanaVariableItem's first two values and gives the group a
 * DynamicRadioListener holding the RecyclerView, fragment and item.
 */
package app.dynamicinput

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import kotlin.jvm.internal.Lambda

class RadioRecyclerBinder(
    private val fragment: DynamicVarInputFragment
) : Lambda<Unit>(6), (DanaVariableItem, RadioGroup, RadioButton, RadioButton, RecyclerView, Int) -> Unit {

    override fun invoke(inputModel: DanaVariableItem, radioGroup: RadioGroup,  r1: RadioButton, r2: RadioButton, recyclerView: RecyclerView, position: Int) {
        // The values list needs at least two entries, or these lookups throw.
        r1.text = inputModel.values[0]
        r2.text = inputModel.values[1]
        radioGroup.setOnCheckedChangeListener(DynamicRadioListener(recyclerView, fragment, inputModel))
    }
}
