package com.bd.deliverytiger.app.j4

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.paymentrequest.PaymentFragment
import app.ui.common.NumberFormatter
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PaymentRequestTest : StandInTest() {
    /** Opens the payment request sheet from home's drawer and waits for the payable amount. */
    private fun openSheet(): PaymentFragment {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_payment_request, 0)
        // Searched again on every poll, because the fragment and its binding appear only after
        // navigation.
        val shown = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PaymentFragment>().firstOrNull() }
        assertTrue(AppTestSupport.idleUntil { shown()?.binding != null })
        val sheet = shown()!!
        val payable = { sheet.binding?.payableText?.text?.toString() ?: "" }
        assertTrue(AppTestSupport.idleUntil { payable().isNotEmpty() })
        // Once any text is shown, it must already contain the formatted 12500.
        assertTrue(payable().contains(NumberFormatter.format(12500.0, true)))
        return sheet
    }

    @Test
    fun chosenMethodAsksThePayableAmount() {
        val sheet = openSheet()
        val list = sheet.binding!!.paymentMethodList
        // A view holder exists only once its row is laid out; clicking its itemView chooses that
        // method.
        assertTrue(AppTestSupport.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // For row 0 no confirmation dialog is clicked, yet the request must still arrive.
        sheet.binding!!.submitButton.performClick()
        assertTrue(AppTestSupport.idleUntil {
            StandInServer.received().any { it.path == "api/account/reports/InstantOr24hourPaymentV2" }
        })
        val body = StandInServer.received().last { it.path == "api/account/reports/InstantOr24hourPaymentV2" }.json().asJsonObject
        assertEquals(1, body.get("PaymentMethod").asInt)
        assertEquals(12500, body.get("NetPayableAmount").asInt)
    }

    @Test
    fun nextDayBankPaymentIsAsked() {
        val sheet = openSheet()
        val list = sheet.binding!!.paymentMethodList
        assertTrue(AppTestSupport.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Setting isChecked chooses the next-day speed without a click.
        sheet.binding!!.nextDayButton.isChecked = true
        sheet.binding!!.submitButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val path = "api/account/reports/RequestPaymentByCycle"
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == path } })
        val body = StandInServer.received().last { it.path == path }.json().asJsonObject
        assertEquals(2, body.get("paymentCycle").asInt)
        assertEquals(3, body.get("paymentMethod").asInt)
        // userPaymentId carries the payable 12500 in this request.
        assertEquals(12500, body.get("userPaymentId").asInt)
        assertTrue(AppTestSupport.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
                ?.text?.toString()?.endsWith("টাকা আপনার ব্যাংক অ্যাকাউন্টে ট্রান্সফার হবে।") == true
        })
    }

    @Test
    fun nextDayBankPaymentOfExactlyTheMinimumIsAsked() {
        // The stored minimum is raised to 12500, equal to the payable amount, before the sheet
        // loads. The request must still be sent, so a payable equal to the minimum is accepted.
        val detail = StandInServer.store().find("payableDetails", "courierUserId", "1001")
        detail.addProperty("bankPaymentMinAmount", 12500)
        try {
            val sheet = openSheet()
            val list = sheet.binding!!.paymentMethodList
            assertTrue(AppTestSupport.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            sheet.binding!!.nextDayButton.isChecked = true
            sheet.binding!!.submitButton.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val path = "api/account/reports/RequestPaymentByCycle"
            assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == path } })
            assertEquals(12500, StandInServer.received().last { it.path == path }.json().asJsonObject.get("userPaymentId").asInt)
        } finally {
            // Restored in finally to 500, the value the other tests run with.
            detail.addProperty("bankPaymentMinAmount", 500)
        }
    }

    @Test
    fun sameDayBankPaymentIsSent() {
        val sheet = openSheet()
        val list = sheet.binding!!.paymentMethodList
        assertTrue(AppTestSupport.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.binding!!.sameDayButton.isChecked = true
        sheet.binding!!.submitButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val path = "api/account/reports/BankTransferPayment"
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == path } })
        val body = StandInServer.received().last { it.path == path }.json().asJsonObject
        assertEquals(3, body.get("paymentMethod").asInt)
        assertEquals("1021100012345", body.get("accountNumber").asString)
        assertTrue(AppTestSupport.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
                ?.text?.toString() == "Bank transfer request received"
        })
    }

    @Test
    fun payableDetailShowsTheSpeedsAndChecksTheBank() {
        val sheet = openSheet()
        // The speed labels are read without any wait after the sheet opens.
        assertEquals("6 ঘন্টা", sheet.binding!!.sameDayButton.timeText!!.text.toString())
        assertEquals("24 ঘন্টা", sheet.binding!!.nextDayButton.timeText!!.text.toString())
        // The bank check and the two rates are awaited together; the test reads none of them until
        // all three are set.
        assertTrue(AppTestSupport.idleUntil { sheet.bankCheck != null && sheet.instantRate != null && sheet.superEftRate != null })
        val body = StandInServer.received().last { it.path == "api/account/reports/CheckbankNameForEFT" }.json().asJsonObject
        assertEquals("Dutch-Bangla Bank", body.get("bankName").asString)
        assertEquals(1, sheet.bankCheck!!.isMatch)
        assertEquals("1%", sheet.instantRate!!.charge)
    }

    @Test
    fun submitWithoutAMethodAsksForOne() {
        val sheet = openSheet()
        sheet.binding!!.submitButton.performClick()
        // The toast is compared with the app's string resource, and no payment request must have
        // been sent.
        assertEquals(sheet.getString(R.string.j4_choose_method), ShadowToast.getTextOfLatestToast())
        assertFalse(StandInServer.received().any { it.path == "api/account/reports/InstantOr24hourPaymentV2" })
    }
}
