/*
 * Tests the loan info step, opened by destination id once LoanSteps.openGuarantor has kept a
 * survey. One test checks that the typed amount and tenor are sent on save, and that submit writes
 * the amount into the local DalbeRen row. The other checks that switching to monthly repayment is
 * sent. Both wait for the step to fill loanRangeET before touching it.
 */
package com.bd.deliverytiger.app.j7

import android.view.View
import app.repository.AppRepository
import prefs.AppPrefs
import android.widget.EditText
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoanInfoTest : StandInTest() {
    /** The loan step, opened through its id (as the bank step's next does) once the address step kept the survey. */
    @Test
    fun theLoanTermsAreSentOnSubmit() {
        val home = LoanSteps.openGuarantor()
        home.navController.navigate(R.id.fragmentLoanInfo)
        val range = { home.findViewById<EditText>(R.id.loanRangeET) }
        // Waits until the step has put text into loanRangeET before the test replaces it.
        assertTrue(AppTestSupport.idleUntil { !range()?.text.isNullOrEmpty() })
        range().setText("50000")
        home.findViewById<EditText>(R.id.reqTenorMonthET).setText("12")
        // The amount is expected as a bare number under outstandingAmount, not as a quoted string.
        val sent = { StandInServer.received().filter { it.path.contains("DalbeRen") && it.body.contains("\"outstandingAmount\":50000") } }
        home.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(AppTestSupport.idleUntil { sent().isNotEmpty() })
        // The last matching request is read, and its tenor must also be a bare number.
        val body = sent().last().body
        assertTrue(body, body.contains("\"requestedTenorMonths\":12"))
        // The address step kept the survey before; the submit keeps the terms in its one local row.
        home.findViewById<View>(R.id.submitButton).performClick()
        // The DAO is taken from the AppRepository held in Koin's global context.
        val dao = GlobalContext.get().get<AppRepository>().dalbeRenDao
        // The row id is the one kept under dalbeRenIdKey (0 if absent); getById runs in
        // runBlocking on each check until loanAmount reads 50000.0.
        assertTrue(AppTestSupport.idleUntil { runBlocking { dao.getById(AppPrefs.pref.getInt("dalbeRenIdKey", 0)).loanAmount } == 50000.0 })
    }

    /** Switching the repayment from weekly to monthly sends "monthly". */
    @Test
    fun aMonthlyRepaymentIsSent() {
        val home = LoanSteps.openGuarantor()
        home.navController.navigate(R.id.fragmentLoanInfo)
        val range = { home.findViewById<EditText>(R.id.loanRangeET) }
        assertTrue(AppTestSupport.idleUntil { !range()?.text.isNullOrEmpty() })
        // Weekly is clicked first, so monthly is a change away from another choice.
        home.findViewById<View>(R.id.loanRepayWeekly).performClick()
        home.findViewById<View>(R.id.loanRepayMonthly).performClick()
        val sent = { StandInServer.received().filter { it.path.contains("DalbeRen") && it.body.contains("\"repaymentType\":\"monthly\"") } }
        home.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(AppTestSupport.idleUntil { sent().isNotEmpty() })
    }
}
