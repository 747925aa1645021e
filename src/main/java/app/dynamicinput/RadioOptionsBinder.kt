/*
 * Binds a two-choice dependent Show item to a RadioGroup. The first two values label the buttons,
 * and checking one writes that value into formFields under the item's slug.
 */
package app.dynamicinput

import android.widget.RadioButton
import android.widget.RadioGroup
import app.form.variable.Show
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import kotlin.jvm.internal.Lambda

class RadioOptionsBinder(
    private val fragment: DynamicVarInputFragment
) : Lambda<Unit>(5), (Show, RadioGroup, RadioButton, RadioButton, Int) -> Unit {

    override fun invoke(inputModel: Show, radioGroup: RadioGroup, radio1: RadioButton, radio2: RadioButton, position: Int) {
        // The item must hold at least two values, or this indexing throws
        // IndexOutOfBoundsException.
        radio1.text = inputModel.values[0]
        radio2.text = inputModel.values[1]
        // Matching is by view id, so radio1 and radio2 must carry the ids radioOption1 and
        // radioOption2. Any other checked id leaves formFields unchanged.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radioOption1) {
                fragment.formFields[inputModel.slug] = inputModel.values[0]
            } else if (checkedId == R.id.radioOption2) {
                fragment.formFields[inputModel.slug] = inputModel.values[1]
            }
        }
    }
}
