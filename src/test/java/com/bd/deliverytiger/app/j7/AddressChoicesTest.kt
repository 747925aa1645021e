/*
 * Robolectric tests of the address step's choice controls. Each opens the step through LoanSteps,
 * clicks radio buttons or a check box, and idles the main looper before reading views or
 * FragmentAddressInfo's view model. One checks that choosing the same address copies the current
 * address into the permanent fields and keeps the rental choice as loanData.houseOwnership. The
 * other checks that a bill check box shows and then hides its photo button.
 */
package com.bd.deliverytiger.app.j7

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The address step's choices on the first commit's `dravorio` check listeners. */
@RunWith(RobolectricTestRunner::class)
class AddressChoicesTest : StandInTest() {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theSameAddressIsCopiedAndTheHouseOwnershipKept() {
        val home = LoanSteps.openAddress()
        LoanSteps.fillAddress(home)
        // The two clicks run in this order, and the copied fields are read only after idle() has
        // run the pending main-thread work.
        listOf(R.id.ownerTypeOfHouseRadioButtonRental, R.id.sameAddressYes).forEach { home.findViewById<View>(it).performClick() }
        idle()
        assertEquals("Abdul Malek", home.findViewById<EditText>(R.id.permanentOwnerNameET).text.toString())
        assertEquals("Lake Road", home.findViewById<EditText>(R.id.permanentRoadNameET).text.toString())
        val step = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FragmentAddressInfo>().first()
        // Compares the view model's loanData, not the screen, against an escaped literal, so the
        // exact code points matter.
        assertEquals("ভা\u09dcা", step.viewModel.loanData.houseOwnership)
    }

    @Test
    fun uncheckingABillHidesItsPhoto() {
        val home = LoanSteps.openAddress()
        val box = home.findViewById<View>(R.id.gasBillCheckBox)
        box.performClick()
        // No idle is needed here: the photo button must be visible at once. The hide after the
        // second click is checked only after idle().
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.gasBillImageAddIV).visibility)
        box.performClick()
        idle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.gasBillImageAddIV).visibility)
    }
}
