/*
 * Walks the loan survey under Robolectric from the home screen, through the personal and NID
 * steps, to the family member step, then checks how that step adds, shows and refuses members.
 * openFamilyMembers fills the earlier steps and waits for the step's list adapter, so each test
 * starts with the survey kept on the device already loaded. step and form look up the live
 * fragment and its binding on every call instead of holding them. Sent requests are read back from
 * StandInServer.received(), and refusals from ShadowToast and the navigation destination.
 */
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
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class FamilyMemberTest : StandInTest() {
    /**
     * Runs the tasks queued on the main looper; spinner selections and clicks post work that must
     * run before its effects can be checked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Selects a spinner position, then drains the looper so the selection listener has run before
     * the next field is touched.
     */
    private fun choose(home: HomeActivity, spinner: Int, position: Int) {
        home.findViewById<AppCompatSpinner>(spinner).setSelection(position)
        idle()
    }

    /** The loan sheet's loan row, the personal step and the NID step, each filled in, to the family member step. */
    private fun openFamilyMembers(): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.bottomNavigationView.selectedItemId = R.id.nav_loan_apply
        idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(LoanStatusSheet.CLASS_NAME) as LoanStatusSheet
        sheet.binding!!.loanBondhuLayout.performClick()
        // Only a present progress bar set to GONE ends the wait; a missing view gives null, which
        // never equals View.GONE.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.progressBar)?.visibility == View.GONE })
        mapOf(R.id.merchantNameET to "Karim Uddin", R.id.fatherNameET to "Abdul Karim", R.id.motherNameET to "Amena Begum",
            R.id.occupationET to "Trader", R.id.experienceET to "6").forEach { (id, text) -> home.findViewById<EditText>(id).setText(text) }
        // Positions are indexes into each spinner's adapter; PersonalInfoTest shows that position
        // 0 of the education spinner is the placeholder that next refuses.
        choose(home, R.id.spinnereducationType, 4)
        choose(home, R.id.spinnerMaritalStatusType, 1)
        choose(home, R.id.spinnerReligionType, 3)
        choose(home, R.id.ageLimitType, 2)
        home.findViewById<View>(R.id.nextIV).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.fragmentNIDVerification })
        home.findViewById<EditText>(R.id.nidCardNoET).setText("1990123456789")
        home.findViewById<EditText>(R.id.DOBET).setText("1990-01-01")
        // Each picker is answered through LoanSteps.pick with a file URI built from the given
        // path.
        LoanSteps.pick(home, R.id.merchantImageAddIV, "/sdcard/me.jpg")
        LoanSteps.pick(home, R.id.imageNidCardFrontNoAddIV, "/sdcard/nid_front.jpg")
        LoanSteps.pick(home, R.id.imageNidCardBackNoAddIV, "/sdcard/nid_back.jpg")
        home.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.fragmentFamilyMemberInfo })
        // The step has read the survey kept on the device and shows its family.
        assertTrue(AppTestSupport.idleUntil { form(home).listView.adapter != null })
        return home
    }

    /**
     * The family step sits inside a host fragment, so it is searched among the child fragments of
     * every top-level fragment; first() throws if it is not attached yet.
     */
    private fun step(home: HomeActivity) = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<FragmentFamilyMemberInfo>().first()

    private fun form(home: HomeActivity) = step(home).binding

    @Test
    fun aFamilyMemberIsAddedAndSentOnSubmit() {
        val home = openFamilyMembers()
        // Values go to the ids as the form reads them: the text typed into cityInput is what the
        // sent body must carry as familyMemberName.
        home.findViewById<EditText>(R.id.cityInput).setText("Rahima Begum")
        home.findViewById<EditText>(R.id.nameInput).setText("34")
        home.findViewById<EditText>(R.id.phoneInput).setText("HSC")
        home.findViewById<EditText>(R.id.addressInput).setText("Teacher")
        home.findViewById<EditText>(R.id.emailInput).setText("1991987654321")
        choose(home, R.id.stateSpinner, 1)
        choose(home, R.id.footerView, 1)
        LoanSteps.pick(home, R.id.avatarView, "/sdcard/member_front.jpg")
        LoanSteps.pick(home, R.id.photoView, "/sdcard/member_back.jpg")
        // Both NID images' links come back from the upload before the member can be added.
        assertTrue(AppTestSupport.idleUntil { step(home).relationText.isNotEmpty() && step(home).marriageText.isNotEmpty() })
        // The form's submit adds the member, and the list must then hold exactly one item.
        form(home).submitButton.performClick()
        idle()
        assertEquals(1, form(home).listView.adapter!!.itemCount)

        // The header's save sends the list; the last matching request is read in case more than
        // one was sent.
        form(home).headerBinding.saveButton.performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path.startsWith("api/Loan/AddLoanApplicantFamilyMember") } })
        val body = StandInServer.received().last { it.path.startsWith("api/Loan/AddLoanApplicantFamilyMember") }.body
        assertTrue(body, body.contains("\"familyMemberName\":\"Rahima Begum\"") && body.contains("\"relation\":\"Spouse\""))
    }

    @Test
    fun aKeptFamilySizeOutsideTheChoicesStillShowsTheChoices() {
        // The seed's survey only: a survey an earlier test of this class sent would be the one the steps load.
        AppTestSupport.freshServer()
        val home = openFamilyMembers()
        // showFamilyInfo gets the view model's own loanData, which apply changes in place to a
        // family size of 5.
        step(home).showFamilyInfo(step(home).viewModel.loanData.apply { familySize = "5" })
        // The family size choices must still be drawn, as four children of secondListView.
        assertTrue(AppTestSupport.idleUntil { form(home).secondListView.childCount == 4 })
    }

    @Test
    fun nextWithoutAFamilyMemberIsRefused() {
        val home = openFamilyMembers()
        // Adding with every input empty is refused with the step's Bengali toast.
        form(home).submitButton.performClick()
        idle()
        assertEquals("সদস্যদের সকল তথ্য দিন", ShadowToast.getTextOfLatestToast())
        // The header's submit with no member listed gives a second toast and leaves the family
        // step on screen.
        form(home).headerBinding.submitButton.performClick()
        idle()
        assertEquals("Please add family member info", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentFamilyMemberInfo, home.navController.currentDestination?.id)
    }
}
