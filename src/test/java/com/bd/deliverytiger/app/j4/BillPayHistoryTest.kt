package com.bd.deliverytiger.app.j4

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class BillPayHistoryTest {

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
    fun historyListsTheMerchantsBillPayments() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_bill_pay_history)
        val list = { home.findViewById<RecyclerView>(R.id.recyclerview) }
        assertTrue(AppTestSupport.idleUntil { list()?.childCount == 2 })
        val row = list().getChildAt(0)
        assertEquals("BP-2611-01", row.findViewById<TextView>(R.id.transactionNo).text.toString())
        assertEquals(NumberFormatter.formatToBn("1,200") + " ৳", row.findViewById<TextView>(R.id.totalAmount).text.toString())
        assertTrue(StandInServer.received().any { it.path == "api/account/reports/GetMerchantBillPayHistory/1001" })
    }
}
