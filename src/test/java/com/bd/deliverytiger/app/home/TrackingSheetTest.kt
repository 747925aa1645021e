/*
 * Opens the tracking sheet from home's bottom navigation and checks both outcomes: a typed mobile
 * number navigates to the tracking screen with that number as an argument, and an empty entry only
 * shows a toast and leaves home on the dashboard.
 */
package com.bd.deliverytiger.app.home

import android.view.View
import android.widget.EditText
import app.account.TrackBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Home's bottom-navigation tracking item: its sheet takes an order id or mobile number to track. */
@RunWith(RobolectricTestRunner::class)
class TrackingSheetTest : StandInTest() {

    /**
     * Selects the tracking item and waits until the sheet found by its tag has a view. Only then
     * can its fields be reached.
     */
    private fun openSheet(home: HomeActivity): TrackBottomSheet {
        home.bottomNavigationView.selectedItemId = R.id.nav_order_tracking
        assertTrue(AppTestSupport.idleUntil { home.supportFragmentManager.findFragmentByTag(TrackBottomSheet.TAG)?.view != null })
        return home.supportFragmentManager.findFragmentByTag(TrackBottomSheet.TAG) as TrackBottomSheet
    }

    @Test
    fun aMobileNumberOpensTheTrackingScreenForIt() {
        val home = AppTestSupport.signInToHome()
        val sheet = openSheet(home)
        sheet.requireView().findViewById<EditText>(R.id.orderCodeOrPhoneET).setText("01712345601")
        sheet.requireView().findViewById<View>(R.id.searchButton).performClick()

        // The tracking screen receives the typed text unchanged in the "orderIDOrPhone" argument.
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination!!.id == R.id.nav_order_tracking_screen })
        assertEquals("01712345601", home.navController.currentBackStackEntry!!.arguments!!.getString("orderIDOrPhone"))
    }

    @Test
    fun anEmptyEntryIsRefused() {
        val home = AppTestSupport.signInToHome()
        val sheet = openSheet(home)
        // The search is pressed without any entry.
        sheet.requireView().findViewById<View>(R.id.searchButton).performClick()

        // The toast text is the one the sheet shows for an empty entry. It is checked as it
        // stands.
        assertEquals("অর্ডার আইডি / মোবাইল নম্বর লিখুন", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_dashboard, home.navController.currentDestination!!.id)
    }
}
