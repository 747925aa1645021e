package com.bd.deliverytiger.app.j4

import android.view.View
import android.widget.TextView
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BalanceLoadTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun toolbarBalanceShowsTheBalanceAndWhatLoadingItLeaves() {
        val home = AppTestSupport.signInToHome()
        home.findViewById<View>(R.id.balanceIV).performClick()
        val text = { id: Int -> home.findViewById<TextView>(id)?.text?.toString() ?: "" }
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
}
