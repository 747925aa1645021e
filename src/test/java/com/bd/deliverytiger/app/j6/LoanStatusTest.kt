package com.bd.deliverytiger.app.j6

import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import app.account.LoanStatusSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoanStatusTest : StandInTest() {
    /**
     * Signs in and opens the loan sheet as the bottom navigation's loan item does
     * (app/dispatch/CallbackDispatcher2, nav_loan_apply), with the loan flags the dashboard keeps
     * from the courier record (app/dashboard/DashboardObserver).
     */
    private fun openLoanSheet(): Pair<HomeActivity, LoanStatusSheet> {
        val home = AppTestSupport.signInToHome()
        AppPrefs.pref.edit {
            putBoolean("isShortTermLoanAvailable", true)
            putInt("preApprovedAmount", 50000)
        }
        val sheet = LoanStatusSheet()
        sheet.statusText = home.merchantJoinDate
        sheet.show(home.supportFragmentManager, LoanStatusSheet.CLASS_NAME)
        return home to sheet
    }

    @Test
    fun loanSheetShowsTheLatestLoanAndOpensItsEmiSchedule() {
        val (home, sheet) = openLoanSheet()
        val title = { sheet.view?.findViewById<TextView>(R.id.loanCynovelTitle)?.text?.toString() ?: "" }
        assertTrue(AppTestSupport.idleUntil { title().contains("অনুমোদন") })
        assertTrue(title().contains("৩০,০০০"))
        // The merchant joined more than six months ago: the external loan is offered.
        assertEquals(View.VISIBLE, sheet.view!!.findViewById<View>(R.id.externalLoan).visibility)
        assertTrue(StandInServer.received().any { it.path == "api/Loan/GetMerchantWiseLoanDetail/1001" })
        assertTrue(StandInServer.received().any { it.path == "api/Loan/GetCommentsByLoanId/12" })

        // The approved loan opens its charges and EMI schedule for the final approval.
        sheet.view!!.findViewById<View>(R.id.cynovelLoanLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j6_emi_list })
        assertEquals("৩০,০০০ টাকা", home.findViewById<TextView>(R.id.loanAmountTv).text.toString())
        val emis = { home.findViewById<RecyclerView>(R.id.emiRecyclerView).adapter?.itemCount ?: 0 }
        assertTrue(AppTestSupport.idleUntil { emis() == 3 })
        assertTrue(home.findViewById<TextView>(R.id.withInterestTv).text.toString().contains("৩০,০০০"))
    }

    /** A disbursed loan with 5000 paid and no additional fee: the amount sent is 30000 less the paid part and the fees. */
    @Test
    fun aDisbursedLoansSentAmountLeavesOutThePaidPart() {
        val loan = StandInServer.store().find("j6Loans", "loanId", "12")
        val before = loan.deepCopy()
        try {
            loan.addProperty("isApproved", true)
            loan.addProperty("isDisbursed", true)
            loan.addProperty("paidAmount", 5000)
            loan.remove("additionalFee")
            val (_, sheet) = openLoanSheet()
            val title = { sheet.view?.findViewById<TextView>(R.id.loanCynovelTitle)?.text?.toString() ?: "" }
            assertTrue(AppTestSupport.idleUntil { title().contains("একাউন্ট এ পাঠানো") })
            assertTrue(title(), title().contains("২৪,১০০"))
        } finally {
            before.entrySet().forEach { (key, value) -> loan.add(key, value) }
            loan.remove("paidAmount")
        }
    }
}
