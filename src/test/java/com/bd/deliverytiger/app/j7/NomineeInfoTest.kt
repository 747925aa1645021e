/*
 * Tests the nominee step, reached from a filled guarantor step. Its next is clicked until
 * navigation lands on the nominee destination, because it is refused until the guarantor photos
 * are uploaded. One test fills the nominee and its three photos and checks the sent body. The
 * other empties the name and checks that next is refused with a toast.
 */
package com.bd.deliverytiger.app.j7

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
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

@RunWith(RobolectricTestRunner::class)
class NomineeInfoTest : StandInTest() {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The nominee step, opened by the filled-in guarantor step's next (refused until its photos are uploaded). */
    private fun openNominee(): HomeActivity {
        val home = LoanSteps.openGuarantor()
        LoanSteps.fillGuarantor(home)
        // Clicks next on every check that finds another destination; the || stops the clicks once
        // the nominee destination is current.
        assertTrue(AppTestSupport.idleUntil {
            home.navController.currentDestination?.id == R.id.nav_j7_nominee_info || false.also { home.findViewById<View>(R.id.next).performClick() }
        })
        // Choices are made only after the relation spinner has an adapter.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<AppCompatSpinner>(R.id.nomineeRelationSpinner)?.adapter != null })
        return home
    }

    @Test
    fun theNomineeIsSentOnSubmit() {
        val home = openNominee()
        mapOf(
            R.id.nomineeNameEt to "Salma Khatun", R.id.nomineeMobileNumberEt to "01812345678",
            R.id.nomineeFatherNameEt to "Abdul Khaleque", R.id.nomineeMotherNameEt to "Amena Begum",
            R.id.nomDOBET to "1985-07-09", R.id.nomNidNumberET to "9876543210"
        ).forEach { (id, text) -> home.findViewById<EditText>(id).setText(text) }
        // Position 1 is expected to send the relation Spouse.
        home.findViewById<AppCompatSpinner>(R.id.nomineeRelationSpinner).setSelection(1)
        idle()
        LoanSteps.pick(home, R.id.nomImageAddIV, "/sdcard/nominee.jpg")
        LoanSteps.pick(home, R.id.nomNidFrontImageAddIV, "/sdcard/nominee_nid_front.jpg")
        LoanSteps.pick(home, R.id.nomNidBackImageAddIV, "/sdcard/nominee_nid_back.jpg")
        val sent = { StandInServer.received().any { it.path.contains("DalbeRen") && it.body.contains("Salma Khatun") } }
        // Submit is clicked again on each check until a DalbeRen request carrying the nominee's
        // name arrives.
        assertTrue(AppTestSupport.idleUntil { sent() || false.also { home.findViewById<View>(R.id.submit).performClick() } })
        val body = StandInServer.received().last { it.path.contains("DalbeRen") && it.body.contains("Salma Khatun") }.body
        // Besides the relation, the body must carry a value beginning nom_nid_back_, tied by the
        // test to the back NID photo.
        assertTrue(body, body.contains("\"relation\":\"Spouse\"") && body.contains("nom_nid_back_"))
    }

    @Test
    fun aNomineeWithoutNameIsRefused() {
        val home = openNominee()
        // Only the name is emptied; every other field is left as the step shows it.
        home.findViewById<EditText>(R.id.nomineeNameEt).setText("")
        // Next with the empty name shows the toast, and the destination stays the nominee step.
        home.findViewById<View>(R.id.next).performClick()
        idle()
        assertEquals("Fill-up all field", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_j7_nominee_info, home.navController.currentDestination?.id)
    }
}
