package com.bd.deliverytiger.app.j4

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class InstantPaymentUpdateTest : StandInTest() {
    private val update = "api/Update/UpdatePaymentCycle"

    @Test
    fun enablesInstantPaymentToTheBkashNumber() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_instant_payment_update, 0)
        // Typing waits until the request form is visible.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.requestFormLayout)?.visibility == View.VISIBLE })
        home.findViewById<EditText>(R.id.bkashNumber).setText("01711000009")
        home.findViewById<Button>(R.id.enablePaymentRequestButton).performClick()
        // Only the return to the dashboard is awaited; the update request must already be recorded
        // by then, or last {} throws NoSuchElementException.
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard })
        val body = StandInServer.received().last { it.path == update }.json().asJsonObject
        assertEquals("01711000009", body.get("BkashNumber").asString)
        assertEquals("instant", body.get("PreferredPaymentCycle").asString)
        assertEquals("Instant payment request accepted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aShortNumberIsRefused() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_instant_payment_update, 0)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.bkashNumber) != null })
        home.findViewById<EditText>(R.id.bkashNumber).setText("0171")
        home.findViewById<Button>(R.id.enablePaymentRequestButton).performClick()
        // The error is read straight after the click, before any idling, so it must be set
        // synchronously.
        assertNotNull(home.findViewById<EditText>(R.id.bkashNumber).error)
        // Draining the main looper lets queued work run, so a request sent late would still be
        // caught by the next check.
        shadowOf(Looper.getMainLooper()).idle()
        // Only update requests whose BkashNumber is "0171" fail the test. The body of every
        // request on the path is parsed as JSON.
        assertFalse(StandInServer.received().any { it.path == update && it.json().asJsonObject.get("BkashNumber").asString == "0171" })
    }
}
