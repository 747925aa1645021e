/*
 * A Robolectric test of the courier grid on the general step. It signs in, opens
 * fragmentGeneralInfo, taps the item at adapter position 1, then leaves and reopens the step. The
 * test passes once the reopened grid's ScheduleDateAdapter marks position 1 in selectedPositions.
 */
package com.bd.deliverytiger.app.j7

import androidx.recyclerview.widget.RecyclerView
import app.loan.ui.ScheduleDateAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGeneralInfo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The general step's courier grid on the first commit's `dravorio.GeneralInfoListObserver`. */
@RunWith(RobolectricTestRunner::class)
class CourierChoiceTest : StandInTest() {
    /**
     * lastOrNull picks the most recently added general step if more than one is listed.
     */
    private fun grid(home: HomeActivity): RecyclerView? =
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FragmentGeneralInfo>().lastOrNull()?.view?.findViewById(R.id.recyclerView)

    @Test
    fun aChosenCourierShowsChosenWhenTheStepOpensAgain() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.fragmentGeneralInfo)
        // Waits for a bound view holder at position 1, since the click needs its item view.
        assertTrue(AppTestSupport.idleUntil { grid(home)?.findViewHolderForAdapterPosition(1) != null })
        grid(home)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        home.navController.popBackStack()
        home.navController.navigate(R.id.fragmentGeneralInfo)
        // The get(1) == true check treats an absent entry as not chosen.
        assertTrue(AppTestSupport.idleUntil {
            (grid(home)?.adapter as? ScheduleDateAdapter)?.selectedPositions?.get(1) == true
        })
    }
}
