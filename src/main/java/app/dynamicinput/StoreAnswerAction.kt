/*
 * Records an answer in the fragment's formFields under the given key; the answer comes first and
 * the key second.
 */
package app.dynamicinput

import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

internal class StoreAnswerAction(
    private val fragment: DynamicVarInputFragment
) : (String, String) -> Unit {
    override fun invoke(answer: String, key: String) {
        fragment.formFields.put(key, answer)
    }
}
