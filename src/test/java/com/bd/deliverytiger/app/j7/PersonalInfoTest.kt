/*
 * Tests the personal info step of the loan survey, opened from the home loan tab through the loan
 * sheet's loanBondhu row. openPersonalInfo waits for the step and for its progress bar to hide,
 * then types the names, occupation and experience. Each test then sets spinner positions with
 * choose and either submits, presses next or picks a signature. Submits are checked through the
 * AddDalbeRen body and the courier requests that follow it; refusals are checked through the
 * latest toast and the current destination.
 */
package com.bd.deliverytiger.app.j7

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import app.account.LoanStatusSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest : StandInTest() {
    /** Home's loan item, then the loan sheet's loan row ("loanBondhu"): the personal info step. */
    private fun openPersonalInfo(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        // Choosing the loan tab shows the LoanStatusSheet, which is then found by its CLASS_NAME
        // tag.
        home.bottomNavigationView.selectedItemId = R.id.nav_loan_apply
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(LoanStatusSheet.CLASS_NAME) as LoanStatusSheet
        sheet.binding!!.loanBondhuLayout.performClick()
        // Reaching the destination is not enough: the progress bar must also be hidden before the
        // fields are typed.
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j7_personal_info })
        assertTrue(AppTestSupport.idleUntil {
            home.findViewById<View>(R.id.progressBar)?.visibility == View.GONE
        })
        home.findViewById<EditText>(R.id.merchantNameET).setText("Karim Uddin")
        home.findViewById<EditText>(R.id.fatherNameET).setText("Abdul Karim")
        home.findViewById<EditText>(R.id.motherNameET).setText("Amena Begum")
        home.findViewById<EditText>(R.id.occupationET).setText("Trader")
        home.findViewById<EditText>(R.id.experienceET).setText("6")
        return home
    }

    /**
     * Sets a position and drains the main looper so the selection listener runs before the next
     * spinner.
     */
    private fun choose(home: HomeActivity, spinner: Int, position: Int) {
        home.findViewById<AppCompatSpinner>(spinner).setSelection(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun personalInfoIsSentOnSubmit() {
        val home = openPersonalInfo()
        // Indexes into each spinner's list; the checks below tie 4 to the education text, 3 to
        // ISLAM and 2 to the age range.
        choose(home, R.id.spinnereducationType, 4)
        choose(home, R.id.spinnerMaritalStatusType, 1)
        choose(home, R.id.spinnerReligionType, 3)
        choose(home, R.id.ageLimitType, 2)
        // These tests send the survey with submitLayout, not nextIV.
        home.findViewById<View>(R.id.submitLayout).performClick()
        assertTrue(AppTestSupport.idleUntil {
            StandInServer.received().any { it.path == "api/Loan/AddDalbeRen" }
        })
        // The last AddDalbeRen request is read, in case the survey was sent more than once.
        val body = StandInServer.received().last { it.path == "api/Loan/AddDalbeRen" }.body
        assertTrue(body.contains("\"name\":\"Karim Uddin\""))
        assertTrue(body.contains("\"education\":\"এস এস সি\""))
        // Religion is expected as an upper-case constant, while education and age go as Bengali
        // strings.
        assertTrue(body.contains("\"religion\":\"ISLAM\""))
        assertTrue(body.contains("\"age\":\"২৫-৩০\""))
    }

    @Test
    fun anExperienceWithASpaceAfterItIsSent() {
        val home = openPersonalInfo()
        // The number has a trailing space, and the expected body still holds experience as the
        // bare number 6.
        home.findViewById<EditText>(R.id.experienceET).setText("6 ")
        choose(home, R.id.spinnereducationType, 4)
        choose(home, R.id.spinnerMaritalStatusType, 1)
        choose(home, R.id.spinnerReligionType, 3)
        choose(home, R.id.ageLimitType, 2)
        home.findViewById<View>(R.id.submitLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path.contains("DalbeRen") && it.body.contains("\"experience\":6") } })
    }

    @Test
    fun aMissingEducationIsRefused() {
        val home = openPersonalInfo()
        // The placeholder, whatever a survey kept earlier chose.
        choose(home, R.id.spinnereducationType, 0)
        // Next with the placeholder chosen is refused with the education toast, and the
        // destination stays.
        home.findViewById<View>(R.id.nextIV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("শিক্ষাগত যোগ্যতা নির্বাচন করুন", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_j7_personal_info, home.navController.currentDestination?.id)
    }

    @Test
    fun nextOpensTheNidStepWhichRefusesAMissingNumber() {
        val home = openPersonalInfo()
        choose(home, R.id.spinnereducationType, 4)
        choose(home, R.id.spinnerMaritalStatusType, 1)
        choose(home, R.id.spinnerReligionType, 3)
        choose(home, R.id.ageLimitType, 2)
        home.findViewById<View>(R.id.nextIV).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.fragmentNIDVerification })
        // The NID number is emptied so the NID step's next has a missing field to refuse.
        home.findViewById<EditText>(R.id.nidCardNoET).setText("")
        home.findViewById<View>(R.id.nextButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fill-up all field", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentNIDVerification, home.navController.currentDestination?.id)
    }

    @Test
    fun theAddedSurveysCouriersFollowIt() {
        val home = openPersonalInfo()
        // Courier requests counted before the submit form the baseline, since opening the step may
        // already send some.
        val couriers = { StandInServer.received().count { it.path == "api/Entry/AddCouriersWithDalbeRen" } }
        val before = couriers()
        choose(home, R.id.spinnereducationType, 4)
        choose(home, R.id.spinnerMaritalStatusType, 1)
        choose(home, R.id.spinnerReligionType, 3)
        choose(home, R.id.ageLimitType, 2)
        home.findViewById<View>(R.id.submitLayout).performClick()
        // The added survey reaches its observer (dallanor/SubmitDalbeRenContinuation), which sends the couriers.
        assertTrue(AppTestSupport.idleUntil { couriers() > before })
    }

    @Test
    fun thePickedSignatureIsUploaded() {
        val home = openPersonalInfo()
        // dravorio.PersonalInfoSaveClickListener opens the picker (cropping asked) through PersonalInfoIntentHandler.
        home.findViewById<View>(R.id.signatureImageAddIv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivityForResult
        // The picker intent must ask for cropping through the extra.crop flag.
        assertTrue(started.intent.getBooleanExtra("extra.crop", false))
        // A real three-byte file; its plain path, with no URI scheme, is set as the result data.
        val sign = File.createTempFile("sign", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(sign.path)))
        // The signature's upload goes to the path ending in sign.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Loan/UploadDalbeRenImage/sign" } })
    }
}
