/*
 * Drives the bank page of the info-change screen. The bank and branch are picked from lists the
 * server supplies, the account fields are filled, and the OTP is passed before the change is
 * saved. Two other tests cover cases that stop early. openBankPage moves the ViewPager2 to page 1
 * and waits for the BankInfoFragment's view and for the merchant's saved bank name. pick waits for
 * a row with the wanted text in the dialog found by tag, then clicks it. The dialogs and the OTP
 * sheet are all looked up through screenManager.
 */
package com.bd.deliverytiger.app.j4

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bankinfo.BankInfoFragment
import app.ui.bank_selection.BankSelectionDialog
import app.ui.bank_selection.BranchSelectionDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.bank_bkash_info_change.BankBkashInfoChangeFragment
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import teltanor.TeltaNorBottomSheet

@RunWith(RobolectricTestRunner::class)
class BankBranchPickerTest : StandInTest() {

    /**
     * The info-change screen's own fragment manager: the screen keeps its pages there, and a page
     * shows its pickers and the OTP sheet in its parentFragmentManager, which is this one.
     */
    private fun screenManager(home: HomeActivity) = home.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<BankBkashInfoChangeFragment>().firstOrNull()?.childFragmentManager

    /**
     * Returns the page only once bankNameTV shows the saved bank, so later steps start from loaded
     * data.
     */
    private fun openBankPage(home: HomeActivity): BankInfoFragment {
        home.navController.navigate(R.id.nav_bank_bkash_info_change_home)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<ViewPager2>(R.id.viewPager) != null })
        home.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        assertTrue(AppTestSupport.idleUntil { screenManager(home)?.fragments?.any { it is BankInfoFragment && it.view != null } == true })
        // first would throw if no BankInfoFragment were present; the wait above rules that out.
        val page = screenManager(home)!!.fragments.first { it is BankInfoFragment } as BankInfoFragment
        assertTrue(AppTestSupport.idleUntil { page.binding?.bankNameTV?.text.toString() == "Dutch-Bangla Bank" })
        return page
    }

    /**
     * Rows are matched on exact text, and only bound children are searched, so the wait fails if
     * the dialog never binds a row reading row.
     */
    private fun pick(home: HomeActivity, tag: String, row: String) {
        assertTrue(AppTestSupport.idleUntil {
            // Any step may be null while the dialog is still being created, and that case counts
            // as having no rows.
            val list = screenManager(home)?.findFragmentByTag(tag)?.view?.findViewById<RecyclerView>(R.id.place_list_rv)
            (0 until (list?.childCount ?: 0)).any { list!!.getChildAt(it).findViewById<TextView>(R.id.textName).text == row }
        })
        // The list is looked up again after the wait, because the one inside the lambda is not
        // kept.
        val list = screenManager(home)!!.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(R.id.place_list_rv)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.textName).text == row }.performClick()
    }

    @Test
    fun theBankAndBranchComeFromTheServerAndTheChangeIsSavedAfterTheOtp() {
        val home = AppTestSupport.signInToHome()
        val page = openBankPage(home)
        page.binding!!.bankNameInput.performClick()
        pick(home, BankSelectionDialog.TAG, "BRAC Bank")
        assertTrue(AppTestSupport.idleUntil { page.binding?.bankNameTV?.text.toString() == "BRAC Bank" })
        page.binding!!.branchName.performClick()
        pick(home, BranchSelectionDialog.TAG, "Agrabad")
        // Choosing Agrabad fills the routing number 060150496, which is what the wait watches for.
        assertTrue(AppTestSupport.idleUntil { page.binding?.routingNumber?.text.toString() == "060150496" })
        assertEquals("Agrabad", page.binding!!.branchName.text.toString())
        // All five inputs are filled before submitting; aBlankFieldAsksNoOtp shows that a missing
        // holder name stops the submit with a toast.
        page.binding!!.accountHolderNameInput.setText("Rahim Store")
        page.binding!!.accountNumberInput.setText("2051100099999")
        page.binding!!.bankNameInput.setText("BRAC Bank")
        page.binding!!.branchNameInput.setText("Agrabad")
        page.binding!!.routingNumberInput.setText("060150496")
        page.binding!!.submitBtn.performClick()
        assertTrue(AppTestSupport.idleUntil { screenManager(home)?.findFragmentByTag(TeltaNorBottomSheet.TAG)?.view != null })
        // The issued code is read from the server's otps records for the merchant's mobile.
        val code = StandInServer.store().find("otps", "mobile", "01711000001").get("code").asString
        val sheet = screenManager(home)!!.findFragmentByTag(TeltaNorBottomSheet.TAG)!!.requireView()
        sheet.findViewById<EditText>(R.id.otpInput).setText(code)
        sheet.findViewById<Button>(R.id.otpSubmitButton).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "ওটিপি ভেরিফাইড ও ব্যাংক তথ্য আপডেটেড" })
        val body = StandInServer.received().last { it.path == "api/Update/UpdateBkashOrBankInfo" }.json().asJsonObject
        assertEquals(code, body.get("otpCode").asString)
        // The account number is sent in the update body's bKashNo field.
        assertEquals("2051100099999", body.get("bKashNo").asString)
    }

    @Test
    fun aBlankFieldAsksNoOtp() {
        val home = AppTestSupport.signInToHome()
        val page = openBankPage(home)
        // Counting OTP requests before the submit and comparing after shows that the blank holder
        // name stopped the submit before any OTP was asked for.
        val asked = StandInServer.received().count { it.path == "api/OTP/SendOtpProcess" }
        page.binding!!.accountNumberInput.setText("2051100099999")
        page.binding!!.submitBtn.performClick()
        assertEquals("অ্যাকাউন্ট হোল্ডার নাম লিখুন", ShadowToast.getTextOfLatestToast())
        assertEquals(asked, StandInServer.received().count { it.path == "api/OTP/SendOtpProcess" })
    }

    @Test
    fun noBranchListBeforeABankIsChosen() {
        val home = AppTestSupport.signInToHome()
        val page = openBankPage(home)
        // With no bank chosen, tapping branchName only raises a toast.
        page.binding!!.branchName.performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "শুরুতে ব্যাংক সিলেক্ট করুন" })
        // none checks the whole log, so opening the bank page must not request the branch list
        // either.
        assertTrue(StandInServer.received().none { it.path == "api/account/reports/GetBankListByKey" })
    }
}
