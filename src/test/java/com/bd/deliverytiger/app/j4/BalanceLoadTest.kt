/*
 * Covers the balance load screen opened from the toolbar's balanceIV: the figures it shows, and
 * the amount input against the merchant's limits. The first test checks the balance, service
 * charge, shortfall and suggested amount, all written with NumberFormatter.formatToBn. It also
 * checks for the GetMerchantBalanceInfo request. openBalanceLoad waits until a SybeRaFragment in
 * some child fragment manager has a positive maxAmount, so the limit has loaded before the amount
 * tests submit.
 */
package com.bd.deliverytiger.app.j4

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.bd.deliverytiger.app.ui.balance_load.SybeRaFragment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BalanceLoadTest : StandInTest() {
    @Test
    fun toolbarBalanceShowsTheBalanceAndWhatLoadingItLeaves() {
        val home = AppTestSupport.signInToHome()
        home.findViewById<View>(R.id.balanceIV).performClick()
        val text = { id: Int -> home.findViewById<TextView>(id)?.text?.toString() ?: "" }
        // Once adjustBalanceText is filled in, the balance answer has arrived, and the other texts
        // are read without further waiting.
        assertTrue(AppTestSupport.idleUntil { text(R.id.adjustBalanceText).isNotEmpty() })
        assertEquals(R.id.nav_balance_load_home, home.navController.currentDestination!!.id)
        val bn = { n: String -> NumberFormatter.formatToBn(n) }
        assertTrue(text(R.id.currentBalanceText).contains(bn("500")))
        // 500 - 650 service charge - 200 credit taken: short by 350, so 350 + 200 is suggested.
        assertEquals("- ${bn("650")} ৳", text(R.id.serviceChargeText))
        assertEquals("-${bn("350")} ৳", text(R.id.adjustBalanceText))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.suggestedAmountText).visibility)
        assertTrue(text(R.id.suggestedAmountText).endsWith(bn("550") + "৳"))
        assertTrue(StandInServer.received().any { it.path == "api/Dashboard/GetMerchantBalanceInfo/1001/500" })
    }

    /** Opens the balance load and waits for the merchant's load limit. */
    private fun openBalanceLoad(): com.bd.deliverytiger.app.ui.home.HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.findViewById<View>(R.id.balanceIV).performClick()
        assertTrue(AppTestSupport.idleUntil {
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SybeRaFragment>().any { it.maxAmount > 0 }
        })
        return home
    }

    @Test
    fun anAmountWithinTheLimitOpensTheBkashPageForIt() {
        val home = openBalanceLoad()
        home.findViewById<EditText>(R.id.amountInput).setText("1000")
        home.findViewById<View>(R.id.submitButton).performClick()
        // A valid amount navigates to the web view and passes the payment page through the back
        // stack entry's url argument.
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_web_view })
        val url = home.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
        // The URL ends with the courier id 1001 and the typed amount as query parameters.
        assertTrue(url.endsWith("CourierID=1001&Amount=1000"))
    }

    @Test
    fun anAmountBelowTheLimitIsRefused() {
        val home = openBalanceLoad()
        home.findViewById<EditText>(R.id.amountInput).setText("50")
        home.findViewById<View>(R.id.submitButton).performClick()
        // The main looper is idled first, so any navigation posted by the click would already have
        // happened before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_balance_load_home, home.navController.currentDestination!!.id)
        // 50 is refused, and the toast names 100 in Bengali digits as the bound.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(NumberFormatter.formatToBn("100")))
    }
}
