/*
 * Checks that the general info step sends the chosen known-to-merchant duration.
 * LoanSteps.openGuarantor first keeps a survey; the step is then opened by destination id, and its
 * spinner is set once it has an adapter.
 */
package com.bd.deliverytiger.app.j7

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class GeneralInfoTest : StandInTest() {
    /** The general step, opened through its id (as the stock step's next does) once the address step kept the survey. */
    @Test
    fun theKnownDurationIsSentOnNext() {
        val home = LoanSteps.openGuarantor()
        home.navController.navigate(R.id.fragmentGeneralInfo)
        // A lambda, so each call finds the view in the current layout instead of one captured
        // before the step was drawn.
        val spinner = { home.findViewById<AppCompatSpinner>(R.id.spinneraverKnownToMerchnat) }
        assertTrue(AppTestSupport.idleUntil { spinner()?.adapter != null })
        spinner().setSelection(3)
        val sent = { StandInServer.received().any { it.path.contains("DalbeRen") && it.body.contains("\"knownToMerchantDuration\":\"২-৪\"") } }
        // While no matching DalbeRen request has arrived, each check clicks nextTop again; the ||
        // stops the clicking once one is found.
        assertTrue(AppTestSupport.idleUntil { sent() || false.also { home.findViewById<View>(R.id.nextTop).performClick() } })
    }
}
