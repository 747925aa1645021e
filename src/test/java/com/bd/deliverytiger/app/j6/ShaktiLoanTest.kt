package com.bd.deliverytiger.app.j6

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.velvanix.ApproveHistoryBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.shakti_loan.ShaktiFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ShaktiLoanTest : StandInTest() {
    private fun stepRows(home: android.app.Activity) = home.findViewById<RecyclerView>(R.id.shaktiStatusList)

    /** Taps the history text of the disbursed step's row, the one row that shows it. */
    private fun historyOfDisbursedStep(home: android.app.Activity) {
        val rows = stepRows(home)
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.view.View>(R.id.amountTV) }
            .single { it.visibility == android.view.View.VISIBLE }.performClick()
    }

    /**
     * Signs in, opens the partner loan (its navigation id, shaktiFragment) for the seed merchant's
     * loan survey, and shows the disbursed loan's payment history in the approval history sheet.
     */
    @Test
    fun partnerLoanShowsStepsDisbursementAndPaymentHistory() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.shaktiFragment, bundleOf("dalbeRenId" to 3))
        // Three steps arrive; the step list (LoanTrackAdapter) adds a blank fourth row.
        assertTrue(AppTestSupport.idleUntil { stepRows(home)?.adapter?.itemCount == 4 })
        val shakti = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ShaktiFragment>().firstOrNull() }
        // The disbursement's payments are read once the disbursement is known.
        assertTrue(AppTestSupport.idleUntil { shakti()?.approveHistoryList?.size == 2 })
        assertTrue(StandInServer.received().any { it.path == "api/Loan/GetLoanDisbursementsHistoryInfo/31" })
        assertTrue(home.findViewById<TextView>(R.id.shaktiDisbursementInfo).text.toString().startsWith("50000"))

        historyOfDisbursedStep(home)
        val sheet = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ApproveHistoryBottomSheet>().firstOrNull() }
        assertTrue(AppTestSupport.idleUntil { sheet()?.view != null })
        val rows = sheet()!!.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount
        assertEquals(2, rows)
    }

    /** A loan survey without a disbursement: no payments, so the history sheet shows its empty image. */
    @Test
    fun noDisbursementShowsAnEmptyHistory() {
        val history = { StandInServer.received().count { it.path.startsWith("api/Loan/GetLoanDisbursementsHistoryInfo") } }
        val historyBefore = history()
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.shaktiFragment, bundleOf("dalbeRenId" to 99))
        assertTrue(AppTestSupport.idleUntil {
            StandInServer.received().any { it.path == "api/Loan/GetLoanDisbursementsInfo/99" }
        })
        assertTrue(AppTestSupport.idleUntil { stepRows(home)?.adapter?.itemCount == 4 })
        historyOfDisbursedStep(home)
        val sheet = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ApproveHistoryBottomSheet>().firstOrNull() }
        assertTrue(AppTestSupport.idleUntil { sheet()?.view != null })
        assertEquals(android.view.View.VISIBLE, sheet()!!.view!!.findViewById<android.view.View>(R.id.ivEmpty).visibility)
        assertEquals(historyBefore, history())
    }
}
