package com.bd.deliverytiger.app.j7

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatSpinner
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressInfoTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T> step(home: HomeActivity) =
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()

    /** The company info step, as the loan sheet opens it, filled in; its next opens the address step. */
    private fun openAddress(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.fragmentCompanyInfo)
        assertTrue(AppTestSupport.idleUntil { (step<FragmentCompanyInfo>(home)?.viewModel?.loanData?.id ?: 0) != 0 })
        home.findViewById<EditText>(R.id.organizationNameET).setText("Rahim Traders")
        home.findViewById<RadioButton>(R.id.businessTypeRBProprietor).performClick()
        home.findViewById<RadioButton>(R.id.businessNatureBuyAndSell).performClick()
        home.findViewById<RadioButton>(R.id.merchantHasTradeLicenceNo).performClick()
        home.findViewById<View>(R.id.nextBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j7_address_info })
        return home
    }

    /** Chooses the first entry of [spinner] once the stand-in's list has arrived. */
    private fun chooseFirst(home: HomeActivity, spinner: Int) {
        val view = home.findViewById<AppCompatSpinner>(spinner)
        assertTrue(AppTestSupport.idleUntil { (view.adapter?.count ?: 0) > 0 })
        view.setSelection(0)
        idle()
    }

    @Test
    fun theAddressIsKeptWhenTheStepIsOpenedAgain() {
        val home = openAddress()
        mapOf(
            R.id.currentHouseNoET to "12", R.id.currentRoadNameET to "Lake Road", R.id.currentRoadNoET to "4",
            R.id.currentMohollaNameET to "Dhanmondi", R.id.currentPostOfficeET to "New Market", R.id.currentPostOfficeCodeET to "1205",
            R.id.houseOwnerNameET to "Abdul Malek", R.id.livingDurationET to "400", R.id.permanentHouseNoET to "7",
            R.id.permanentRoadNameET to "College Road", R.id.permanentRoadNoET to "2", R.id.permanentMohollaNameET to "Sadar",
            R.id.permanentPostOfficeET to "Sadar", R.id.permanentPostOfficeCodeET to "3100", R.id.permanentOwnerNameET to "Abdul Karim",
            R.id.merchantOfficeAddressET to "12 Lake Road, Dhanmondi"
        ).forEach { (id, text) -> home.findViewById<EditText>(id).setText(text) }
        listOf(R.id.spinnerCurrentDistrictType, R.id.spinnerCurrentThanaType, R.id.spinnerPermanentDistrictType, R.id.spinnerPermanentThanaType)
            .forEach { chooseFirst(home, it) }
        listOf(R.id.isOwnHouseYes, R.id.ownerTypeOfHouseRadioButtonOwn, R.id.InBuisnessRadioButtonRental,
            R.id.merchantPhysicalShopExistsNo, R.id.merchantOfficeOwnershipYes, R.id.electricBillCheckBox)
            .forEach { home.findViewById<View>(it).performClick() }
        home.findViewById<View>(R.id.electricBillImageAddIV).performClick()
        idle()
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("file:///sdcard/electric_bill.jpg")))
        idle()
        val toasts = ShadowToast.shownToastCount()
        home.findViewById<View>(R.id.saveLayout).performClick()
        idle()
        assertEquals("nothing refused", toasts, ShadowToast.shownToastCount())
        val kept = step<FragmentAddressInfo>(home)!!.viewModel.applicantInfo
        assertEquals("Lake Road", kept.currentRoadName)
        assertEquals("ভা\u09dcা", kept.shopOwnership)
        assertTrue(kept.electricBillImage.isNotEmpty())

        // Back to the company info step and on again: the address step shows what it kept.
        home.navController.popBackStack()
        home.navController.navigate(R.id.fragmentAddressInfo)
        assertTrue(AppTestSupport.idleUntil {
            home.findViewById<EditText>(R.id.currentRoadNameET)?.text?.toString() == "Lake Road"
        })
    }

    @Test
    fun anEmptyAddressIsRefused() {
        val home = openAddress()
        home.findViewById<View>(R.id.nextIV).performClick()
        idle()
        assertEquals("Fill-up all field", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_j7_address_info, home.navController.currentDestination?.id)
    }
}
