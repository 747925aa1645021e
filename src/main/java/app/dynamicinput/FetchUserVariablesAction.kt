/*
 * Starts the chain that fills the dynamic input form. Given the fetched variable items, it
 * requests the user's column values and hands the result to ProcessVariablesAction, together with
 * the item list and the shared key, flag, label and extra-key lists. That action then fills
 * formFields and drops questions that are already answered.
 */
package app.dynamicinput

import androidx.lifecycle.MutableLiveData
import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import prefs.AppPrefs

class FetchUserVariablesAction(
    private val fragment: DynamicVarInputFragment,
    private val keys: MutableList<String>,
    private val checkedFlags: MutableList<Boolean>,
    private val labels: MutableList<String>,
    private val extraKeys: MutableList<String>
) : (List<DanaVariableItem>?) -> Unit {
    override fun invoke(variables: List<DanaVariableItem>?) {
        // The incoming list itself becomes the remaining-items list, so every later removal
        // changes the caller's list.
        val questionGroups = variables as MutableList<DanaVariableItem>
        val matchedItems = mutableListOf<DanaVariableItem>()
        // The user id is read from preferences, defaulting to 0, and the result is observed only
        // while the fragment's view lifecycle is active.
        fragment.viewModel.fetchColumnValuePost(
            AppPrefs.pref.getInt("userIdKey", 0),
            MutableLiveData()
        ).observe(
            fragment.viewLifecycleOwner,
            ProcessVariablesAction(
                fragment,
                matchedItems,
                questionGroups,
                keys,
                checkedFlags,
                labels,
                extraKeys
            )
        )
    }
}
