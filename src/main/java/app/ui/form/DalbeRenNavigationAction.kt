/*
 * Result callback that casts its argument to Number, throwing on anything else. Only when the
 * value is -1 does it navigate from the form's fragment to dalbeRenBusinessDataFragment.
 */
package app.ui.form

import helper.FragmentHelper
import com.bd.deliverytiger.app.R
import kotlin.jvm.internal.Lambda

class DalbeRenNavigationAction constructor(private val formState: DalbeRenFormState) : Lambda<Any>(1),
    (Any?) -> Any {

    override fun invoke(response: Any?): Any {
        val resultCode: Int = (response as Number).toInt()
        if (resultCode == -1) {
            FragmentHelper.findNavController(this.formState.context).g(
                R.id.dalbeRenBusinessDataFragment,
                null,
                null
            )
        }
        return Unit
    }
}
