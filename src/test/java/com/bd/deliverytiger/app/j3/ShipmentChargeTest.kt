/*
 * Opens the shipment charge screen from its dashboard card and checks the district step. When a
 * district is chosen, the screen shows a charge for each weight tier. Asking for charges before
 * choosing a district gives a toast and leaves the charge text empty. openShipmentCharge finds the
 * card by its title text rather than a fixed position, after waiting for that title to be bound.
 */
package com.bd.deliverytiger.app.j3

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShipmentChargeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** Signs in and taps the dashboard's shipment charge card. */
    private fun openShipmentCharge(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        val cards = home.findViewById<RecyclerView>(R.id.dashboardRV)
        // Titles are re-read on every call, because the cards are bound only after the dashboard
        // loads.
        fun titles() = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.titleTV).text.toString() }
        assertTrue(AppTestSupport.idleUntil { titles().contains("Shipment charge") })
        // The index is taken among the RecyclerView's current children, so the card must still be
        // bound when it is clicked.
        cards.getChildAt(titles().indexOf("Shipment charge")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun aChosenDistrictShowsItsChargeForEachWeight() {
        val home = openShipmentCharge()
        home.findViewById<TextView>(R.id.districtTV).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val districts = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick is given position 1 and id 1, which chooses the second district in the
        // dialog; the district TextView must then show its label.
        districts.performItemClick(districts.getChildAt(1), 1, 1)
        assertEquals("চট্টগ্রাম", home.findViewById<TextView>(R.id.districtTV).text.toString())

        home.findViewById<Button>(R.id.showChargeBtn).performClick()
        assertTrue(AppTestSupport.idleUntil {
            // The charge text has one line per weight tier, joined by a newline, and must match in
            // exactly this order.
            home.findViewById<TextView>(R.id.chargesTV).text.toString() == "1 কেজি পর্যন্ত: ৳ 110\n2 কেজি পর্যন্ত: ৳ 130"
        })
    }

    @Test
    fun chargesBeforeADistrictAskForOne() {
        val home = openShipmentCharge()
        home.findViewById<Button>(R.id.showChargeBtn).performClick()

        // The toast is read right after the click with no idle step, so it must be shown within
        // the click itself.
        assertEquals(home.getString(R.string.select_dist), ShadowToast.getTextOfLatestToast())
        assertEquals("", home.findViewById<TextView>(R.id.chargesTV).text.toString())
    }
}
