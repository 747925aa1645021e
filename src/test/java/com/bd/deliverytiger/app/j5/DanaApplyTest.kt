/*
 * Covers the NID scan step of applying for a loan from the loan dashboard. openNidScan removes the
 * seed loan and the profile's nid from StandInServer's store, signs in and starts DanaActivity
 * from the intent home launched. It then picks the first tenor and taps apply, which must route to
 * the NID scan screen. takePicture stands in for the camera by answering the started activity with
 * a file Uri. The tests then check what is sent to the OCR path, what the server stores and what
 * the screen shows.
 */
package com.bd.deliverytiger.app.j5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Job 2 of the loan flow (applying), from the loan dashboard's apply button. */
@RunWith(RobolectricTestRunner::class)
class DanaApplyTest : StandInTest() {

    /**
     * Each test changes the stored data, so the store is reset before every test.
     */
    @Before
    fun freshData() = StandInServer.reset()

    /**
     * Reads the destination of DanaActivity's own nav graph. The !! throws if the graph has no
     * current destination.
     */
    private fun currentDestination(dana: DanaActivity): Int =
        (dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment).navController.currentDestination!!.id

    /** A merchant without loan and without a verified NID applies for 3 months: the NID scan opens. */
    private fun openNidScan(): DanaActivity {
        // Without the seed loan the dashboard offers a new application.
        StandInServer.store().list("danaLoans").remove(0)
        // With no nid on the profile, apply routes to the scan screen instead of skipping it.
        StandInServer.store().find("danaProfiles", "phone", "01711000001")!!.remove("nid")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS)
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana)
        // DanaActivity is built from the intent home started, so it gets that intent's extras;
        // visible() attaches its window so views can be clicked.
        val dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "user" } })
        val tenors = { dana.findViewById<RecyclerView>(R.id.recyclerView) }
        // All four tenor rows must be laid out before getChildAt(0) can return a view.
        assertTrue(AppTestSupport.idleUntil { tenors().childCount == 4 })
        tenors().getChildAt(0).performClick()
        // Apply is enabled only after a tenor is chosen, so the test waits for that.
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.secondaryButton).isEnabled })
        dana.findViewById<View>(R.id.secondaryButton).performClick()
        // Navigation has already happened when the click returns, so no wait is needed before this
        // check.
        assertEquals(R.id.nav_dana_nidScan, currentDestination(dana))
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.nidSubmitButton) != null })
        return dana
    }

    /** Takes a picture by [button]: the picker hands back [name], a file in the app's cache. */
    private fun takePicture(dana: DanaActivity, button: Int, name: String) {
        // The file's contents don't matter; only its Uri is handed back.
        val file = File(dana.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        dana.findViewById<View>(button).performClick()
        // This is the picker the button just started. Answering that same intent with RESULT_OK
        // and the Uri delivers the picture to the screen.
        val started = shadowOf(dana).nextStartedActivityForResult
        shadowOf(dana).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun nidScanSendsBothSidesAndShowsTheVerifiedCard() {
        val dana = openNidScan()
        takePicture(dana, R.id.nidFrontButton, "front.jpg")
        takePicture(dana, R.id.nidBackButton, "back.jpg")
        dana.findViewById<View>(R.id.nidSubmitButton).performClick()
        // The shown name comes from the OCR reply, so this wait also covers the request's round
        // trip.
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(R.id.nidName)?.text.toString() == "রহিম আহমেদ" })
        assertEquals(R.id.nav_dana_nidInfo, currentDestination(dana))
        assertEquals("1988123456789", dana.findViewById<TextView>(R.id.nidNumber).text.toString())
        assertEquals("বাড়ি ১২, রোড ৫, ধানমন্ডি, ঢাকা", dana.findViewById<TextView>(R.id.nidAddress).text.toString())
        assertTrue(StandInServer.received().any { it.path == "ekyc/nid/ocr" })
        // The OCR result's number is also saved to the merchant's stored profile.
        assertEquals("1988123456789", StandInServer.store().find("danaProfiles", "phone", "01711000001")!!.get("nid").asString)
    }

    @Test
    fun nidScanWithoutTheFrontPictureSendsNothing() {
        val dana = openNidScan()
        // Submitting with no pictures must stop at a toast asking for the front side.
        dana.findViewById<View>(R.id.nidSubmitButton).performClick()
        assertEquals("জাতীয় পরিচয়পত্রের সামনের ছবি তুলুন", ShadowToast.getTextOfLatestToast())
        // No OCR request may have been sent.
        assertFalse(StandInServer.received().any { it.path == "ekyc/nid/ocr" })
    }
}
