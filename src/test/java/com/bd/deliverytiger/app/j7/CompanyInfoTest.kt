/*
 * Robolectric tests of the loan survey's company info step. A helper signs in, navigates to
 * fragmentCompanyInfo, and waits until FragmentCompanyInfo's view model holds a survey with a
 * non-zero id. One test fills the form and saves, then checks the UpdateDalbeRen/3 body. After
 * StandInServer's store shows the new organization name, it reopens the step to see the kept
 * values. The other checks that a trade licence answer without its number is refused with a toast,
 * with no navigation and no update request.
 */
package com.bd.deliverytiger.app.j7

import android.widget.EditText
import android.widget.RadioButton
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CompanyInfoTest : StandInTest() {
    /** Opens the company info step as the loan sheet does (app/account/SearchResultHandler). */
    private fun openCompanyInfo(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.fragmentCompanyInfo)
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j7_company_info })
        // The merchant's survey has arrived from the server and is the one the form edits.
        assertTrue(AppTestSupport.idleUntil {
            (home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<FragmentCompanyInfo>().firstOrNull()?.viewModel?.loanData?.id ?: 0) != 0
        })
        return home
    }

    /**
     * Lists every UpdateDalbeRen request for survey 3 in the order received. Tests read the last
     * one or compare counts.
     */
    private fun updates() = StandInServer.received().filter { it.path == "api/Update/UpdateDalbeRen/3" }

    @Test
    fun companyInfoIsSentAndKeptForTheNextVisit() {
        val home = openCompanyInfo()
        home.findViewById<EditText>(R.id.organizationNameET).setText("Rahim Traders")
        home.findViewById<RadioButton>(R.id.businessTypeRBProprietor).performClick()
        home.findViewById<RadioButton>(R.id.businessNatureBuyAndSell).performClick()
        home.findViewById<RadioButton>(R.id.merchantHasTradeLicenceYes).performClick()
        home.findViewById<EditText>(R.id.tradeLicenceNoET).setText("TL-778")
        home.findViewById<android.view.View>(R.id.saveBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { updates().isNotEmpty() })
        val body = updates().last().body
        // The Proprietor and buy-and-sell radio buttons must be sent as these values.
        assertTrue(body.contains("\"companyType\":\"Proprietorship\""))
        assertTrue(body.contains("\"businessNature\":\"BuyAndSell\""))
        assertTrue(body.contains("\"tradeLicenceNo\":\"TL-778\""))

        // Back on the step later (once the server has kept the update), the form shows what it kept.
        assertTrue(AppTestSupport.idleUntil {
            // Waits on the server's stored applicant, not the request, so the reopened step cannot
            // load the record as it was before the update.
            StandInServer.store().find("j6LoanApplicants", "id", "3")?.get("organizationName")?.asString == "Rahim Traders"
        })
        home.navController.popBackStack()
        home.navController.navigate(R.id.fragmentCompanyInfo)
        assertTrue(AppTestSupport.idleUntil {
            home.findViewById<EditText>(R.id.organizationNameET)?.text?.toString() == "Rahim Traders"
        })
        // The radio button is read without waiting, once the name has shown the form is filled.
        assertTrue(home.findViewById<RadioButton>(R.id.businessTypeRBProprietor).isChecked)
    }

    @Test
    fun aTradeLicenceWithoutItsNumberIsRefused() {
        val home = openCompanyInfo()
        val before = updates().size
        home.findViewById<RadioButton>(R.id.merchantHasTradeLicenceYes).performClick()
        home.findViewById<android.view.View>(R.id.nextBtn).performClick()
        // The wait's result is not asserted. If no toast appears, the next line fails instead.
        AppTestSupport.idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("ট্রেড লাইসেন্স নম্বর লিখুন", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_j7_company_info, home.navController.currentDestination?.id)
        // No update request may have been sent since before the click.
        assertFalse(updates().size > before)
    }
}
