/*
 * Signs in, narrows the dashboard to a wide date range, waits for the delivered count label to
 * show its expected text, then taps it and checks the one row of the details list. freshServer
 * runs once before the class's tests, and Koin's global context is stopped after each test.
 */
package com.bd.deliverytiger.app.j3

import android.widget.TextView
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DateRangeHandler
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import java.text.SimpleDateFormat
import java.util.Locale
import app.deliverydetails.DeliveryDetailsAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryDetailsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** The dashboard's delivered count of a date range lists the orders it counts, each row with its order id and customer. */
    @Test
    fun deliveredOrdersOfTheRangeAreListed() {
        val home = AppTestSupport.signInToHome()
        // The dashboard is taken as the first child of the primary navigation fragment; the !! and
        // the cast throw if that fragment is missing or of another type.
        val dashboard = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as DashboardFragment
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // DateRangeHandler is called as a function with a Pair of parsed dates; Locale.US keeps
        // the yyyy-MM-dd parse independent of the device locale.
        DateRangeHandler(dashboard)(Pair(sdf.parse("2000-01-01"), sdf.parse("2099-12-31")))
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.deliveredCountText).text.toString() == "১ টি" })
        home.findViewById<TextView>(R.id.deliveredCountText).performClick()
        // The safe calls and ?: 0 let the wait keep checking while the list or its adapter does
        // not exist yet.
        assertTrue(AppTestSupport.idleUntil { (home.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) == 1 })
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out by hand gives the list bounds so it creates the row that
        // findViewHolderForAdapterPosition(0) returns; without a row the cast below fails on null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = (list.findViewHolderForAdapterPosition(0) as DeliveryDetailsAdapter.DeliveryViewHolder).binding
        assertEquals("DT-50101", row.labelFour.text.toString())
        assertEquals("Karim Uddin", row.labelTwo.text.toString())
    }
}
