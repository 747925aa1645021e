package com.bd.deliverytiger.app.j2

import android.net.Uri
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
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun calculatorShowsTheServersCodChargeOfEachTab() {
        val home = AppTestSupport.signInToHome()
        // No screen opens nav_charge_calculator; it sits in the included nav_j2 graph, so its deep link reaches it.
        home.navController.navigate(Uri.parse("deliverytiger://charge-calculator"))
        assertEquals(R.id.nav_charge_calculator, home.navController.currentDestination!!.id)

        val label = { home.findViewById<TextView>(R.id.changeTV)?.text?.toString() ?: "" }
        assertTrue(label(), AppTestSupport.idleUntil { label().contains("১০ / ১%") })
        assertTrue(StandInServer.received().any { it.path == "api/Dashboard/GetDeliveryChargeCalInfo" })

        home.findViewById<TextView>(R.id.outsideDhakaBtn).performClick()
        assertTrue(label(), AppTestSupport.idleUntil { label().contains("২০ / ২%") })
    }
}
