package com.bd.deliverytiger.app.j1

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.login.HostFragment
import app.login.LoginFragment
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Forgot password from the sign-in screen: the OTP goes out and the new password is kept. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest : StandInTest() {
    /** From sign-in to the reset step for the seed merchant; types [otp] and a new password. */
    private fun reset(otp: (String) -> String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.forgotPasswordTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.mobileET).setText("01711000001")
        login.findViewById<View>(R.id.submitBtn).performClick()
        // The seed merchant has an email address: the code goes by mobile, chosen in the dialog.
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOtp) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.otpMobileLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOtp).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.store().find("otps", "mobile", "01711000001") != null })
        assertTrue(AppTestSupport.idleUntil { login.supportFragmentManager.findFragmentByTag(HostFragment.TAG)?.isResumed == true })
        // The reset step sends its own code on opening: read the code once its answer is in.
        val host = login.supportFragmentManager.findFragmentByTag(HostFragment.TAG) as HostFragment
        assertTrue(AppTestSupport.idleUntil { host.progressDialog?.isShowing == false })
        val code = StandInServer.store().find("otps", "mobile", "01711000001")["code"].asString
        login.findViewById<EditText>(R.id.otpET).setText(otp(code))
        login.findViewById<EditText>(R.id.passwordET).setText("abcdef")
        login.findViewById<View>(R.id.resetBtn).performClick()
        return login
    }

    private fun merchantPassword() = StandInServer.store().find("merchants", "mobile", "01711000001")["password"].asString

    @Test
    fun newPasswordIsKeptAndSignInReturns() {
        val login = reset { it }

        assertTrue(AppTestSupport.idleUntil { login.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)?.isResumed == true })
        assertEquals("abcdef", merchantPassword())
    }

    @Test
    fun wrongOtpIsRefused() {
        val before = merchantPassword()
        reset { if (it == "1234") "4321" else "1234" }

        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "OTP \u0995\u09cb\u09a1\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09df" })
        assertEquals(before, merchantPassword())
    }
}
