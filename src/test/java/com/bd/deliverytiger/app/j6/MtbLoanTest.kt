/*
 * Robolectric tests of the MTB loan path from the home screen, checked against the requests
 * StandInServer recorded. A shared helper signs in and marks the merchant eKYC-verified. It then
 * opens LoanStatusSheet and confirms the external-loan dialog, and asserts that navigation lands
 * on the MTB submit destination. The tests then check three requests: the loan-limit call's
 * average sales, the OTP request's mobile number and log id, and the application path with its
 * amount and branch code. Each wait is an AppTestSupport.idleUntil whose boolean result is
 * asserted.
 */
package com.bd.deliverytiger.app.j6

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import app.account.LoanStatusSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MtbLoanTest : StandInTest() {
    /** Signs in and goes from the loan sheet's external loan through the MTB check to the MTB form. */
    private fun openMtbForm(): com.bd.deliverytiger.app.ui.home.HomeActivity {
        val home = AppTestSupport.signInToHome()
        // The eKYC flag the home keeps from the courier record (app/home/HomeLiveDataObserver).
        AppPrefs.pref.edit { putBoolean("isEkycVerified", true) }
        // The sheet is shown directly on the home's fragment manager, tagged with its CLASS_NAME,
        // not reached through navigation.
        val sheet = LoanStatusSheet()
        sheet.show(home.supportFragmentManager, LoanStatusSheet.CLASS_NAME)
        // Waits until the sheet has a view and the external-loan entry in it is VISIBLE. Without
        // this, the click below could find a null view or a hidden button.
        assertTrue(AppTestSupport.idleUntil { sheet.view?.findViewById<View>(R.id.externalLoan)?.visibility == View.VISIBLE })

        sheet.view!!.findViewById<View>(R.id.externalLoan).performClick()
        // The positive button is pressed only once the latest dialog is an AlertDialog that is
        // showing.
        assertTrue(AppTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The helper asserts this destination, so every caller starts on the MTB form.
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j6_mtb_submit })
        return home
    }

    @Test
    fun anEligibleMerchantReachesTheMtbFormWithItsLimitAndBranches() {
        val home = openMtbForm()
        // The last loanLimitApi request is the one checked, in case the form asked more than once.
        // Its JSON body is parsed as an object with a RequestData member.
        val limit = StandInServer.received().last { it.path == "api/third-party/mtb/loanLimitApi/" }.json().asJsonObject
        assertEquals("60000", limit.getAsJsonObject("RequestData").get("AvgMonthlySales").asString)
        // The EditText iconView is where the form shows the limit. It must read 120000 after the
        // request above carried 60000.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<EditText>(R.id.iconView).text.toString() == "120000" })
        val branches = home.findViewById<AutoCompleteTextView>(R.id.tenureView)
        // The branch list is the AutoCompleteTextView tenureView. Its adapter must hold two
        // entries before anything is chosen.
        assertTrue(AppTestSupport.idleUntil { branches.adapter?.count == 2 })

        // No branch chosen: the form asks for one.
        home.findViewById<View>(R.id.subtitleView).performClick()
        // Idling the main looper lets the click's dialog appear before ShadowDialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The text comes from the dialog's standard android.R.id.message TextView.
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertEquals("ব্রাঞ্চ এর নাম সিলেক্ট করুন", message.toString())
    }

    /**
     * The MTB application: amount and branch, submit (the OTP request logged), the terms agreed,
     * the OTP asked for under the log's id and the application sent with the OTP's answer.
     */
    @Test
    fun theMtbApplicationIsSentAfterConsentAndOtp() {
        val home = openMtbForm()
        val branches = home.findViewById<AutoCompleteTextView>(R.id.tenureView)
        assertTrue(AppTestSupport.idleUntil { branches.adapter?.count == 2 })
        // Types 50000 over the shown limit. The same amount must reappear in the application path
        // checked below.
        home.findViewById<EditText>(R.id.iconView).setText("50000")
        // A tap on the list's first branch (Gulshan).
        branches.onItemClickListener!!.onItemClick(android.widget.ListView(home).apply { adapter = branches.adapter }, null, 0, 0)
        home.findViewById<View>(R.id.subtitleView).performClick()
        // The submit tap is first seen at the server as the savemtblog request. The terms dialog
        // is touched only after it.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/mtblogs/savemtblog" } })

        // The terms page has loaded: its client opens the consent dialog.
        val form = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.bd.deliverytiger.app.ui.mtb.MTBSubmitFragment>().single()
        // form.dialog is read inside runCatching because reading it throws until the fragment has
        // created it. Success means the consent dialog exists.
        assertTrue(AppTestSupport.idleUntil { runCatching { form.dialog }.isSuccess })
        // onPageFinished is called by hand, with a fresh WebView and the form's own termsUrl.
        form.LoanWebViewClient().onPageFinished(android.webkit.WebView(home), form.termsUrl)
        form.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Matches on the path prefix because the amount and branch code follow in the path.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path.startsWith("api/Loan/SubmitMTBApplicationV1/") } })
        val otp = StandInServer.received().last { it.path == "api/third-party/mtb/otpGenerateApi/" }.json().asJsonObject
        assertEquals(AppPrefs.pref.getString("mobile", ""), otp.getAsJsonObject("RequestData").get("MobileNum").asString)
        // RequestId 1 is the log id under which the OTP is asked for, per the test's doc comment.
        assertEquals("1", otp.get("RequestId").asString)
        val submit = StandInServer.received().last { it.path.startsWith("api/Loan/SubmitMTBApplicationV1/") }
        // The application's ReferenceNum must equal the OTP answer's value, OTP1.
        assertEquals("OTP1", submit.json().asJsonObject.get("ReferenceNum").asString)
        // The path ends with amount/branch: 50000 as typed above and 1212 from the chosen branch.
        // The path is the assertion's message, so a failure shows it.
        assertTrue(submit.path, submit.path.endsWith("/50000/1212"))
        // Waits for the success AlertDialog, matched by its message text.
        assertTrue(AppTestSupport.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)
                ?.text?.toString() == "আপনার MTB লোন আবেদন গ্রহণ করা হয়েছে"
        })
    }
}
