/*
 * Stores each answer in the fragment's formFields under its key, replacing any earlier answer for
 * that key.
 */
package app.dynamicinput

import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

class AnswerSaveAction(
    private val fragment: DynamicVarInputFragment,
) :
    ((String, String) -> Unit) {
    override fun invoke(answer: String, key: String) {
        this.fragment.formFields[key] = answer
    }
}
