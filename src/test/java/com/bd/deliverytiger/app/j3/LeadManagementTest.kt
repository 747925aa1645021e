package com.bd.deliverytiger.app.j3

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.customerdetails.CustomerDetailsBottomSheet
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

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
     * once the drawer has closed, which the drawer here doesn't report (see the README's J4 note).
     */
    private fun openLeads(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_lead_management)
        return home
    }

    private fun leads(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.leadRV)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.customerNameTV).text.toString() }
    }

    @Test
    fun theMerchantsCustomersAreListedAndChosenOnesSavedToThePhonebook() {
        val home = openLeads()
        assertTrue(AppTestSupport.idleUntil { leads(home).size == 7 })
        home.findViewById<Button>(R.id.newLeadBtn).performClick()
        assertEquals(listOf("Rahim Mia", "Salma Begum"), leads(home))

        home.findViewById<RecyclerView>(R.id.leadRV).getChildAt(1).performClick()
        home.findViewById<Button>(R.id.addToPhonebookBtn).performClick()

        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.lead_added) })
        val saved = StandInServer.received().last { it.path == "api/Entry/AddOwnPhoneBook" }.json().asJsonArray
        assertEquals("01912345672", saved.single().asJsonObject.get("mobile").asString)
    }

    @Test
    fun aCustomersOrderCountOpensTheirOrders() {
        val home = openLeads()
        assertTrue(AppTestSupport.idleUntil { leads(home).isNotEmpty() })
        home.findViewById<RecyclerView>(R.id.leadRV).getChildAt(0).findViewById<TextView>(R.id.totalOrderTV).performClick()

        fun sheet() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<CustomerDetailsBottomSheet>().firstOrNull()
        assertTrue(AppTestSupport.idleUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 })
        val rows = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 2000)
        assertEquals("DT-50101", rows.getChildAt(0).findViewById<TextView>(R.id.orderIdTV).text.toString())
        assertEquals("01712345601", StandInServer.received().last { it.path == "api/Fetch/GetCutomerWiseOrdersDetailsForApp" }.json().asJsonObject.get("Mobile").asString)
    }

    @Test
    fun savingWithoutAChosenCustomerAsksForOne() {
        val home = openLeads()
        assertTrue(AppTestSupport.idleUntil { leads(home).isNotEmpty() })
        val before = StandInServer.received().count { it.path == "api/Entry/AddOwnPhoneBook" }
        home.findViewById<Button>(R.id.addToPhonebookBtn).performClick()

        assertEquals(home.getString(R.string.lead_select_one), ShadowToast.getTextOfLatestToast())
        assertEquals(before, StandInServer.received().count { it.path == "api/Entry/AddOwnPhoneBook" })
    }
}
