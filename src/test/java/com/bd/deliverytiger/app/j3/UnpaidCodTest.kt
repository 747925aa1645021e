/*
 * Opens the unpaid COD screen from the drawer, waits for its summary, then checks the amount
 * input. An amount above the net is refused with a toast, and a smaller one shows what remains.
 */
package com.bd.deliverytiger.app.j3

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UnpaidCodTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theUnpaidCodIsShownAndAnAmountOverTheNetIsRefused() {
        val home = AppTestSupport.signInToHome()
        // The drawer's unpaid COD item.
        home.navView.menu.performIdentifierAction(R.id.nav_unpaid_cod, 0)
        // Summary arguments 1250, 70, 1180 and 1: 1250 minus 70 leaves the net of 1180, which
        // later serves as the cap.
        val summary = home.getString(R.string.unpaid_cod_summary, 1250, 70, 1180, 1)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.summaryTV)?.text.toString() == summary })

        val amount = home.findViewById<EditText>(R.id.amountInput)
        amount.setText("2000")
        home.findViewById<Button>(R.id.submitAmountBtn).performClick()
        // 2000 is over 1180, so a toast names the cap.
        assertEquals(home.getString(R.string.unpaid_cod_amount_too_much, 1180), ShadowToast.getTextOfLatestToast())

        amount.setText("500")
        home.findViewById<Button>(R.id.submitAmountBtn).performClick()
        // 500 taken from 1180 leaves 680, which is written to amountResultTV.
        assertEquals(home.getString(R.string.unpaid_cod_amount_left, 500, 680), home.findViewById<TextView>(R.id.amountResultTV).text.toString())
    }
}
