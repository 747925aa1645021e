/*
 * Tests the loan application form, opened in HomeActivity with a pre-approved limit of 50000
 * passed as LoanAmount. openLoanForm navigates with that argument and idles the main looper, so
 * the form's fields hold their values before the tests read them. latestMessage reads the message
 * text of the most recent AlertDialog. The tests set the amount and choose the first tenure, then
 * check the EMI request, the confirmed application, and the refusal of an amount above the limit.
 */
package com.bd.deliverytiger.app.j6

import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoanApplyTest : StandInTest() {
    /** Signs in and opens the loan form as the loan sheet does, with the pre-approved limit. */
    private fun openLoanForm(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        // LoanAmount is passed as a Double, yet the amount field shows 50000 without decimals, as
        // the first test checks.
        home.navController.navigate(R.id.loanApplyFragment, bundleOf("LoanAmount" to 50000.0))
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun latestMessage(): String =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun choosingATenureShowsTheServersEmi() {
        val home = openLoanForm()
        assertEquals("50000", home.findViewById<EditText>(R.id.iconView).text.toString())
        home.findViewById<EditText>(R.id.iconView).setText("30000")
        val tenure = home.findViewById<AutoCompleteTextView>(R.id.tenureView)
        // Calls the tenure list's item listener directly for position 0 instead of opening the
        // dropdown; the EMI request that follows carries tenor 3.
        tenure.onItemClickListener.onItemClick(null, tenure, 0, 0)
        val price = { home.findViewById<TextView>(R.id.priceView).text.toString() }
        // The price text shows the EMI returned by the server for the amount and tenure, written
        // with Bengali digits.
        assertTrue(AppTestSupport.idleUntil { price().contains("১০,৬০০") })
        // The last GetEmiList request is taken because it is the one made after the amount changed
        // to 30000.
        val request = StandInServer.received().last { it.path == "api/Loan/GetEmiList" }.json().asJsonObject
        assertEquals(30000, request.get("loanAmount").asInt)
        assertEquals(3, request.get("tenor").asInt)
    }

    /** The request: the merchant's bKash account is read, the loan confirmed and the application sent. */
    @Test
    fun aConfirmedLoanIsApplied() {
        val home = openLoanForm()
        home.findViewById<EditText>(R.id.iconView).setText("30000")
        val tenure = home.findViewById<AutoCompleteTextView>(R.id.tenureView)
        tenure.onItemClickListener.onItemClick(null, tenure, 0, 0)
        // Apply opens a confirmation dialog first, and the application is only sent once its
        // positive button is pressed.
        home.findViewById<Button>(R.id.subtitleView).performClick()
        assertTrue(AppTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Loan/AddLoanApplications" } })
        val application = StandInServer.received().last { it.path == "api/Loan/AddLoanApplications" }.json().asJsonObject
        assertEquals(30000, application.get("interestedAmount").asInt)
        assertEquals(3, application.get("interestedLoanTenure").asInt)
        // After the application is sent, a later AlertDialog reports the outcome, so the test
        // waits for its message.
        assertTrue(AppTestSupport.idleUntil { latestMessage().contains("সফল") })
    }

    @Test
    fun anAmountOverTheLimitIsRefused() {
        val home = openLoanForm()
        home.findViewById<EditText>(R.id.iconView).setText("60000")
        // 60000 is over the 50000 limit, so submit shows a message naming the limit and the form
        // stays current.
        home.findViewById<Button>(R.id.subtitleView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(latestMessage().contains("50000"))
        assertEquals(R.id.nav_j6_loan_apply, home.navController.currentDestination!!.id)
    }
}
