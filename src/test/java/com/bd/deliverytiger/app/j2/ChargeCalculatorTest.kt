/*
 * Checks the delivery charge calculator that the drawer opens. The test signs in and fires the
 * drawer's menu item. It then waits for the label to show the server's COD charge for the first
 * tab, and again after switching to the outside-Dhaka tab. The server is set up once for the
 * class, and Koin is stopped after each test.
 */
package com.bd.deliverytiger.app.j2

import android.os.Looper
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ChargeCalculatorTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        @JvmStatic
        @AfterClass
        fun forgetServer() {
            // Clears server.url once all tests have run, so it does not carry over to later
            // classes.
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun calculatorShowsTheServersCodChargeOfEachTab() {
        val home = AppTestSupport.signInToHome()
        // No screen opens the calculator: the drawer's item does (its own graph, nav_j2_charge).
        home.navView.menu.performIdentifierAction(R.id.nav_charge_calculator, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_delivery_charge_calculator, home.navController.currentDestination!!.id)

        val label = { home.findViewById<TextView>(R.id.changeTV)?.text?.toString() ?: "" }
        // The label is also the failure message, so a failed wait shows what was read.
        assertTrue(label(), AppTestSupport.idleUntil { label().contains("১০ / ১%") })
        // Confirms that the label came from the calculator's info request.
        assertTrue(StandInServer.received().any { it.path == "api/Dashboard/GetDeliveryChargeCalInfo" })

        home.findViewById<TextView>(R.id.outsideDhakaBtn).performClick()
        // The other tab is expected to show different figures from the same answer.
        assertTrue(label(), AppTestSupport.idleUntil { label().contains("২০ / ২%") })
    }
}
