/*
 * Checks what MapFragment puts on its GoogleMap and its text views for two entries. One is a row's
 * hub button in all orders; the other is navigating to the map with or without showAllPickups. The
 * first test grants fine location and sets a last-known GPS fix before opening the map, so the
 * route can start from the device. The second reads the pickup text, then returns without the flag
 * and waits for the expected toast. The server starts once per class, and Koin is stopped after
 * each test.
 */
package com.bd.deliverytiger.app.j3

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.collector_tracking.MapFragment
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CollectorMapTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * From all orders, as a row's hub button (ShowHubMapAction) opens it: with the device's
     * location known, MapUpdateObserver puts the hub on the map and draws the stand-in's route to it.
     */
    @Test
    fun theHubAndTheRouteArePutOnTheMapAndTheCollectorIsNotKnown() {
        val home = AppTestSupport.signInToHome()
        // The shadow application grants the permission, as a user would at the prompt, before the
        // app reads the location.
        shadowOf(home.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val device = Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.75; longitude = 90.39; time = 1 }
        // With this set on the shadow, getLastKnownLocation for GPS returns this fix.
        shadowOf(home.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, device)
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        val list = { home.findViewById<RecyclerView>(R.id.allOrdersRV) }
        assertTrue(AppTestSupport.idleUntil { list().also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }.childCount == 5 })
        list().getChildAt(0).findViewById<Button>(R.id.hubLocationBtn).performClick()
        // MapFragment is the nav host's primary navigation fragment, and the nav host is the
        // activity's. The cast or !! fails if another destination is current or no map exists yet.
        val map = { (home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MapFragment).googleMap!! }
        // The wait is for a polyline; the marker checks follow once it is drawn.
        assertTrue(AppTestSupport.idleUntil { map().polylines.isNotEmpty() })
        // single() fails if the hub marker is missing or appears twice.
        val hub = map().markers.single { it.title == "Mirpur Hub" }
        assertEquals(23.8069, hub.position!!.latitude, 1e-9)
        // The route runs from the device fix to the hub: latitude 23.75, then 23.8069.
        assertEquals(listOf(23.75, 23.8069), map().polylines[0].points.map { it.latitude })

        // The centre text is filled with the hub's coordinates through the same string resource.
        assertEquals(home.getString(R.string.map_centre, 23.8069, 90.3687), home.findViewById<TextView>(R.id.mapCentreTV).text.toString())
        home.findViewById<Button>(R.id.collectorLocationBtn).performClick()
        // With no collector known, the button replaces the centre text with the no-collector
        // string.
        assertEquals(home.getString(R.string.map_no_collector), home.findViewById<TextView>(R.id.mapCentreTV).text.toString())
    }

    /** Without a hub it tracks the pickup locations: all of them, or only those with a collector. */
    @Test
    fun thePickupLocationsAreShownAndNoneWithACollectorIsSaid() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        // showAllPickups set to true lists every pickup location, not only those with a collector.
        home.navController.navigate(R.id.nav_allOrder_map, bundleOf("showAllPickups" to true))
        // The expected pickup text comes from the resource with the area, the address and a last
        // argument of 0.
        val pickup = home.getString(R.string.map_pickup, "Dhanmondi", "House 12, Road 5, Dhanmondi, Dhaka", 0)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.pickupsTV)?.text.toString() == pickup })
        // The centre text then carries the pickup location's coordinates.
        assertEquals(home.getString(R.string.map_centre, 23.7465, 90.376), home.findViewById<TextView>(R.id.mapCentreTV).text.toString())

        // Going back leaves the map so it can be opened again, this time with no arguments.
        home.onBackPressed()
        home.navController.navigate(R.id.nav_allOrder_map)
        // Without the flag only locations with a collector count. Since the seed has none, a toast
        // is shown instead.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "\u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0995\u09cb\u09a8\u09cb \u0995\u09be\u09b2\u09c7\u0995\u09cd\u099f\u09b0 \u09a8\u09bf\u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09be \u09b9\u09df\u09a8\u09bf" })
    }
}
