/*
 * Follows the COD collection card from the dashboard to its list, then to one order's tracking.
 * The server starts once for the class, and Koin is stopped after each test. rows lays out
 * whichever RecyclerView the id names and reads one text view from each child. It returns an empty
 * list while that list is not on screen, so one helper serves the card titles, the COD rows and
 * the tracking rows.
 */
package com.bd.deliverytiger.app.j3

import android.widget.TextView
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
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CodCollectionTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    private fun rows(home: HomeActivity, list: Int, text: Int): List<String> {
        // findViewById gives null before the list is shown. Returning empty lets idleUntil keep
        // waiting instead of throwing.
        val view = home.findViewById<RecyclerView>(list) ?: return emptyList()
        view.measure(0, 0)
        view.layout(0, 0, 1080, 4000)
        return (0 until view.childCount).map { view.getChildAt(it).findViewById<TextView>(text).text.toString() }
    }

    @Test
    fun theDashboardsCodCardListsTheCodOrdersAndARowOpensItsTracking() {
        val home = AppTestSupport.signInToHome()
        val cards = home.findViewById<RecyclerView>(R.id.dashboardRV)
        assertTrue(AppTestSupport.idleUntil { rows(home, R.id.dashboardRV, R.id.titleTV).contains("COD collection") })
        // The card's child index is found by its title, so the order of the cards does not matter.
        cards.getChildAt(rows(home, R.id.dashboardRV, R.id.titleTV).indexOf("COD collection")).performClick()

        // Five COD orders are expected, shown on the nav_cod_collection destination.
        assertTrue(AppTestSupport.idleUntil { rows(home, R.id.codCollectionRV, R.id.orderIdTV).size == 5 })
        assertEquals(R.id.nav_cod_collection, home.navController.currentDestination!!.id)
        val request = StandInServer.received().last { it.path == "api/Fetch/GetCodCollections" }
        // The request body carries courierUserId 1001, the signed-in user's id.
        assertEquals(1001, request.json().asJsonObject.get("courierUserId").asInt)

        home.findViewById<RecyclerView>(R.id.codCollectionRV).getChildAt(0).performClick()
        // Tapping the first row opens its tracking, which has four entries.
        assertTrue(AppTestSupport.idleUntil { rows(home, R.id.trackingRV, R.id.trackingNameTV).size == 4 })
        assertEquals(R.id.nav_CODCollection_orderTracking, home.navController.currentDestination!!.id)
    }
}
