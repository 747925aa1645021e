/*
 * Opens the return statement details screen for a clicked row, passing the row under the
 * "returnStatementData" key through the fragment's navigation controller with no navigation
 * options.
 */
package app.ui.returnstatement

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.return_statement.ReturnStatementFragment
import app.returnstatement.ReturnStatementData

class OpenDetailsAction(private val fragment: ReturnStatementFragment) :
    (ReturnStatementData) -> Unit {
    override fun invoke(model: ReturnStatementData) {
        val bundle = bundleOf("returnStatementData" to model)
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.nav_returnStatement_returnStatementDetails, bundle, null)
    }
}
