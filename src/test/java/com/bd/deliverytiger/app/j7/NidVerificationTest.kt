package com.bd.deliverytiger.app.j7

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import app.account.LoanStatusSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NidVerificationTest : StandInTest() {

    /** The personal info step filled in and its next: the NID step with number and birth date. */
    private fun openNid(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.bottomNavigationView.selectedItemId = R.id.nav_loan_apply
        shadowOf(Looper.getMainLooper()).idle()
        (home.supportFragmentManager.findFragmentByTag(LoanStatusSheet.CLASS_NAME) as LoanStatusSheet).binding!!.loanBondhuLayout.performClick()
        // Waits for the personal step's progress bar to be hidden before typing.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.progressBar)?.visibility == View.GONE })
        mapOf(R.id.merchantNameET to "Karim Uddin", R.id.fatherNameET to "Abdul Karim", R.id.motherNameET to "Amena Begum",
            R.id.occupationET to "Trader", R.id.experienceET to "6").forEach { (id, text) -> home.findViewById<EditText>(id).setText(text) }
        // Each selection is followed by draining the main looper, so its listener runs before the
        // next spinner is set.
        mapOf(R.id.spinnereducationType to 4, R.id.spinnerMaritalStatusType to 1, R.id.spinnerReligionType to 3, R.id.ageLimitType to 2)
            .forEach { (id, position) -> home.findViewById<AppCompatSpinner>(id).setSelection(position); shadowOf(Looper.getMainLooper()).idle() }
        home.findViewById<View>(R.id.nextIV).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.fragmentNIDVerification })
        home.findViewById<EditText>(R.id.nidCardNoET).setText("1990123456789")
        home.findViewById<EditText>(R.id.DOBET).setText("1990-01-01")
        return home
    }

    /** The NID step's photos and submit (dravorio/NidVerificationClickListener): the survey's couriers are sent. */
    @Test
    fun theNidStepSubmitSendsTheSurveysCouriers() {
        val home = openNid()
        LoanSteps.pick(home, R.id.merchantImageAddIV, "/sdcard/me.jpg")
        LoanSteps.pick(home, R.id.imageNidCardFrontNoAddIV, "/sdcard/nid_front.jpg")
        LoanSteps.pick(home, R.id.imageNidCardBackNoAddIV, "/sdcard/nid_back.jpg")
        // Counts requests whose path names either courier spelling, so the check holds whichever
        // one the submit uses.
        val couriers = { StandInServer.received().count { it.path.contains("CourierWithDalbeRen") || it.path.contains("CouriersWithDalbeRen") } }
        // The count before the click is the baseline, since earlier steps may already have sent
        // courier requests.
        val before = couriers()
        home.findViewById<View>(R.id.submitLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { couriers() > before })
    }

    /** The NID back's photo button (dravorio/NidVerificationClickListener2): the picked photo is uploaded. */
    @Test
    fun thePickedNidBackIsUploaded() {
        val home = openNid()
        // A real temporary file holding three bytes is picked, unlike the /sdcard paths the other
        // tests pass.
        val back = File.createTempFile("nid_back", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        LoanSteps.pick(home, R.id.imageNidCardBackNoAddIV, back.path)
        // The upload path ends with the image kind, here nid_back, and must match exactly.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Loan/UploadDalbeRenImage/nid_back" } })
    }
}
