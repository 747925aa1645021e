package com.bd.deliverytiger.app.j7

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The loan application's steps as this package's tests walk them. */
object LoanSteps {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The company info step, as the loan sheet opens it, filled in; its next opens the address step. */
    fun openAddress(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.fragmentCompanyInfo)
        assertTrue(AppTestSupport.idleUntil {
            (home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<FragmentCompanyInfo>().firstOrNull()?.viewModel?.loanData?.id ?: 0) != 0
        })
        home.findViewById<EditText>(R.id.organizationNameET).setText("Rahim Traders")
        listOf(R.id.businessTypeRBProprietor, R.id.businessNatureBuyAndSell, R.id.merchantHasTradeLicenceNo, R.id.nextBtn)
            .forEach { home.findViewById<View>(it).performClick() }
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j7_address_info })
        return home
    }

    /** Fills every field of the address step (the first district and thana once their lists arrive) and picks the electric bill. */
    fun fillAddress(home: HomeActivity) {
        mapOf(
            R.id.currentHouseNoET to "12", R.id.currentRoadNameET to "Lake Road", R.id.currentRoadNoET to "4",
            R.id.currentMohollaNameET to "Dhanmondi", R.id.currentPostOfficeET to "New Market", R.id.currentPostOfficeCodeET to "1205",
            R.id.houseOwnerNameET to "Abdul Malek", R.id.livingDurationET to "400", R.id.permanentHouseNoET to "7",
            R.id.permanentRoadNameET to "College Road", R.id.permanentRoadNoET to "2", R.id.permanentMohollaNameET to "Sadar",
            R.id.permanentPostOfficeET to "Sadar", R.id.permanentPostOfficeCodeET to "3100", R.id.permanentOwnerNameET to "Abdul Karim",
            R.id.merchantOfficeAddressET to "12 Lake Road, Dhanmondi"
        ).forEach { (id, text) -> home.findViewById<EditText>(id).setText(text) }
        listOf(R.id.spinnerCurrentDistrictType, R.id.spinnerCurrentThanaType, R.id.spinnerPermanentDistrictType, R.id.spinnerPermanentThanaType)
            .forEach { id ->
                val spinner = home.findViewById<AppCompatSpinner>(id)
                assertTrue(AppTestSupport.idleUntil { (spinner.adapter?.count ?: 0) > 0 })
                spinner.setSelection(0)
                idle()
            }
        listOf(R.id.isOwnHouseYes, R.id.ownerTypeOfHouseRadioButtonOwn, R.id.InBuisnessRadioButtonRental,
            R.id.merchantPhysicalShopExistsNo, R.id.merchantOfficeOwnershipYes, R.id.electricBillCheckBox)
            .forEach { home.findViewById<View>(it).performClick() }
        pick(home, R.id.electricBillImageAddIV, "/sdcard/electric_bill.jpg")
    }

    /** The guarantor step, opened by the address step's next once the address is filled in and saved. */
    fun openGuarantor(): HomeActivity {
        val home = openAddress()
        fillAddress(home)
        home.findViewById<View>(R.id.nextIV).performClick()
        assertTrue(AppTestSupport.idleUntil { home.findViewById<AppCompatSpinner>(R.id.guarantorRelationSpinner)?.adapter != null })
        return home
    }

    /** Fills every field of the guarantor step (relation "Brother") and picks its three photos. */
    fun fillGuarantor(home: HomeActivity) {
        mapOf(
            R.id.guarantorNameEt to "Karim Uddin", R.id.guarantorMobileNumberEt to "01712345678",
            R.id.guarantorFatherNameEt to "Abdul Karim", R.id.guarantorMotherNameEt to "Rahima Begum",
            R.id.guarantorDOBET to "1980-03-05", R.id.guarantorNidNumberET to "1234567890"
        ).forEach { (id, text) -> home.findViewById<EditText>(id).setText(text) }
        home.findViewById<AppCompatSpinner>(R.id.guarantorRelationSpinner).setSelection(2)
        idle()
        pick(home, R.id.guarantorImageAddIV, "/sdcard/guarantor.jpg")
        pick(home, R.id.guarantorNidFrontImageAddIV, "/sdcard/guarantor_nid_front.jpg")
        pick(home, R.id.guarantorNidBackImageAddIV, "/sdcard/guarantor_nid_back.jpg")
    }

    /** Taps [view] and answers the image picker it opens with the image at [path]. */
    fun pick(home: HomeActivity, view: Int, path: String) {
        home.findViewById<View>(view).performClick()
        idle()
        val started = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file://$path")))
        idle()
    }
}
