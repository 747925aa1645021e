/*
 * Robolectric tests of the loan survey's bank step, reached by navigating to fragmentBankInfo
 * after the address or guarantor steps have set up a survey. One test answers yes to credit card
 * and TIN, fills them in, and finds the DalbeRen request whose body holds the TIN and the card's
 * bank name. The other adds a bank statement without its months. It checks that a toast refuses it
 * and that the statement list stays empty.
 */
package com.bd.deliverytiger.app.j7

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BankInfoTest : StandInTest() {
    /** The bank step, opened through its id (as the nominee step's next does) once the survey is being filled in. */
    @Test
    fun theCardAndTinAreSentOnSubmit() {
        val home = LoanSteps.openAddress()
        home.navController.navigate(R.id.fragmentBankInfo)
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j7_bank_info })
        listOf(R.id.yes_haveAnyCreditCard_radio_button, R.id.yes_haveAnyTin_radio_button)
            .forEach { home.findViewById<View>(it).performClick() }
        home.findViewById<EditText>(R.id.creditCardName).setText("City Bank")
        home.findViewById<EditText>(R.id.creditCardLimit).setText("50000")
        home.findViewById<EditText>(R.id.teamTINNumberET).setText("123456789012")
        // A request counts only if its path contains DalbeRen and its body holds the TIN typed
        // above.
        val sent = { StandInServer.received().any { it.path.contains("DalbeRen") && it.body.contains("123456789012") } }
        // The submit click sits inside the wait. Each poll that finds no matching request clicks
        // submit again, so a click ignored while the step is busy is retried. Once sent() holds,
        // the || stops the clicking.
        assertTrue(AppTestSupport.idleUntil { sent() || false.also { home.findViewById<View>(R.id.submit).performClick() } })
        // The last matching request is read, since the retried clicks may have sent more than one.
        val body = StandInServer.received().last { it.path.contains("DalbeRen") && it.body.contains("123456789012") }.body
        assertTrue(body, body.contains("\"creditCardBankName\":\"City Bank\""))
    }

    /** A bank statement with its months left on the prompt entry is refused, not added (the survey kept by the address step). */
    @Test
    fun aStatementWithoutMonthsIsRefused() {
        val home = LoanSteps.openGuarantor()
        home.navController.navigate(R.id.fragmentBankInfo)
        // The statement list's adapter must exist before adding, since the result is read from it
        // below.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.bankStatementRecyclerView)?.adapter != null })
        home.findViewById<EditText>(R.id.bankNameET).setText("Dutch-Bangla Bank")
        home.findViewById<EditText>(R.id.bankHolderNameET).setText("Karim Uddin")
        home.findViewById<EditText>(R.id.bankAmountNumberET).setText("1234567890")
        home.findViewById<View>(R.id.addBankStatement).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("সদস্যদের সকল তথ্য দিন", ShadowToast.getTextOfLatestToast())
        // Zero items shows the refused statement was not added.
        assertEquals(0, home.findViewById<RecyclerView>(R.id.bankStatementRecyclerView).adapter!!.itemCount)
    }
}
