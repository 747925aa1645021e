/*
 * Records an answer for a DanaVariableItem in the fragment's formFields map under the item's slug.
 */
package app.dynamicinput

import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import kotlin.jvm.internal.Lambda

class AnswerSaver(
    private val fragment: DynamicVarInputFragment
) : Lambda<Unit>(2), (DanaVariableItem, String) -> Unit {

    override fun invoke(inputModel: DanaVariableItem, answer: String) {
        // Repeat calls for the same slug overwrite the earlier answer.
        fragment.formFields[inputModel.slug] = answer
    }
}
