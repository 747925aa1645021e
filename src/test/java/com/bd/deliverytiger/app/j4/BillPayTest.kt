package com.bd.deliverytiger.app.j4

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class BillPayTest : StandInTest() {
    @Test
    fun theDashboardsBillCardPaysAMonthsServiceCharge() {
        val home = AppTestSupport.signInToHome()
        val cards = home.findViewById<RecyclerView>(R.id.dashboardRV)
        // Each call scrolls to the last adapter position (itemCount - 1, or 0 when there is no
        // adapter), because RecyclerView holds only laid-out children. It returns the first child
        // titled "Service bill", or null.
        val billCard = {
            cards.scrollToPosition((cards.adapter?.itemCount ?: 1) - 1)
            (0 until cards.childCount).map { cards.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.titleTV)?.text == "Service bill" }
        }
        // The later billCard() call scrolls and searches again, so the !! relies on the card still
        // being laid out after the wait.
        assertTrue(AppTestSupport.idleUntil { billCard() != null })
        billCard()!!.performClick()

        // Re-read on each call because the month list exists only after navigating to the bill
        // screen.
        val months = { home.findViewById<RecyclerView>(R.id.recyclerview) }
        assertTrue(AppTestSupport.idleUntil { months()?.childCount == 2 })
        // The bill screen sits inside a nested graph, so the check is made on the current
        // destination's parent id.
        assertEquals(R.id.nav_dashboard_Bill, home.navController.currentDestination!!.parent!!.id)
        assertTrue(StandInServer.received().any { it.path == "api/account/reports/GetMerchantReceivableList/1001" })
        // Waiting for the progress bar beside the list to be GONE makes sure the rows hold loaded
        // data before the first one is read.
        assertTrue(AppTestSupport.idleUntil { (months().parent as View).findViewById<View>(R.id.progressBar).visibility == View.GONE })
        val november = months().getChildAt(0)
        assertTrue(november.findViewById<TextView>(R.id.monthName).text.startsWith("November"))
        november.findViewById<View>(R.id.payBtn).performClick()

        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_CODCollection_navWebView })
        val url = home.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
        // The url is the web view destination's "url" argument; passing it as the message shows
        // the whole url if the check fails.
        assertTrue(url, url.endsWith("CourierID=1001&Amount=200&From=ServiceCharge"))
    }

    /** A month whose order's cash is already collected pays only the other orders: November's 120 of 200. */
    @Test
    fun aCollectedOrderIsLeftOutOfTheMonthsAmount() {
        // Changed before sign-in so the bill screen's first load already sees this order as
        // collected.
        val collected = StandInServer.store().list("serviceBillReceivables")[1].asJsonObject
        collected.addProperty("IsCashCollected", 1)
        try {
            val home = AppTestSupport.signInToHome()
            val cards = home.findViewById<RecyclerView>(R.id.dashboardRV)
            val billCard = {
                cards.scrollToPosition((cards.adapter?.itemCount ?: 1) - 1)
                (0 until cards.childCount).map { cards.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView>(R.id.titleTV)?.text == "Service bill" }
            }
            assertTrue(AppTestSupport.idleUntil { billCard() != null })
            billCard()!!.performClick()
            // This test reads the adapter's items instead of the row views, and below it calls the
            // pay callback directly with November's item rather than clicking its button.
            val months = { home.findViewById<RecyclerView>(R.id.recyclerview)?.adapter as? app.billpay.MonthBillAdapter }
            assertTrue(AppTestSupport.idleUntil { months()?.items?.size == 2 })
            val november = months()!!.items[0]
            months()!!.onPayClicked!!.invoke(november)

            assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_CODCollection_navWebView })
            val url = home.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
            // Only the amount differs from the first test's url.
            assertTrue(url, url.endsWith("CourierID=1001&Amount=120&From=ServiceCharge"))
        } finally {
            // Done in finally so a failed assertion still restores the receivable to uncollected.
            collected.addProperty("IsCashCollected", 0)
        }
    }
}
