/*
 * Closes the loan status sheet when a dialog reports RESULT_OK; any other result leaves it open.
 */
package app.account

import android.app.Activity

class DismissHandler(private val host: LoanStatusSheet) : (Number) -> Unit {
    override operator fun invoke(result: Number) {
        val resultCode: Int = result.toInt()
        if (resultCode == Activity.RESULT_OK) {
            host.dismiss()
        }
    }
}
