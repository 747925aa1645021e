package com.bd.deliverytiger.app.j4

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BillPayHistoryTest : StandInTest() {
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
