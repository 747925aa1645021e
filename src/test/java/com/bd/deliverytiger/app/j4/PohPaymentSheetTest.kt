/*
 * Checks the PoH payment request sheet that opens from home's drawer. confirmInstantPayment first
 * writes amounts into the merchant's payableDetails row in StandInServer's store. It then waits
 * until the sheet's paymentState holds the seeded charge, taps the transfer row and accepts the
 * confirmation dialog. Each test then looks for the request the server received, or checks that
 * none was sent. The bank test follows the same path through the bank-transfer row, waiting for
 * the account number to load instead of the charge.
 */
package com.bd.deliverytiger.app.j4

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.payment.pohbottomsheet.PohPaymentRequestSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PohPaymentSheetTest : StandInTest() {
    /**
     * This path is shared by the instant-payment tests to find their request among received().
     */
    private val request = "api/account/reports/InstantOr24hourPaymentV2"

    /** Gives the seed merchant a PoH payable of [amount], opens the sheet from home's drawer and confirms its instant payment. */
    private fun confirmInstantPayment(amount: Int): PohPaymentRequestSheet {
        // The amounts are stored before sign-in, so the sheet loads them when it opens.
        StandInServer.store().find("payableDetails", "courierUserId", "1001").apply {
            addProperty("pohPayableAmount", amount)
            addProperty("pohBlockAmount", 100)
            addProperty("pohTorteTixCharge", 10)
        }
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_poh_payment_request, 0)
        // The sheet lives among the child fragments of home's top-level fragments. The lambda
        // repeats the search on each poll because the sheet may not exist yet.
        val shown = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PohPaymentRequestSheet>().firstOrNull() }
        // A charge of 10.0 means the seeded details have reached the sheet, so the transfer tap
        // acts on them.
        assertTrue(AppTestSupport.idleUntil { shown()?.paymentState?.pohTorteTixCharge == 10.0 })
        val sheet = shown()!!
        sheet.requireView().findViewById<View>(R.id.transferBtnLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return sheet
    }

    @Test
    fun instantPaymentAsksThePayableLessTheBlockedPart() {
        // With 800 payable and 100 blocked, the request should ask 800 − 100 = 700, and the seeded
        // 10 should be sent as IPCharge.
        confirmInstantPayment(800)
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == request } })
        val body = StandInServer.received().last { it.path == request }.json().asJsonObject
        assertEquals(700, body.get("NetPayableAmount").asInt)
        assertEquals(10, body.get("IPCharge").asInt)
        assertEquals(2, body.get("PaymentType").asInt)
    }

    @Test
    fun instantPaymentWithoutABalanceIsRefused() {
        // Counting first makes the final check depend only on requests sent during this test.
        val sent = StandInServer.received().count { it.path == request }
        // With 5 payable and 100 blocked there is nothing left to transfer. The test expects a
        // message dialog instead of a request.
        confirmInstantPayment(5)
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals("আপনার ট্রান্সফার করার মতো ব্যালেন্স নাই", message.text.toString())
        // The count must not grow, so the refusal has to happen in the app before anything is
        // sent.
        assertFalse(StandInServer.received().count { it.path == request } > sent)
    }

    @Test
    fun bankTransferSendsTheMerchantsBankName() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_poh_payment_request, 0)
        val shown = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PohPaymentRequestSheet>().firstOrNull() }
        // The bank row is tapped only once paymentState holds an account number.
        assertTrue(AppTestSupport.idleUntil { shown()?.paymentState?.bankAccountNo != null })
        shown()!!.requireView().findViewById<View>(R.id.bankTransferLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val transfer = "api/account/reports/BankTransferPayment"
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == transfer } })
        // The bankName field of the newest BankTransferPayment body must name the merchant's bank.
        assertEquals("Dutch-Bangla Bank", StandInServer.received().last { it.path == transfer }.json().asJsonObject.get("bankName").asString)
    }
}
