package com.bd.deliverytiger.app.j3

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.delivery2.DeliveryDetailsRequest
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

    /** The delivered orders of a date range are listed, each row with its order id and customer. */
    @Test
    fun deliveredOrdersOfTheRangeAreListed() {
        val home = AppTestSupport.signInToHome()
        val request = DeliveryDetailsRequest("2026-11-01", "2026-11-30", 1001, "delivered")
        home.navController.navigate(R.id.nav_delivery_details, bundleOf("requestBody" to request))
        assertTrue(AppTestSupport.idleUntil { (home.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 })
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = (list.findViewHolderForAdapterPosition(0) as DeliveryDetailsAdapter.DeliveryViewHolder).binding
        assertEquals("DT-50101", row.labelFour.text.toString())
        assertEquals("Karim Uddin", row.labelTwo.text.toString())
    }
}
