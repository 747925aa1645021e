/*
 * Robolectric tests of the loan survey's address step. Each opens it with LoanSteps.openAddress,
 * usually fills it with LoanSteps.fillAddress, and presses saveLayout or nextIV. Results are read
 * from FragmentAddressInfo's viewModel.applicantInfo, from ShadowToast and from the navigation
 * destination. Photos are attached with LoanSteps.pick before saving, and the kept record must
 * then hold non-empty image links.
 */
package com.bd.deliverytiger.app.j7

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressInfoTest : StandInTest() {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches only one level down: the children of the home's top-level fragments. It returns the
     * first fragment of type T, or null.
     */
    private inline fun <reified T> step(home: HomeActivity) =
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()

    @Test
    fun theAddressIsKeptWhenTheStepIsOpenedAgain() {
        val home = LoanSteps.openAddress()
        LoanSteps.fillAddress(home)
        // Counting toasts before the save proves the save raised no toast at all, not merely a
        // different one.
        val toasts = ShadowToast.shownToastCount()
        home.findViewById<View>(R.id.saveLayout).performClick()
        idle()
        assertEquals("nothing refused", toasts, ShadowToast.shownToastCount())
        val kept = step<FragmentAddressInfo>(home)!!.viewModel.applicantInfo
        assertEquals("Lake Road", kept.currentRoadName)
        assertEquals("ভা\u09dcা", kept.shopOwnership)
        // No pick happens in this test, so the electric bill photo comes from the LoanSteps setup.
        assertTrue(kept.electricBillImage.isNotEmpty())

        // Back to the company info step and on again: the address step shows what it kept.
        home.navController.popBackStack()
        // Popping and navigating again builds the step anew, so its fields must be refilled from
        // what the view model kept.
        home.navController.navigate(R.id.fragmentAddressInfo)
        assertTrue(AppTestSupport.idleUntil {
            home.findViewById<EditText>(R.id.currentRoadNameET)?.text?.toString() == "Lake Road"
        })
    }

    @Test
    fun anEmptyAddressIsRefused() {
        val home = LoanSteps.openAddress()
        // Next is pressed with nothing filled. It must raise the fill-up toast and leave the
        // destination unchanged.
        home.findViewById<View>(R.id.nextIV).performClick()
        idle()
        assertEquals("Fill-up all field", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_j7_address_info, home.navController.currentDestination?.id)
    }

    @Test
    fun theGasAndWaterBillPhotosAreKept() {
        val home = LoanSteps.openAddress()
        LoanSteps.fillAddress(home)
        // Both bill boxes are checked first, which brings up their photo buttons before pick
        // targets them.
        listOf(R.id.gasBillCheckBox, R.id.waterBillCheckBox).forEach { home.findViewById<View>(it).performClick() }
        LoanSteps.pick(home, R.id.gasBillImageAddIV, "/sdcard/gas_bill.jpg")
        LoanSteps.pick(home, R.id.waterBillImageAddIV, "/sdcard/water_bill.jpg")
        home.findViewById<View>(R.id.saveLayout).performClick()
        val kept = step<FragmentAddressInfo>(home)!!.viewModel.applicantInfo
        // kept is read once, so the wait relies on this same applicantInfo object gaining both
        // image links after the save.
        assertTrue(AppTestSupport.idleUntil { kept.gasBillImage.isNotEmpty() && kept.waterBillImage.isNotEmpty() })
    }

    /** A rented home's agreement photo: its link goes with the survey. */
    @Test
    fun theHouseRentAgreementPhotoIsKept() {
        val home = LoanSteps.openAddress()
        LoanSteps.fillAddress(home)
        // Answering no to own house brings in the rent agreement photo picked next.
        home.findViewById<View>(R.id.isOwnHouseNo).performClick()
        LoanSteps.pick(home, R.id.houseRentAgreementImageAddIV, "/sdcard/rent_agreement.jpg")
        home.findViewById<View>(R.id.saveLayout).performClick()
        idle()
        // The whole record is serialised with Gson and searched for the /house_rent_agreement_
        // path piece, so the test holds whichever field carries the link.
        assertTrue(Gson().toJson(step<FragmentAddressInfo>(home)!!.viewModel.applicantInfo).contains("/house_rent_agreement_"))
    }
}
