/*
 * Walks through the service charge list reached from the drawer. It checks the five rows and their
 * total, the filter drawer's name, mobile and order-id searches, and a row tap that opens order
 * tracking. rows lays the RecyclerView out by hand and reads each row's order id, so it is polled
 * with idleUntil until the wanted list appears. Each search is checked twice: in the rows shown,
 * and in the last LoadCourierOrderAmountDetailsV2 body the server recorded.
 */
package com.bd.deliverytiger.app.j3

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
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
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ServiceChargeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Forcing measure and layout on each call makes the bound children readable without a real
     * layout pass; only rows that fit in the 4000-pixel frame are counted.
     */
    private fun rows(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.serviceChargeRV)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.orderIdTV).text.toString() }
    }

    @Test
    fun theOrdersChargesAreListedSearchedAndOpenTheirTracking() {
        val home = AppTestSupport.signInToHome()
        // The drawer's service charge item.
        home.navView.menu.performIdentifierAction(R.id.nav_service_charge, 0)
        assertTrue(AppTestSupport.idleUntil { rows(home).size == 5 })
        // The total uses the same resource with count 5 and amount 350.0, so the five listed
        // charges are expected to add up to 350.
        assertEquals(home.getString(R.string.service_charge_total, 5, 350.0), home.findViewById<TextView>(R.id.totalAmountTV).text.toString())

        // The spinners' first selections load the list again: let those answers land before searching.
        val settled = System.currentTimeMillis() + 1500
        // Here idleUntil serves only as a 1.5-second wait while the looper keeps running; its
        // result is ignored, since time alone makes the condition true.
        AppTestSupport.idleUntil { System.currentTimeMillis() > settled }
        home.findViewById<Button>(R.id.filterBtn).performClick()
        // The drawer's opening animation doesn't run here: open it at once, as it stands on a
        // device, since the filter closes it again with back once applied.
        home.drawerLayout.openDrawer(GravityCompat.END, false)
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<EditText>(R.id.searchET).setText("Karim")
        home.findViewById<Button>(R.id.applySearchBtn).performClick()
        // Only DT-50101 matches the name search, and the key also appears as the tag under the
        // filter.
        assertTrue(AppTestSupport.idleUntil { rows(home) == listOf("DT-50101") })
        assertEquals("Karim", home.findViewById<TextView>(R.id.filterSearchKeyTag).text.toString())
        assertEquals("Karim", StandInServer.received().last { it.path == "api/Fetch/LoadCourierOrderAmountDetailsV2" }
            .json().asJsonObject.get("collectionName").asString)
        // The drawer's mobile (type 1) and "DT-" order id (type 2) searches send those fields.
        for ((key, field) in listOf("01712345601" to "mobile", "DT-50101" to "orderIds")) {
            home.findViewById<Button>(R.id.filterBtn).performClick()
            home.drawerLayout.openDrawer(GravityCompat.END, false)
            shadowOf(Looper.getMainLooper()).idle()
            home.findViewById<EditText>(R.id.searchET).setText(key)
            home.findViewById<Button>(R.id.applySearchBtn).performClick()
            assertTrue(AppTestSupport.idleUntil { rows(home) == listOf("DT-50101") })
            // The typed key must reach the request unchanged, in the field that its kind selects.
            assertEquals(key, StandInServer.received().last { it.path == "api/Fetch/LoadCourierOrderAmountDetailsV2" }.json().asJsonObject.get(field).asString)
        }

        // After the last search, row 0 is DT-50101.
        home.findViewById<RecyclerView>(R.id.serviceChargeRV).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the main looper lets the navigation posted by the click finish before the
        // destination is read.
        assertEquals(R.id.nav_allOrder_orderTracking, home.navController.currentDestination?.id)
    }
}
