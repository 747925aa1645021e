/*
 * Sends complaints about a tracked order and reads them back. openComplain tracks DT-50101 from
 * the toolbar, waits for its four tracking rows and opens the complaint form, which arrives with
 * that order id filled in. complaints lays out the complaint list and reads each row's order id,
 * and sent keeps the InsertDTComplain calls. One test submits and opens the history, one submits
 * without a type, and one makes the history call fail by editing a stored complaint.
 */
package com.bd.deliverytiger.app.j3

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.complain.history.ComplainHistoryBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.tabs.TabLayout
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
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ComplainTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** Signs in, tracks DT-50101 from the toolbar and taps its complaint button. */
    private fun openComplain(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.trackingIV.performClick()
        // Idling lets the tracking screen come up before its order field is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<EditText>(R.id.orderIdET).setText("DT-50101")
        home.findViewById<Button>(R.id.trackBtn).performClick()
        // Four tracking rows mean the order's history has loaded before the complaint button is
        // pressed.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.trackingRV).adapter!!.itemCount == 4 })
        home.findViewById<Button>(R.id.complainBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun complaints(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.complainRV)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Only laid-out children are read.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.orderIdTV).text.toString() }
    }

    private fun sent() = StandInServer.received().filter { it.path == "api/ComplainInsert/InsertDTComplain" }

    @Test
    fun aComplaintAboutTheTrackedOrderIsSentAndListed() {
        val home = openComplain()
        assertEquals("DT-50101", home.findViewById<EditText>(R.id.complainOrderIdET).text.toString())
        // Type position 2 is chosen. The comment sent is that type's label, a colon and space,
        // then the typed reason.
        home.findViewById<Spinner>(R.id.complainTypeSpinner).setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<EditText>(R.id.reasonInput).setText("বাক্স ভাঙা ছিল")
        home.findViewById<Button>(R.id.submitBtn).performClick()

        // The new complaint is listed first, followed by the seed complaint DT-50104.
        assertTrue(AppTestSupport.idleUntil { complaints(home) == listOf("DT-50101", "DT-50104") })
        // The server is shared by the class, but single() holds because neither other test sends a
        // complaint.
        val body = sent().single().json().asJsonObject
        assertEquals("DT-50101", body.get("OrderId").asString)
        assertEquals("পণ্য ক্ষতিগ্রস্ত: বাক্স ভাঙা ছিল", body.get("Comments").asString)
        // The list was fetched with MerchantId 1001.
        assertEquals(1001, StandInServer.received().last { it.path == "api/Complain/ComplainList" }.json().asJsonObject.get("MerchantId").asInt)

        // Its history button: the comments on the complaint's order.
        home.findViewById<RecyclerView>(R.id.complainRV).getChildAt(0).findViewById<View>(R.id.historyBtn).performClick()
        // The history sheet is two child fragment managers below the activity's top fragments.
        fun sheet() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ComplainHistoryBottomSheet>().firstOrNull()
        // One entry is expected: the comment just sent.
        assertTrue(AppTestSupport.idleUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 })
        val rows = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0)
        // Laying out binds the sheet's rows so the first child exists.
        rows.layout(0, 0, 1080, 2000)
        assertEquals("পণ্য ক্ষতিগ্রস্ত: বাক্স ভাঙা ছিল", rows.getChildAt(0).findViewById<TextView>(R.id.labelText).text.toString())
    }

    @Test
    fun aComplaintWithoutItsTypeIsNotSent() {
        val home = openComplain()
        // The count is taken before the click, so any send would raise it.
        val before = sent().size
        home.findViewById<Button>(R.id.submitBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The toast text comes from the same resource the app uses.
        assertEquals(home.getString(R.string.complain_choose_type), ShadowToast.getTextOfLatestToast())
        assertEquals(before, sent().size)
    }

    @Test
    fun aComplaintHistoryTheServerFailsIsToldToTheUser() {
        val home = openComplain()
        // Tab 1 lists the stored complaints, including the seed DT-50104.
        home.findViewById<TabLayout>(R.id.complainTabLayout).let { it.selectTab(it.getTabAt(1)) }
        assertTrue(AppTestSupport.idleUntil { complaints(home).contains("DT-50104") })
        // A stored complaint without its order id makes the stand-in's history answer 500.
        val seeded = StandInServer.store().list("complaints")[0].asJsonObject
        // remove returns the removed value, which is kept so the finally block can put it back.
        val orderId = seeded.remove("OrderId")
        // The server is shared by every test in the class, so the field is restored even if the
        // assertion fails.
        try {
            // The history button now asks for a complaint that lacks its order id.
            home.findViewById<RecyclerView>(R.id.complainRV).getChildAt(0).findViewById<View>(R.id.historyBtn).performClick()
            // This is the app's error toast, compared exactly as shown.
            assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() ==
                "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন" })
        } finally {
            seeded.add("OrderId", orderId)
        }
    }
}
