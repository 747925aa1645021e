/*
 * Checks the dashboard's pickup line against StandInServer's seed data. tapPickupLine edits the
 * stored location's acceptedOrderCount before signing in, waits for the line to become visible and
 * clicks it. One test then waits for the PickupLocationBottomSheet under the dashboard's child
 * fragment manager and reads its list and detail text. The other expects a toast and no sheet.
 */
package com.bd.deliverytiger.app.j2

import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.tracking2.PickupLocationBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The dashboard's pickup line opens the pickup-location sheet for a location with accepted orders. */
@RunWith(RobolectricTestRunner::class)
class PickupSheetTest : StandInTest() {
    /** Signs in with the seed location's accepted orders set to [count] and taps the pickup line. */
    private fun tapPickupLine(count: Int): DashboardFragment {
        // The count is set before sign-in so it is already in the store whenever the dashboard
        // asks for the location.
        StandInServer.store().find("pickupLocations", "id", "1").addProperty("acceptedOrderCount", count)
        val home = AppTestSupport.signInToHome()
        // The dashboard sits inside a host fragment's child fragment manager, so the top-level
        // fragments are flattened to their children before filtering. first() throws if no
        // dashboard is found.
        val dashboard = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DashboardFragment>().first()
        val line = dashboard.requireView().findViewById<View>(R.id.pickupLocationLayout)
        // idleUntil runs the looper until the check holds and reports whether it did. The click is
        // only made once the line is visible.
        assertTrue(AppTestSupport.idleUntil { line.visibility == View.VISIBLE })
        line.performClick()
        return dashboard
    }

    @Test
    fun aLocationWithAcceptedOrdersOpensTheSheet() {
        val dashboard = tapPickupLine(3)
        // The wait is for the sheet's view, not only the fragment, so the lookups below find
        // inflated views.
        assertTrue(AppTestSupport.idleUntil { dashboard.childFragmentManager.findFragmentByTag(PickupLocationBottomSheet.TAG)?.view != null })
        val sheet = dashboard.childFragmentManager.findFragmentByTag(PickupLocationBottomSheet.TAG)!!.requireView()
        // The first list item is the seed location's address text.
        assertEquals("House 12, Road 5, Dhanmondi, Dhaka", sheet.findViewById<ListView>(R.id.pickupLocationList).adapter.getItem(0))
        // The detail text includes the seed location's phone number.
        assertTrue(sheet.findViewById<TextView>(R.id.pickupDetailText).text.contains("01711000001"))
    }

    @Test
    fun aLocationWithoutAcceptedOrdersOnlyTellsSo() {
        val dashboard = tapPickupLine(0)
        // With zero accepted orders the tap only shows this toast.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "পর্যাপ্ত তথ্য নেই" })
        // The sheet's tag must stay absent from the dashboard's child fragments.
        assertEquals(null, dashboard.childFragmentManager.findFragmentByTag(PickupLocationBottomSheet.TAG))
    }
}
