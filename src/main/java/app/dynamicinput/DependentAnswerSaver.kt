/*
 * Records an answer for a dependent Show item in the fragment's formFields map, keyed by its slug,
 * so it shares that map with top-level answers.
 */
package app.dynamicinput

import app.form.variable.Show
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import kotlin.jvm.internal.Lambda

class DependentAnswerSaver(
    private val fragment: DynamicVarInputFragment
) : Lambda<Unit>(2), (Show, String) -> Unit {

    override fun invoke(inputModel: Show, answer: String) {
        fragment.formFields[inputModel.slug] = answer
    }
}
