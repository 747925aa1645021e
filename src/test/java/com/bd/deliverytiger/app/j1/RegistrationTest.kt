/*
 * Walks the sign-up form in LoginActivity's BankAccountFragment against StandInServer. openForm
 * reaches the form, fillForm types the fields and presses sign-up, chooseChannel answers the OTP
 * channel dialog, and verify types the code the server stored for that number. Requests are
 * checked by filtering or counting StandInServer.received(), so a test that expects no request
 * compares a count taken before with one taken after. The bank tests drive the bank and branch
 * pickers through pick, then read the branch and routing number the fragment keeps.
 */
package com.bd.deliverytiger.app.j1

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.bank_selection.BankSelectionDialog
import app.ui.bank_selection.BranchSelectionDialog
import app.login.BankAccountFragment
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

/** Registration from the sign-in screen: the form, the OTP sent to its mobile number and checked. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest : StandInTest() {
    /** Opens the form from the launcher's sign-in screen. */
    private fun openForm(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Idling after setup lets the first fragment settle before the sign-up link is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<android.view.View>(R.id.signUpTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    /** Taps [row] in the picker the form shows under [tag] once the server's rows are in. */
    private fun pick(form: BankAccountFragment, tag: String, row: String) {
        // rows() is read afresh each time, because the picker's rows appear only after the server
        // answers; with no picker yet it gives an empty list, so the condition is simply false.
        fun rows() = form.childFragmentManager.findFragmentByTag(tag)?.view?.findViewById<RecyclerView>(R.id.place_list_rv)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        assertTrue(AppTestSupport.idleUntil { rows().any { it.findViewById<TextView>(R.id.textName).text == row } })
        // The first row with the wanted text is tapped, so a duplicate name picks the upper row.
        rows().first { it.findViewById<TextView>(R.id.textName).text == row }.performClick()
    }

    /** Opens the form and fills it with [mobile]. */
    private fun fillForm(mobile: String): LoginActivity {
        val login = openForm()
        login.findViewById<EditText>(R.id.etFullName).setText("Rahim Uddin")
        login.findViewById<EditText>(R.id.etCompanyName).setText("Rahim Fashion")
        login.findViewById<EditText>(R.id.etSignUpMobileNo).setText(mobile)
        login.findViewById<EditText>(R.id.etSignUpPassword).setText("654321")
        login.findViewById<EditText>(R.id.bkashNumberET).setText("01811000002")
        // The sign-up press is not followed by idling; each caller waits on what it expects next.
        login.findViewById<Button>(R.id.signUpBtn).performClick()
        return login
    }

    private fun registrations() = StandInServer.received().count { it.path == "api/Account/UserRegister" }

    /**
     * Waits for the OTP channel dialog (the number is unknown, the OTP step on) and taps [option]:
     * as the first commit's kind-4 option listeners set it, the e-mail row gives 1 (SMS) and the
     * mobile row 2 (e-mail).
     */
    private fun chooseChannel(option: Int) {
        // The wait ends once the latest dialog holds R.id.btnOtp, which means the channel dialog
        // is up.
        assertTrue(AppTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOtp) != null })
        val dialog = ShadowDialog.getLatestDialog()
        // The channel row is tapped before the send button, so the send carries that choice.
        dialog.findViewById<View>(option).performClick()
        dialog.findViewById<View>(R.id.btnOtp).performClick()
    }

    /** Fills and sends the form, waits for the OTP step and types [code] (the sent one when null). */
    private fun verify(code: String?, mobile: String = "01811000002"): LoginActivity {
        val login = fillForm(mobile)
        chooseChannel(R.id.otpEmailLayout)
        assertTrue(AppTestSupport.idleUntil { login.findViewById<View>(R.id.otpLayout).visibility == View.VISIBLE })
        // The code is read from the server store's otps record for this mobile. A null code
        // therefore types exactly what was sent, while "" exercises the empty-code path.
        val sent = StandInServer.store().find("otps", "mobile", mobile)["code"].asString
        login.findViewById<EditText>(R.id.OTPET).setText(code ?: sent)
        login.findViewById<Button>(R.id.verifyOTPBtn).performClick()
        return login
    }

    @Test
    fun newMerchantIsRegisteredAndSignInReturns() {
        val login = verify(null)

        assertEquals("tigerRegistration", StandInServer.received().last { it.path == "api/OTP/SendOtpProcess" }.json().asJsonObject["optPurpose"].asString)
        // After a good code and the register call, the activity comes back to a resumed
        // LoginFragment showing the sign-in success toast.
        assertTrue(AppTestSupport.idleUntil { login.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)?.isResumed == true })
        assertEquals(login.getString(R.string.success_in_signin), ShadowToast.getTextOfLatestToast())
        val sent = StandInServer.received().last { it.path == "api/Account/UserRegister" }.json().asJsonObject
        assertEquals("01811000002", sent["phoneNo"].asString)
        assertEquals("Rahim Fashion", sent["shopName"].asString)
    }

    @Test
    fun anEmptyCodeIsNotChecked() {
        // The count is taken before verify, so only checks made by this test could raise it.
        val checks = StandInServer.received().count { it.path.startsWith("api/OTP/CheckOtpProcess") }
        verify("", "01811000004")

        assertEquals("OTP কোডটি লিখুন", ShadowToast.getTextOfLatestToast())
        assertEquals(checks, StandInServer.received().count { it.path.startsWith("api/OTP/CheckOtpProcess") })
    }

    @Test
    fun emailChoiceSendsTheCodeByEmail() {
        fillForm("01811000003")
        chooseChannel(R.id.otpMobileLayout)

        // The request is matched by its mobile number because other sends may already be recorded;
        // type 2 is what the mobile row's listener sets.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/OTP/SendOtpProcess" && it.json().asJsonObject["mobile"].asString == "01811000003" } })
        assertEquals(2, StandInServer.received().last { it.path == "api/OTP/SendOtpProcess" }.json().asJsonObject["type"].asInt)
    }

    @Test
    fun registeredNumberIsRefused() {
        val sends = StandInServer.received().count { it.path == "api/OTP/SendOtpProcess" }
        // The same number ProfileTest reads as the signed-in merchant's, so the server already
        // holds a registration for it.
        fillForm("01711000001")

        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "এই মোবাইল নম্বর দিয়ে ইতিমধ্যে রেজিস্ট্রেশন করা হয়েছে" })
        // No OTP send is made, because the refusal comes before the channel step.
        assertEquals(sends, StandInServer.received().count { it.path == "api/OTP/SendOtpProcess" })
    }

    @Test
    fun withTheOtpStepOffTheNidIsUploadedAndTheMerchantRegistered() {
        // The server reads otpStatus from its store, so setting deliveryTigerAppOtp to false
        // switches the OTP step off. The finally block sets it back so tests after this one still
        // get the OTP step.
        val status = StandInServer.store().list("otpStatus")[0].asJsonObject
        status.addProperty("deliveryTigerAppOtp", false)
        try {
            fillForm("01811000005")
            assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Account/UserRegister" && it.json().asJsonObject["phoneNo"].asString == "01811000005" } })
            val sent = StandInServer.received().last { it.path == "api/Account/UserRegister" }.json().asJsonObject
            assertEquals("654321", sent["password"].asString)
            // With the OTP step off, fillForm alone leads to UserRegister, and the NID picture is
            // uploaded under a file name built from the mobile number.
            assertTrue(StandInServer.store().list("j6UploadedImages").any { it.asJsonObject["fileName"].asString == "merchant_nid_01811000005.jpg" })
        } finally {
            status.addProperty("deliveryTigerAppOtp", true)
        }
    }

    @Test
    fun bankAndBranchAreChosenFromTheServer() {
        val login = openForm()
        val form = login.supportFragmentManager.findFragmentByTag(BankAccountFragment.TAG) as BankAccountFragment
        form.branchNameTV.performClick()
        // Tapping branch before any bank is refused with this toast.
        assertEquals("শুরুতে ব্যাংক সিলেক্ট করুন", ShadowToast.getTextOfLatestToast())

        form.bankNameTV.performClick()
        pick(form, BankSelectionDialog.TAG, "BRAC Bank")
        assertTrue(AppTestSupport.idleUntil { form.bankNameTV.text.toString() == "BRAC Bank" })
        form.branchNameTV.performClick()
        pick(form, BranchSelectionDialog.TAG, "Agrabad")
        // Picking a branch fills the routing number from the server's branch row.
        assertTrue(AppTestSupport.idleUntil { form.routingNumberTV.text.toString() == "060150496" })
        assertEquals("Agrabad", form.branchNameTV.text.toString())
    }

    /** A branch picked, then another bank: the kept branch and routing number go with the old bank. */
    @Test
    fun anotherBankClearsTheKeptBranch() {
        val login = openForm()
        val form = login.supportFragmentManager.findFragmentByTag(BankAccountFragment.TAG) as BankAccountFragment
        form.bankNameTV.performClick()
        pick(form, BankSelectionDialog.TAG, "BRAC Bank")
        form.branchNameTV.performClick()
        pick(form, BranchSelectionDialog.TAG, "Agrabad")
        // The routing number is read from the fragment's own field, which proves the branch is
        // held before the bank changes.
        assertTrue(AppTestSupport.idleUntil { form.selectedRoutingNo == "060150496" })
        form.bankNameTV.performClick()
        pick(form, BankSelectionDialog.TAG, "Dutch-Bangla Bank")
        assertTrue(AppTestSupport.idleUntil { form.bankNameTV.text.toString() == "Dutch-Bangla Bank" })
        // Both kept values go back to empty strings, not null.
        assertEquals(listOf("", ""), listOf(form.selectedBranchName, form.selectedRoutingNo))
    }

    @Test
    fun badMobileNumberIsRefusedWithoutARequest() {
        val before = registrations()
        // "0181100" has only seven digits, so the form sets write_proper_mobile on the mobile
        // field and sends no register request.
        val login = fillForm("0181100")

        val form = login.supportFragmentManager.findFragmentByTag(BankAccountFragment.TAG) as BankAccountFragment
        assertEquals(login.getString(R.string.write_proper_mobile), form.etSignUpMobileNo.error)
        assertEquals(before, registrations())
    }
}
