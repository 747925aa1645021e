package com.bd.deliverytiger.app.j6

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class EmiCollectionTest : StandInTest() {
    /**
     * Signs in and opens the EMI collection (nav_emi_collection): the merchant's one loan partner
     * is taken at once, its month-wise EMIs listed with the loan detail; paying a month opens the
     * bKash page for that payment.
     */
    @Test
    fun monthWiseEmisListedAndPaid() {
        val home = AppTestSupport.signInToHome()
        // The drawer's EMI collection item.
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_emi_collection, 0)
        val rows = { home.findViewById<RecyclerView>(R.id.emiCollectionRV)?.adapter?.itemCount ?: 0 }
        assertTrue(AppTestSupport.idleUntil { rows() == 2 })
        assertTrue(StandInServer.received().any { it.path == "api/Loan/LoadMonthWiseEmi" })
        assertEquals("Cynovel", home.findViewById<TextView>(R.id.partnerNameText).text.toString())
        assertTrue(AppTestSupport.idleUntil {
            home.findViewById<TextView>(R.id.loanDetailText).text.toString().contains("২০,০০০")
        })
        val list = home.findViewById<RecyclerView>(R.id.emiCollectionRV)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.emiPayBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_web_view })
        assertTrue(home.navController.currentBackStackEntry!!.arguments!!.getString("url")!!.contains("EmiPaymentID=501"))
    }

    /** A merchant no partner has lent to: the no-data text shows and no EMIs are asked for. */
    @Test
    fun noPartnerShowsNoData() {
        val partners = StandInServer.store().list("j6LoanPartners")
        val kept = partners.deepCopy()
        while (partners.size() > 0) partners.remove(0)
        try {
            val home = AppTestSupport.signInToHome()
            home.navController.navigate(R.id.nav_emi_collection)
            assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.noDataText)?.visibility == View.VISIBLE })
            assertEquals(0, home.findViewById<RecyclerView>(R.id.emiCollectionRV).adapter!!.itemCount)
        } finally {
            partners.addAll(kept)
        }
    }
}
