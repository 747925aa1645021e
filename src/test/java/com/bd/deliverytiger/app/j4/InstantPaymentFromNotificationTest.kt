package com.bd.deliverytiger.app.j4

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class InstantPaymentFromNotificationTest : StandInTest() {
    /**
     * The payment request path that both tests watch.
     */
    private val request = "api/account/reports/InstantOr24hourPaymentV2"

    /** Opens home as the payment notification's button does (type 5) and waits for the payable amount. */
    private fun open(): HomeActivity {
        // signIn() returns an Intent, which gets the notification type extra before the activity
        // is built from it.
        val intent = AppTestSupport.signIn().putExtra("notificationType", "5")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().visible().get()
        val payable = { home.findViewById<TextView>(R.id.payableAmountText)?.text?.toString() ?: "" }
        // The expected text is built with the app's own NumberFormatter, so the check follows its
        // formatting rather than a fixed string.
        assertTrue(AppTestSupport.idleUntil { payable().contains(NumberFormatter.format(12500.0, true)) })
        return home
    }

    /**
     * Throws if no dialog has been shown or the latest one is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun bankTransferAsksThePayableAmount() {
        val home = open()
        home.findViewById<android.view.View>(R.id.bankTransferBtnLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The positive button confirms; the request must then carry PaymentType 3, PaymentMethod 3
        // and the full 12500.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == request } })
        val body = StandInServer.received().last { it.path == request }.json().asJsonObject
        assertEquals(3, body.get("PaymentType").asInt)
        assertEquals(3, body.get("PaymentMethod").asInt)
        assertEquals(12500, body.get("NetPayableAmount").asInt)
        // The answer (an instant bank transfer) is told as the transfer to the bank account.
        assertTrue(AppTestSupport.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
                ?.text?.toString()?.endsWith("টাকা আপনার ব্যাংক অ্যাকাউন্টে ট্রান্সফার হবে।") == true
        })
    }

    @Test
    fun bkashTransferWithoutAnActiveBkashAccountIsRefused() {
        val home = open()
        // Counted before the click, so requests already sent while opening are not credited to the
        // transfer button.
        val sent = StandInServer.received().count { it.path == request }
        home.findViewById<android.view.View>(R.id.transferBtnLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The missing-account message's one button; no confirmation is asked.
        assertEquals("ঠিক আছে", dialog().getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // takeIf turns a hidden negative button into null, so the check passes whether the button
        // is missing or not visible.
        assertEquals(null, dialog().getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
        // An unchanged count shows that the click sent no payment request.
        assertEquals(sent, StandInServer.received().count { it.path == request })
    }
}
