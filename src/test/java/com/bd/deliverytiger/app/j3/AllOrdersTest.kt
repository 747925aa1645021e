/*
 * Exercises the all-orders screen against one StandInServer per class. freshServer runs once
 * before the class, and stopKoin after each test lets the next test's app start Koin again.
 * openAllOrders builds HomeActivity with the sign-in intent and navigates to all orders. rows lays
 * out the list and reads each shown order id, and orderRequests keeps the GetAllOrders calls. The
 * tests search by phone, reattempt, open details and tracking, and check that a half-filled date
 * range sends no request.
 */
package com.bd.deliverytiger.app.j3

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.reattempt.ReattemptBottomSheetFragment
import orderdetails.OrderDetailsDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AllOrdersTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** Signs in, then takes the dashboard's way to all orders (nav_dashboard_allOrder). */
    private fun openAllOrders(): HomeActivity {
        // signIn() supplies the intent HomeActivity is built with. setup() takes the activity
        // through create, start and resume.
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().get()
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        return home
    }

    private fun rows(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.allOrdersRV)
        // Measuring and laying out makes the RecyclerView bind rows as children. 4000 px of height
        // leaves room for all five rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Only bound children are read, so rows outside the laid-out area are missed.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.orderIdTV).text.toString() }
    }

    private fun orderRequests() = StandInServer.received().filter { it.path == "api/Fetch/GetAllOrders" }

    @Test
    fun allOrdersListsTheMerchantsOrdersAndSearchNarrowsThem() {
        val home = openAllOrders()
        assertTrue(AppTestSupport.idleUntil { rows(home).size == 5 })
        assertEquals("DT-50101", rows(home)[0])
        // The body is matched as raw text, so the exact JSON spelling, with no spaces, matters.
        assertTrue(orderRequests().last().body.contains("\"courierUserId\":1001"))

        // The search button opens the panel. The typed phone is sent as mobile and also shown as a
        // filter tag.
        home.findViewById<Button>(R.id.searchBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<EditText>(R.id.searchET).setText("01812345602")
        home.findViewById<Button>(R.id.applySearchBtn).performClick()

        // Only the order with that phone remains.
        assertTrue(AppTestSupport.idleUntil { rows(home) == listOf("DT-50102") })
        assertEquals("01812345602", home.findViewById<TextView>(R.id.filterSearchKeyTag).text.toString())
        assertTrue(orderRequests().last().body.contains("\"mobile\":\"01812345602\""))

        // Row 0 is now the single search hit, and its track button opens tracking with two
        // entries.
        home.findViewById<RecyclerView>(R.id.allOrdersRV).getChildAt(0).findViewById<Button>(R.id.trackBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.trackingRV)?.adapter?.itemCount == 2 })
        assertEquals(R.id.nav_allOrder_orderTracking, home.navController.currentDestination!!.id)
    }

    @Test
    fun aRowsReattemptSendsTheRequestWithItsCharge() {
        val home = openAllOrders()
        assertTrue(AppTestSupport.idleUntil { rows(home).size == 5 })
        // Row 1 is DT-50102, as the body checked below shows.
        home.findViewById<RecyclerView>(R.id.allOrdersRV).getChildAt(1).findViewById<Button>(R.id.reattemptBtn).performClick()

        // The sheet is two child fragment managers below the activity's top fragments, so the
        // flattening goes two levels.
        fun sheet() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ReattemptBottomSheetFragment>().firstOrNull()
        // A filled charge text means the sheet has its data before the click.
        assertTrue(AppTestSupport.idleUntil { sheet()?.view?.findViewById<TextView>(R.id.amountText)?.text?.isNotEmpty() == true })
        sheet()!!.requireView().findViewById<View>(R.id.recyclerView).performClick()

        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.reattempt_requested) })
        // single() fails unless the bulk update carries exactly one item.
        val item = StandInServer.received().last { it.path == "api/Update/UpdateBulkStatus" }.json().asJsonArray.single().asJsonObject
        assertEquals("DT-50102", item.get("deliveryOrdersId").asString)
        assertEquals(64, item.get("updateStatus").asInt)
        // The charge is a double, so it is compared within 0.001.
        assertEquals(30.0, item.get("thirdPartyCourierCharge").asDouble, 0.001)
    }

    @Test
    fun aRowsDetailsShowTheOrderAndItsTrackIconOpensTracking() {
        val home = openAllOrders()
        assertTrue(AppTestSupport.idleUntil { rows(home).size == 5 })
        home.findViewById<RecyclerView>(R.id.allOrdersRV).getChildAt(1).findViewById<Button>(R.id.detailsBtn).performClick()

        // The details dialog is found the same way, two child levels down.
        fun details() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderDetailsDialog>().firstOrNull()?.view
        assertTrue(AppTestSupport.idleUntil { details()?.findViewById<TextView>(R.id.orderId)?.text?.toString() == "DT-50102" })
        // The customer's two numbers are joined by a comma with no space.
        assertEquals("01812345602,01912345602", details()!!.findViewById<TextView>(R.id.customerPhone).text.toString())
        details()!!.findViewById<View>(R.id.trackIv).performClick()

        // The test waits only for the tracking adapter to exist; no entry count is fixed.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.trackingRV)?.adapter?.itemCount != null })
        assertEquals(R.id.nav_allOrder_orderTracking, home.navController.currentDestination!!.id)
    }

    @Test
    fun searchWithOnlyAPickedStartDateAsksForTheEndDate() {
        val home = openAllOrders()
        assertTrue(AppTestSupport.idleUntil { rows(home).size == 5 })
        home.findViewById<Button>(R.id.searchBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<TextView>(R.id.fromDateTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so 11 is the twelfth month, and the label below
        // shows it as 12.
        picker.updateDate(2026, 11, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2026-12-01", home.findViewById<TextView>(R.id.fromDateTV).text.toString())
        // The count is taken before apply, so any new fetch would raise it.
        val before = orderRequests().size

        home.findViewById<Button>(R.id.applySearchBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // With only the start date set, apply shows this toast and the count of fetches stays the
        // same.
        assertEquals("শেষের তারিখ দিন", ShadowToast.getTextOfLatestToast())
        assertEquals(before, orderRequests().size)
    }
}
