/*
 * Tracks order ids through the toolbar's tracking screen: track signs in, opens it and submits an
 * id, and steps lays out trackingRV and reads each row's step name. A known id must show four
 * steps ending in the expected text and send its id to GetOrderTrackingNew; an unknown id must
 * raise the give_right_order_id toast and show no steps.
 */
package com.bd.deliverytiger.app.j3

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class OrderTrackingTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** Signs in and taps the toolbar's tracking icon, then asks for [input]. */
    private fun track(input: String): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().get()
        home.trackingIV.performClick()
        // Idling runs the work the icon tap posts before the id field is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<EditText>(R.id.orderIdET).setText(input)
        home.findViewById<Button>(R.id.trackBtn).performClick()
        return home
    }

    private fun steps(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.trackingRV)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Only laid-out rows are read, within a 4000-pixel height.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.trackingNameTV).text.toString() }
    }

    @Test
    fun anOrderIdShowsItsTrackingSteps() {
        val home = track("DT-50101")

        assertTrue(AppTestSupport.idleUntil { steps(home).size == 4 })
        assertEquals("ডেলিভারি হয়েছে", steps(home).last())
        assertEquals("DT-50101", home.findViewById<TextView>(R.id.textCourierOrdersId).text.toString())
        // startsWith matches the path whatever follows its fixed part, and the id is looked for in
        // the raw body.
        assertTrue(StandInServer.received().last { it.path.startsWith("api/Fetch/GetOrderTrackingNew") }.body.contains("DT-50101"))
    }

    @Test
    fun anUnknownOrderIdIsRefused() {
        val home = track("DT-99999")

        // The wait is for any toast, then its text is compared, so a wrong message fails the
        // assertion rather than timing out.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(home.getString(R.string.give_right_order_id), ShadowToast.getTextOfLatestToast())
        assertEquals(0, steps(home).size)
    }
}
