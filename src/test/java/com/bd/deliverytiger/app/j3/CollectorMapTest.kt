package com.bd.deliverytiger.app.j3

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import app.courier.HubInfo
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectorMapTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** From all orders, as a row's hub button (ShowHubMapAction) opens it. */
    @Test
    fun theMapCentresOnTheHubAndSaysWhenTheCollectorIsNotKnown() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        val hub = HubInfo(hubId = 3, hubName = "Mirpur Hub", hubAddress = "Mirpur 10", hubMobile = "01700000003", latitude = "23.80690", longitude = "90.36870")
        home.navController.navigate(R.id.nav_allOrder_map, bundleOf("hubView" to true, "hubModel" to hub))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(home.getString(R.string.map_centre, 23.8069, 90.3687), home.findViewById<TextView>(R.id.mapCentreTV).text.toString())
        home.findViewById<Button>(R.id.collectorLocationBtn).performClick()
        assertEquals(home.getString(R.string.map_no_collector), home.findViewById<TextView>(R.id.mapCentreTV).text.toString())
    }
}
