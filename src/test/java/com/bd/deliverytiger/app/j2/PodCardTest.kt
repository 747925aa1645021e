package com.bd.deliverytiger.app.j2

import android.content.DialogInterface
import android.view.View
import com.bd.deliverytiger.app.R
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dashboard.OtpBottomSheet
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The dashboard's PoD card (DashboardResumeAction), run by a tap on its line. */
@RunWith(RobolectricTestRunner::class)
class PodCardTest : StandInTest() {
    private fun dashboard(home: HomeActivity) = home.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().first()

    /** The shown alert whose message contains [text]. */
    private fun alertWith(text: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains(text) == true }

    @Test
    fun theCardChecksAvailabilityAndShowsItsMessage() {
        val dashboard = dashboard(AppTestSupport.signInToHome())
        dashboard.requireView().findViewById<View>(R.id.podLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/account/reports/PodAndPoHEligibleEligibilityCheck/1001" } })
        assertTrue(AppTestSupport.idleUntil { dashboard.isPodAvailable })
        // No load of the tree fills the card's eligibility and limits, so it shows its message.
        assertTrue(alertWith("পর্যাপ্ত তথ্য নেই") != null)
    }

    @Test
    fun anOpenCardSendsACodeWhoseAlertOpensTheOtpSheet() {
        val dashboard = dashboard(AppTestSupport.signInToHome())
        // Set as a load of the card's eligibility and limits would (none in the tree does).
        dashboard.isPODEligibleDataLoadingFinished = true
        dashboard.isPodEligible = true
        dashboard.podLimit = 5000
        dashboard.podEnabled = 0
        dashboard.requireView().findViewById<View>(R.id.podLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "Recover/RetrivePassword/examplecourier" } })
        assertTrue(AppTestSupport.idleUntil { alertWith("01711000001 এই মোবাইল নম্বরে") != null })
        alertWith("01711000001 এই মোবাইল নম্বরে")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { dashboard.childFragmentManager.findFragmentByTag(OtpBottomSheet.TAG)?.view != null })
    }
}
