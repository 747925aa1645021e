/*
 * Runs the bKash page of the bank and bKash info-change screen through its OTP step. otpSheet
 * walks from the activity's fragments to BankBkashInfoChangeFragment and finds TeltaNorBottomSheet
 * by its tag in that fragment's child manager. It returns null until the sheet exists. The first
 * test reads the issued code from the server's otps store and checks the UpdateBkashOrBankInfo
 * body. The second test enters another code and checks that no update request was added.
 */
package com.bd.deliverytiger.app.j4

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import teltanor.TeltaNorBottomSheet

@RunWith(RobolectricTestRunner::class)
class BankBkashInfoChangeTest : StandInTest() {

    /** The OTP sheet a page shows; the pages live in the info-change screen's own fragment manager. */
    private fun otpSheet(home: com.bd.deliverytiger.app.ui.home.HomeActivity) = home.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<com.bd.deliverytiger.app.ui.bank_bkash_info_change.BankBkashInfoChangeFragment>().firstOrNull()
        ?.childFragmentManager?.findFragmentByTag(TeltaNorBottomSheet.TAG)

    @Test
    fun theBkashPageSavesTheChangeAfterTheOtp() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_bank_bkash_info_change_home)
        // Waits for the request that loads the merchant's current bank or bKash info before it
        // touches the page.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path.startsWith("api/Reports/GetBankOrBkashInfo/") } })
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.searchEditText) != null })
        // On this page, tapping searchEditText is what brings up the OTP sheet.
        home.findViewById<TextView>(R.id.searchEditText).performClick()
        assertTrue(AppTestSupport.idleUntil { otpSheet(home)?.view != null })
        // The code is read from the server's otps records for the merchant's mobile, so the test
        // does not depend on how codes are generated.
        val code = StandInServer.store().find("otps", "mobile", "01711000001").get("code").asString
        val sheet = otpSheet(home)!!.requireView()
        sheet.findViewById<EditText>(R.id.otpInput).setText(code)
        sheet.findViewById<Button>(R.id.otpSubmitButton).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "ওটিপি ভেরিফাইড ও বিকাশ তথ্য আপডেটেড" })
        val body = StandInServer.received().last { it.path == "api/Update/UpdateBkashOrBankInfo" }.json().asJsonObject
        assertEquals(code, body.get("otpCode").asString)
        assertEquals(1001, body.get("merchantId").asInt)
    }

    @Test
    fun aWrongOtpSavesNothing() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_bank_bkash_info_change_home)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.searchEditText) != null })
        home.findViewById<TextView>(R.id.searchEditText).performClick()
        assertTrue(AppTestSupport.idleUntil { otpSheet(home)?.view != null })
        // Counting before submitting lets the final check show that the rejected code added no
        // update request.
        val updates = StandInServer.received().count { it.path == "api/Update/UpdateBkashOrBankInfo" }
        val sheet = otpSheet(home)!!.requireView()
        sheet.findViewById<EditText>(R.id.otpInput).setText("0000")
        sheet.findViewById<Button>(R.id.otpSubmitButton).performClick()
        // Waiting for the rejection toast also gives any update request time to be recorded before
        // the counts are compared.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "\u0993\u099f\u09bf\u09aa\u09bf \u0995\u09cb\u09a1\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc" })
        assertEquals(updates, StandInServer.received().count { it.path == "api/Update/UpdateBkashOrBankInfo" })
    }
}
