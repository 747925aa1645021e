/*
 * Checks the dashboard's own handlers after sign-in. Each test waits with idleUntil for a view's
 * text or visibility to reflect the server's data, since the dashboard loads asynchronously. The
 * date-range test drives MaterialDatePicker by collecting its calendar grids with grids. It clicks
 * today's cell twice and confirms, then checks both the counts shown and the FromDate that the
 * server received.
 */
package com.bd.deliverytiger.app.j2

import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.time.LocalDate
import java.time.ZoneOffset

/** The dashboard's own handlers: payable line, pickup line and countdown, installment message, date range. */
@RunWith(RobolectricTestRunner::class)
class DashboardHandlersTest : StandInTest() {

    /**
     * Returns an empty string when the view or its text is missing, so waits can poll before the
     * view exists.
     */
    private fun text(home: HomeActivity, id: Int) = home.findViewById<TextView>(id)?.text?.toString() ?: ""

    @Test
    fun thePayableLineShowsWhatCanBeWithdrawnAndWhatIsPending() {
        val home = AppTestSupport.signInToHome()
        // Compared word for word, including the currency sign and digit grouping.
        assertTrue(AppTestSupport.idleUntil { text(home, R.id.payableAmountText) == "৳ ১০,৫০০" })
        assertEquals("আপনার ২,০০০ টাকা অর্ডার ডেলিভারির পর উত্তোলন করতে পারবেন", text(home, R.id.pendingAmountText))
    }

    @Test
    fun thePickupLineShowsForTheMerchantsLocations() {
        val home = AppTestSupport.signInToHome()
        assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.pickupLocationLayout).visibility == View.VISIBLE })
    }

    @Test
    fun anAcceptedOrderCountsDownToItsCollectionSlotsEnd() {
        val home = AppTestSupport.signInToHome()
        // Either ending is accepted because the time left until the slot's end is not fixed by the
        // test.
        assertTrue(AppTestSupport.idleUntil { text(home, R.id.footerText).endsWith("মিনিটের") || text(home, R.id.footerText).endsWith("ঘন্টার") })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.countdownLayout).visibility)
    }

    @Test
    fun theInstallmentMessageSaysTooLittleIsHeldForAnInvoice() {
        val home = AppTestSupport.signInToHome()
        // Waits for the amount to appear, then checks how the message begins.
        assertTrue(AppTestSupport.idleUntil { text(home, R.id.messageText).contains("৩২০") })
        assertTrue(text(home, R.id.messageText).startsWith("আপনার ইনভয়েস তৈরির জন্য পর্যাপ্ত টাকা জমা নেই"))
    }

    @Test
    fun aChosenDateRangeLoadsItsDeliveredAndReturnedCounts() {
        val home = AppTestSupport.signInToHome()
        // A non-empty range text shows the dashboard has loaded before the picker is opened.
        assertTrue(AppTestSupport.idleUntil { text(home, R.id.dateRangeText).isNotEmpty() })
        home.findViewById<View>(R.id.dateRangeText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0] as DashboardFragment
        // The picker is found under the tag "DatePicker" in the dashboard's child fragments; its
        // dialog's decor view holds the calendar.
        val sheet = (dashboard.childFragmentManager.findFragmentByTag("DatePicker") as MaterialDatePicker<*>).dialog!!.window!!.decorView
        // Today twice: the range's first and last day (the picker's days are UTC midnights).
        val today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // The grid adapters' items are day timestamps, so the month grid holding today is the one
        // with an item equal to today's millis.
        val grid = grids(sheet).first { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == today } }
        val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == today }
        // The first click sets the range's start and the second its end, both today.
        repeat(2) { grid.performItemClick(grid, position, grid.adapter.getItemId(position)) }
        sheet.findViewById<View>(R.id.confirm_button).performClick()

        // Confirming loads the counts for the chosen range.
        assertTrue(AppTestSupport.idleUntil { text(home, R.id.deliveredCountText) == "১ টি" })
        assertEquals("১ টি", text(home, R.id.returnCountText))
        val request = StandInServer.received().last { it.path == "api/Fetch/GetDeliveredReturnedCount" }
        // FromDate is sent as today's ISO date text.
        assertEquals(LocalDate.now().toString(), request.json().asJsonObject.get("FromDate").asString)
    }

    /**
     * Collects every GridView under the view, depth-first, and does not descend into a GridView's
     * own children.
     */
    private fun grids(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }
}
