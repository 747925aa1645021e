/*
 * Covers the dashboard's OTP check. sendCode signs in and stores a code for the merchant's mobile
 * in the server's "otps" records. It opens OtpBottomSheet through OtpSheetLauncher with RESULT_OK,
 * then types the given code and taps the check button. The two tests then wait for the toast that
 * a right or a wrong code produces, and the first also checks the request path.
 */
package com.bd.deliverytiger.app.j2

import android.app.Activity
import android.widget.EditText
import app.dashboard.OtpBottomSheet
import app.dashboard.OtpSheetLauncher
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The dashboard's OTP sheet: the code typed is checked with the server for the merchant's mobile. */
@RunWith(RobolectricTestRunner::class)
class OtpTest : StandInTest() {
    /** Signs in, has a code sent to the merchant, opens the sheet as the OTP alert's "verify" does and sends [typed]. */
    private fun sendCode(typed: String) {
        val home = AppTestSupport.signInToHome()
        // Stored before the sheet opens, so the code is already there when the check request
        // arrives.
        StandInServer.store().add("otps", JsonObject().apply { addProperty("mobile", "01711000001"); addProperty("code", "4321") })
        // The dashboard is sought among the child fragments of every top-level fragment rather
        // than at a fixed index.
        val dashboard = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DashboardFragment>().first()
        // Invoked with RESULT_OK as if the OTP alert had returned from its verify action.
        OtpSheetLauncher(dashboard).invoke(Activity.RESULT_OK)
        // Waits until the sheet's view exists before typing into it.
        assertTrue(AppTestSupport.idleUntil { dashboard.childFragmentManager.findFragmentByTag(OtpBottomSheet.TAG)?.view != null })
        val sheet = dashboard.childFragmentManager.findFragmentByTag(OtpBottomSheet.TAG)!!
        sheet.requireView().findViewById<EditText>(R.id.messageET).setText(typed)
        sheet.requireView().findViewById<android.view.View>(R.id.OTPCheckBtn).performClick()
    }

    @Test
    fun theRightCodeIsVerified() {
        sendCode("4321")
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "OTP কোড ভেরিফাইড" })
        // The check request's path carries the mobile number and the typed code.
        assertTrue(StandInServer.received().any { it.path == "Recover/CheckOTP/01711000001/4321" })
    }

    @Test
    fun aWrongCodeIsRefused() {
        sendCode("1111")
        // Only the refusal toast is checked for the wrong code.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "OTP কোড সঠিক নয়" })
    }
}
