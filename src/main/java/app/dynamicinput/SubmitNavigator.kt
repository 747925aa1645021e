/*
 * Works as a String callback. It shows a fixed short toast while the fragment still has a context,
 * then navigates away from the fragment. The destination is chosen by the fragment's pohFlag.
 */
package app.dynamicinput

import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

class SubmitNavigator(private val fragment: DynamicVarInputFragment) : (String) -> Unit {
    override fun invoke(response: String) {
        // context is null once the fragment is detached. In that case the toast is skipped, but
        // navigation is still attempted.
        fragment.context?.let {
            DialogUtils.showToast(it, "\u0986\u09ac\u09c7\u09a6\u09a8\u0995\u09be\u09b0\u09c0\u09b0 \u09a4\u09a5\u09cd\u09af \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT)
        }
        // A pohFlag of exactly 1 takes the completion action. Any other value, including 0, takes
        // the other action.
        if (fragment.pohFlag == 1) NavHostFragment.findNavController(fragment).navigate(R.id.action_dynamicVarInputFragment_to_pohDataCollectionCompleteFragment, null, null) else NavHostFragment.findNavController(fragment).navigate(R.id.action_dynamicVarInputFragment_to_nav_dana_welveVanInfo, null, null)
    }
}
