/*
 * Checks the forgot-password flow for the seeded merchant that has an email address. The test goes
 * from the sign-in screen to the channel dialog, chooses email, and checks the OTP request the
 * server received.
 */
package com.bd.deliverytiger.app.j1

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** Forgot password for a merchant with an email address: the code's channel is chosen in a dialog. */
@RunWith(RobolectricTestRunner::class)
class OtpChannelTest : StandInTest() {
    @Test
    fun codeGoesByTheChosenEmail() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Runs pending work from the activity's startup before the forgot-password link is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.forgotPasswordTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The seed merchant's mobile number. That merchant has an email address, so a channel
        // dialog is shown.
        login.findViewById<EditText>(R.id.mobileET).setText("01711000001")
        login.findViewById<View>(R.id.submitBtn).performClick()

        // Waits until the channel dialog with its send button is shown.
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOtp) != null })
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows the merchant's stored email address.
        assertEquals("rahim@example.com", dialog.findViewById<TextView>(R.id.emailId).text.toString())
        dialog.findViewById<View>(R.id.otpEmailLayout).performClick()
        dialog.findViewById<View>(R.id.btnOtp).performClick()

        // Waits for the OTP request to reach the server.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/OTP/SendOtpProcess" } })
        // Takes the last such request and parses its JSON body.
        val sent = StandInServer.received().last { it.path == "api/OTP/SendOtpProcess" }.json().asJsonObject
        // The chosen email channel is sent as type 2, together with the address.
        assertEquals(2, sent["type"].asInt)
        assertEquals("rahim@example.com", sent["emailAddress"].asString)
    }
}
