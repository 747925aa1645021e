/*
 * Tests the guarantor step reached through LoanSteps.openGuarantor: a filled guarantor is sent on
 * submit and kept and listed on save, and an empty one is refused on next. Both filled cases click
 * inside the wait, because the step refuses until the photo uploads end. Results are read from
 * StandInServer, the summary RecyclerView, AppPrefs and the latest toast.
 */
package com.bd.deliverytiger.app.j7

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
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
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class GuarantorInfoTest : StandInTest() {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openGuarantor() = LoanSteps.openGuarantor()

    @Test
    fun theGuarantorIsSentOnSubmit() {
        val home = openGuarantor()
        LoanSteps.fillGuarantor(home)
        // The photos' links reach the survey once their uploads end; until then submit is refused.
        val sent = { StandInServer.received().any { it.path.contains("DalbeRen") && it.body.contains("Karim Uddin") } }
        // Each check that finds no request clicks submit once more; the first check that finds it
        // stops the clicking.
        assertTrue(AppTestSupport.idleUntil { sent() || false.also { home.findViewById<View>(R.id.submit).performClick() } })
        val body = StandInServer.received().last { it.path.contains("DalbeRen") && it.body.contains("Karim Uddin") }.body
        // The body must carry the relation picked at spinner position 2 and a value beginning
        // guarantor_nid_back_, tied by the test to the back NID photo.
        assertTrue(body, body.contains("\"relation\":\"Brother\"") && body.contains("guarantor_nid_back_"))
    }

    @Test
    fun anEmptyGuarantorIsRefused() {
        val home = openGuarantor()
        // With nothing filled in, next shows the toast and navigation stays on the guarantor
        // destination.
        home.findViewById<View>(R.id.next).performClick()
        idle()
        assertEquals("Fill-up all field", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_j7_guarantor_info, home.navController.currentDestination?.id)
    }

    @Test
    fun theGuarantorIsKeptAndListedOnSave() {
        val home = openGuarantor()
        LoanSteps.fillGuarantor(home)
        // Save (dravorio.GuarantorInfoActionListener 4) is refused until the photos' uploads end.
        val summary = home.findViewById<RecyclerView>(R.id.rcvGuarrantorInfo)
        // Save is clicked until the summary list has a row; a missing adapter counts as zero rows.
        assertTrue(AppTestSupport.idleUntil {
            (summary.adapter?.itemCount ?: 0) > 0 || false.also { home.findViewById<View>(R.id.save).performClick() }
        })
        // Save also writes "save" under loanTrack; the empty default makes the check fail if the
        // key was never written.
        assertEquals("save", AppPrefs.pref.getString("loanTrack", ""))
    }
}
