package com.bd.deliverytiger.app.j4

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class InvoiceTransferTest : StandInTest() {
    @Test
    fun openInvoiceIsPaidByBkash() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_invoice_transfer, 0)
        val button = { home.findViewById<View>(R.id.bkashTransferButton) }
        // The transfer button is awaited until it is visible before anything is clicked.
        assertTrue(AppTestSupport.idleUntil { button()?.visibility == View.VISIBLE })
        // The invoice card's pay button picks that invoice.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.torteTixBtn) != null })
        home.findViewById<View>(R.id.torteTixBtn).performClick()
        button()!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val path = "api/account/reports/InstantOr24hourPaymentForDailyInvoice"
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == path } })
        val body = StandInServer.received().last { it.path == path }.json().asJsonObject
        // The invoice's id and amount must reach the request unchanged, with PaymentMethod 1 for
        // this button.
        assertEquals(7001, body.get("InvoiceId").asInt)
        assertEquals(7920, body.get("NetPayableAmount").asInt)
        assertEquals(1, body.get("PaymentMethod").asInt)
        // The success notice's OK reads the invoices again: none is left open.
        assertTrue(AppTestSupport.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
                ?.text?.toString() == "আপনার লেনদেনটি সফলভাবে সম্পন্ন হয়েছে।"
        })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The expected text comes from the app's string resource, so it follows the resource's
        // wording.
        assertTrue(AppTestSupport.idleUntil {
            home.findViewById<TextView>(R.id.invoiceText)?.text?.toString() == home.getString(R.string.j4t_no_invoice)
        })
    }
}
