/*
 * Checks the dashboard's cards and where they lead, against a server the class starts once. Koin
 * is stopped after each test so that every test signs in afresh. cards reads each bound card's
 * count and title into a string such as "1 Returned", and the tests use it both to find a card and
 * to index into the RecyclerView's children. One test feeds DateRangeHandler a range without
 * orders to get a zero card. Another reaches the charge calculator by deep link.
 */
package com.bd.deliverytiger.app.j2

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.login.LoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
import android.net.Uri
import standin.StandInServer
import app.dashboard.DateRangeHandler
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        /** The next class's freshServer() sets the stand-in's address again; tests of the given hosts expect it unset. */
        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() = stopKoin()

    private fun signInToHome() = AppTestSupport.signInToHome()

    /** The texts of the dashboard's cards, count then title. */
    private fun cards(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.dashboardRV)
        // Each string's index equals the index of its child view, so indexOf results can be passed
        // to getChildAt; only bound children are read.
        return (0 until list.childCount).map {
            val card = list.getChildAt(it)
            card.findViewById<TextView>(R.id.countTV).text.toString() + " " + card.findViewById<TextView>(R.id.titleTV).text
        }
    }

    @Test
    fun dashboardShowsTheMerchantsFiguresFromTheServer() {
        val home = signInToHome()

        assertTrue(AppTestSupport.idleUntil { cards(home).isNotEmpty() })
        // The list is the failure message, so a mismatch shows every card read.
        assertTrue(cards(home).toString(), cards(home).containsAll(listOf("1 Delivered", "1 In shipment", "1 Returned")))
        val request = StandInServer.received().last { it.path == "api/Dashboard/GetOrderCountByStatusGroupV3" }
        // The status-count request must carry the signed-in merchant's courierUserId, 1001.
        assertEquals(1001, request.json().asJsonObject.get("courierUserId").asInt)
    }

    @Test
    fun aCardWithoutOrdersOnlySaysThereIsNoData() {
        val home = signInToHome()
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0] as DashboardFragment
        // A range of days without orders.
        DateRangeHandler(dashboard)(androidx.core.util.Pair(java.util.Date(0), java.util.Date(0)))
        assertTrue(AppTestSupport.idleUntil { cards(home).contains("0 Order placed") })

        val list = home.findViewById<RecyclerView>(R.id.dashboardRV)
        // The wait above ensured the card exists, so indexOf is not -1 here.
        list.getChildAt(cards(home).indexOf("0 Order placed")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("পর্যাপ্ত তথ্য নেই", ShadowToast.getTextOfLatestToast())
        // The tap only shows a toast; navigation stays on the dashboard.
        assertEquals(R.id.nav_dashboard, home.navController.currentDestination!!.id)
    }

    @Test
    fun theReturnedCardOpensTheReturnDialogWithItsFigures() {
        val home = signInToHome()
        assertTrue(AppTestSupport.idleUntil { cards(home).contains("1 Returned") })

        val list = home.findViewById<RecyclerView>(R.id.dashboardRV)
        list.getChildAt(cards(home).indexOf("1 Returned")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's first list entry carries the returned count, 1.
        assertEquals("return: 1", dialog.listView.adapter.getItem(0))
    }

    @Test
    fun theOrderTrackingCardOpensOrderTracking() {
        val home = signInToHome()
        assertTrue(AppTestSupport.idleUntil { cards(home).any { it.endsWith("Order tracking") } })

        val list = home.findViewById<RecyclerView>(R.id.dashboardRV)
        // Matched by title alone because the card's count is not fixed.
        list.getChildAt(cards(home).indexOfFirst { it.endsWith("Order tracking") }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_dashboard_order_tracking_screen, home.navController.currentDestination!!.id)
    }

    @Test
    fun chargeCalculatorShowsTheServersChargeForTheFirstWeight() {
        val home = signInToHome()
        // Navigates by deep link instead of a destination id.
        home.navController.navigate(Uri.parse("deliverytiger://charge-calculator"))

        val label = { home.findViewById<TextView>(R.id.changeTV)?.text?.toString() ?: "" }
        assertTrue(AppTestSupport.idleUntil { label().contains("৬০") })
        // The charge shown must come from this calculation request.
        assertTrue(StandInServer.received().any { it.path == "api/Fetch/GetChargeCalculation/1/1" })
    }
}
