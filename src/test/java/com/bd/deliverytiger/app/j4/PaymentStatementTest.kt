package com.bd.deliverytiger.app.j4

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paymentstatement.PaymentStatementAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.login.LoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PaymentStatementTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        /** Tests of the given hosts expect the stand-in's address unset. */
        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() = stopKoin()

    private fun signInToHome() = AppTestSupport.signInToHome()

    /** The transaction numbers of the statement's rows. */
    private fun transactions(home: HomeActivity): List<String> {
        // Returns an empty list while the list or its adapter is missing, so idleUntil can poll it
        // before the screen exists.
        val adapter = home.findViewById<RecyclerView>(R.id.recyclerview)?.adapter as? PaymentStatementAdapter ?: return emptyList()
        // A null transaction number becomes "", which is how row 0 appears in the expected list.
        return adapter.statements.map { it.transactionNo ?: "" }
    }

    /** Signs in and opens the statement from the drawer's item. */
    private fun openStatement(): HomeActivity {
        val home = signInToHome()
        home.navController.navigate(R.id.nav_payment_history)
        assertTrue(AppTestSupport.idleUntil { transactions(home).size == 3 })
        return home
    }

    private fun tapRow(home: HomeActivity, index: Int) {
        home.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun statementListsThePaymentsAndAPaymentShowsItsOrders() {
        val home = openStatement()
        // The order matters: the row without a transaction number comes first.
        assertEquals(listOf("", "TXN-240101", "TXN-240102"), transactions(home))
        assertTrue(StandInServer.received().any { it.path == "api/account/reports/GetDTMerchantPaidChequeList/1001" })

        tapRow(home, 1)
        assertEquals(R.id.nav_payment_history_details, home.navController.currentDestination!!.id)
        // The details screen uses the same recyclerview id, so this lookup now finds the orders
        // list.
        val orders = { home.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount ?: 0 }
        assertTrue(AppTestSupport.idleUntil { orders() == 3 })
        assertEquals("4250.00 ৳", home.findViewById<TextView>(R.id.totalPayment).text.toString())
        val request = StandInServer.received().last { it.path == "api/account/reports/GetDTMerchantPaidChequeDetails_V2" }
        // The details request must carry the tapped row's transaction number.
        assertEquals("TXN-240101", request.json().asJsonObject.get("transactionNo").asString)
    }

    @Test
    fun aPaymentWithoutTransactionNumberDoesNotOpen() {
        val home = openStatement()
        tapRow(home, 0)
        // Staying on the statement destination shows the tap did not navigate.
        assertEquals(R.id.nav_payment_statement, home.navController.currentDestination!!.id)
    }
}
