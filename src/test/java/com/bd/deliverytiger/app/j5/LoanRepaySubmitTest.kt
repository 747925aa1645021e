package com.bd.deliverytiger.app.j5

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The final repay step's submit (LoanRepayClickListener): the repayment for a mobile account. */
@RunWith(RobolectricTestRunner::class)
class LoanRepaySubmitTest : StandInTest() {

    @Before
    fun freshData() = StandInServer.reset()

    private fun currentDestination(dana: DanaActivity): Int =
        (dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment).navController.currentDestination!!.id

    /** Signs in, opens the loan screens, the repay screen and the final step for the first account. */
    private fun openFinalStep(): DanaActivity {
        StandInServer.store().list("danaLoans")[0].asJsonObject.addProperty("status", "disbursed")
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana)
        val dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.cardView)?.visibility == View.VISIBLE })
        dana.findViewById<View>(R.id.cardButton).performClick()
        val list = { dana.findViewById<RecyclerView>(R.id.repayAccountList) }
        assertTrue(AppTestSupport.idleUntil { (list()?.adapter?.itemCount ?: 0) == 2 && list()!!.childCount == 2 })
        list()!!.getChildAt(0).performClick()
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(R.id.repayAccount)?.text.toString() == "01700000099" })
        return dana
    }

    @Test
    fun submitSendsTheRepaymentWithTheTransactionNumber() {
        val dana = openFinalStep()
        dana.findViewById<EditText>(R.id.repayTransactionId).setText("TX12345")
        dana.findViewById<View>(R.id.repaySubmit).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "loan/repay" } })
        val sent = StandInServer.received().first { it.path == "loan/repay" }.json().asJsonObject
        assertEquals("TX12345", sent["ref"].asString)
        assertTrue(AppTestSupport.idleUntil { currentDestination(dana) == R.id.nav_dana_dashboard })
    }

    @Test
    fun submitWithoutATransactionNumberIsRefused() {
        val dana = openFinalStep()
        dana.findViewById<View>(R.id.repaySubmit).performClick()
        assertEquals("ট্রানজেকশন নম্বর লিখুন", ShadowToast.getTextOfLatestToast())
        assertFalse(StandInServer.received().any { it.path == "loan/repay" })
    }
}
