/*
 * Checks that home's add-order button opens a sheet listing the server's order types except the
 * first. When the server returns no types, the button only shows a waiting toast and opens no
 * sheet. The second test empties the server's stored list for its own run and restores it in a
 * finally block, so later tests still see the seeded types.
 */
package com.bd.deliverytiger.app.j1

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AddOrderItemBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Home's add-order button: the courier's order types from the server, but the first, in the add-order sheet. */
@RunWith(RobolectricTestRunner::class)
class AddOrderSheetTest : StandInTest() {

    @Test
    fun theAddOrderButtonShowsTheOrderTypesButTheFirst() {
        val home = AppTestSupport.signInToHome()
        home.addOrderFab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(AddOrderItemBottomSheet.TAG) as AddOrderItemBottomSheet
        val grid = sheet.requireView().findViewById<RecyclerView>(R.id.orderTypeRV)
        // The grid fills asynchronously. Of the four seeded types, three rows are expected.
        assertTrue(AppTestSupport.idleUntil { grid.childCount == 3 })
        assertEquals(listOf("Express", "Document", "Fragile goods"),
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.titleTV).text.toString() })
    }

    @Test
    fun withNoOrderTypesTheButtonOnlyAsksToWait() {
        // Counts the GetCourierOrderTypes requests the server has received. The count taken before
        // the test serves as a baseline, so only this activity's request is detected.
        val asked = { StandInServer.received().count { it.path.endsWith("GetCourierOrderTypes") } }
        val before = asked()
        val types = StandInServer.store().list("courierOrderTypes")
        // Keeps a deep copy of the seeded types and then clears the stored list, so the server
        // answers with no types.
        val seeded = types.deepCopy().also { types.asList().clear() }
        try {
            // HomeActivity is built directly from the sign-in intent and made visible, skipping
            // the helper.
            val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().visible().get()
            // Waits until the server has received this activity's request for order types before
            // the button is pressed.
            assertTrue(AppTestSupport.idleUntil { asked() > before })
            home.addOrderFab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("অর্ডার সার্ভিস টাইপ লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন", ShadowToast.getTextOfLatestToast())
            // No add-order sheet may have been added.
            assertNull(home.supportFragmentManager.findFragmentByTag(AddOrderItemBottomSheet.TAG))
        } finally {
            // Puts the seeded types back even if an assertion failed.
            types.addAll(seeded)
        }
    }
}
