/*
 * Covers lead management's customer list: helpers open the screen by navigation, find
 * LeadManagementFragment one level under the activity's fragments, and read the names of the rows
 * laid out in its rightView list. Tests filter the list with chargeView, select a row through its
 * contentLayout and save it to the phonebook, open a customer's orders with a plain row tap, and
 * show the empty view when the repository's API answers the customer list without a model.
 */
package com.bd.deliverytiger.app.j3

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api2.ApiService
import app.customerdetails.CustomerDetailsBottomSheet
import app.network.Result
import app.repository.AppRepository
import app.response.GenericResponse
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LeadManagementTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Signs in and takes the drawer item's way (nav_lead_management): HomeActivity navigates there
     * once the drawer has closed, which the drawer here doesn't report (see the README's note on the drawer).
     */
    private fun openLeads(): LeadManagementFragment {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_lead_management)
        // The wait's result is not asserted; if the screen never appears, the !! below throws
        // instead.
        AppTestSupport.idleUntil { leadScreen(home) != null }
        return leadScreen(home)!!
    }

    private fun leadScreen(home: HomeActivity) = home.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<LeadManagementFragment>().firstOrNull()

    private fun rows(screen: LeadManagementFragment): List<View> {
        val list = screen.binding!!.rightView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Only rows laid out inside the 4000-pixel height are returned, so this can be fewer than
        // the adapter holds.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun leads(screen: LeadManagementFragment) = rows(screen).map { it.findViewById<TextView>(R.id.nameText).text.toString() }

    @Test
    fun theMerchantsCustomersAreListedAndChosenOnesSavedToThePhonebook() {
        val screen = openLeads()
        assertTrue(AppTestSupport.idleUntil { leads(screen).size == 7 })
        // The filter must leave exactly these two names in this order; the row indexes used next
        // depend on it.
        screen.binding!!.chargeView.performClick()
        assertEquals(listOf("Rahim Mia", "Salma Begum"), leads(screen))

        // Tapping contentLayout selects the row rather than opening its details; with one
        // selected, the bottom bar shows and the title is lead_selected formatted with 1.
        rows(screen)[1].findViewById<View>(R.id.contentLayout).performClick()
        assertEquals(View.VISIBLE, screen.binding!!.bottomView.visibility)
        assertEquals(screen.getString(R.string.lead_selected, 1), screen.binding!!.titleView.text.toString())
        screen.binding!!.subtitleView.performClick()

        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Entry/AddOwnPhoneBook" } })
        // single() demands exactly one entry, so only the selected customer may be sent.
        val saved = StandInServer.received().last { it.path == "api/Entry/AddOwnPhoneBook" }.json().asJsonArray
        assertEquals("01912345672", saved.single().asJsonObject.get("mobile").asString)
        // LeadObserver kind 1's toast: added.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u09b9\u09df\u09c7\u099b\u09c7" })
    }

    @Test
    fun aCustomersOrderCountOpensTheirOrders() {
        val screen = openLeads()
        assertTrue(AppTestSupport.idleUntil { leads(screen).isNotEmpty() })
        // A tap on the row itself, not its contentLayout, opens CustomerDetailsBottomSheet as a
        // child of the screen.
        rows(screen)[0].performClick()

        fun sheet() = screen.childFragmentManager.fragments.filterIsInstance<CustomerDetailsBottomSheet>().firstOrNull()
        assertTrue(AppTestSupport.idleUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 })
        val orders = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        orders.measure(0, 0)
        orders.layout(0, 0, 1080, 2000)
        assertEquals("DT-50101", orders.getChildAt(0).findViewById<TextView>(R.id.orderIdTV).text.toString())
        // The order lookup is asked for by the first customer's mobile, under the key Mobile.
        assertEquals("01712345601", StandInServer.received().last { it.path == "api/Fetch/GetCutomerWiseOrdersDetailsForApp" }.json().asJsonObject.get("Mobile").asString)
    }

    /** A first page answered without a model shows the empty list's note. */
    @Test
    fun aCustomerListAnsweredWithoutAModelShowsNoCustomers() {
        val home = AppTestSupport.signInToHome()
        val repository = GlobalContext.get().get<AppRepository>()
        // The private coreApi field of the Koin-held AppRepository is swapped by reflection after
        // sign-in and before the screen opens, so the screen's first customer fetch already meets
        // the proxy.
        val field = AppRepository::class.java.getDeclaredField("coreApi").apply { isAccessible = true }
        val api = field.get(repository)
        // The proxy answers fetchCustomerList with a Success whose GenericResponse has null as its
        // last argument and passes every other call to the original API; args.orEmpty() covers
        // methods without parameters, for which a proxy receives null args.
        field.set(repository, Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
            if (method.name == "fetchCustomerList") Result.Success(GenericResponse("", false, "", "OK", null)) else method.invoke(api, *args.orEmpty())
        })
        home.navController.navigate(R.id.nav_lead_management)
        assertTrue(AppTestSupport.idleUntil { leadScreen(home)?.binding?.emptyView?.visibility == View.VISIBLE })
    }

    /** After the filter for customers without orders, a row's tap is for the customer it shows: no order details open. */
    @Test
    fun aFilteredRowsTapIsForTheCustomerItShows() {
        val screen = openLeads()
        assertTrue(AppTestSupport.idleUntil { leads(screen).size == 7 })
        screen.binding!!.chargeView.performClick()
        assertEquals("Salma Begum", leads(screen)[1])

        rows(screen)[1].performClick()
        // One idle pass runs the tap's posted work; the absence of a sheet is checked right after,
        // since a wait for something not to appear could only time out.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.childFragmentManager.fragments.filterIsInstance<CustomerDetailsBottomSheet>().firstOrNull())
    }
}
