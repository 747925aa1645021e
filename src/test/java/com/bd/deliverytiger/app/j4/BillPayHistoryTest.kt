/*
 * Opens the bill pay history from the drawer and checks its two payments. For the first payment,
 * it also checks a details sheet that lists that payment's orders. Rows are read from the
 * RecyclerView's bound children, so each count is polled with idleUntil. The details sheet is a
 * BillHistoryDetailsSheet found in an activity fragment's child manager. Its view, list and info
 * text are read again on each poll, since they stay null until the sheet is shown.
 */
package com.bd.deliverytiger.app.j4

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billhistory2.BillHistoryDetailsSheet
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BillPayHistoryTest : StandInTest() {
    @Test
    fun historyListsTheMerchantsBillPayments() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_bill_pay_history, 0)
        val list = { home.findViewById<RecyclerView>(R.id.recyclerview) }
        assertTrue(AppTestSupport.idleUntil { list()?.childCount == 2 })
        val row = list().getChildAt(0)
        assertEquals("BP-2611-01", row.findViewById<TextView>(R.id.transactionNo).text.toString())
        // Amounts are shown in Bengali digits, keeping the grouping comma, followed by a space and
        // ৳.
        assertEquals(NumberFormatter.formatToBn("1,200") + " ৳", row.findViewById<TextView>(R.id.totalAmount).text.toString())
        // The history is requested with the merchant id 1001 at the end of the path.
        assertTrue(StandInServer.received().any { it.path == "api/account/reports/GetMerchantBillPayHistory/1001" })
    }

    @Test
    fun aPaymentsDetailsListItsOrders() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_bill_pay_history, 0)
        val list = { home.findViewById<RecyclerView>(R.id.recyclerview) }
        assertTrue(AppTestSupport.idleUntil { list()?.childCount == 2 })
        // Tapping a row opens its details as a sheet rather than a new destination.
        list().getChildAt(0).performClick()
        val sheet = {
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<BillHistoryDetailsSheet>().firstOrNull()?.view
        }
        val orders = { sheet()?.findViewById<RecyclerView>(R.id.recyclerview) }
        assertTrue(AppTestSupport.idleUntil { orders()?.childCount == 2 })
        // The first listed order is DT-1101, and info1 includes the payment's 1,200 total.
        assertEquals("DT-1101", orders()!!.getChildAt(0).findViewById<TextView>(R.id.orderCode).text.toString())
        assertTrue(sheet()!!.findViewById<TextView>(R.id.info1).text.contains(NumberFormatter.formatToBn("1,200")))
    }
}
