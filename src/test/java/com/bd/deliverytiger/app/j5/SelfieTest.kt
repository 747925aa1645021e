/*
 * Tests the selfie step of the loan data collection inside DanaActivity. openSelfie signs in and
 * starts DanaActivity from home. It navigates to the NID info with pohFlag 1, presses its continue
 * button, and checks that the selfie destination is current. A picked photo is delivered through
 * the shadow activity's result for the picker request the step starts. The tests then check
 * StandInServer's received requests and the nav controller's back stack. dana is lateinit and
 * assigned only in openSelfie, so each test calls openSelfie first.
 */
package com.bd.deliverytiger.app.j5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Job 2 of the loan flow: the selfie step (SelfieFragment), from the NID info's continue. */
@RunWith(RobolectricTestRunner::class)
class SelfieTest : StandInTest() {

    @Before
    fun freshData() = StandInServer.reset()

    private lateinit var dana: DanaActivity
    /**
     * This is a getter, so each use reads the nav controller of the DanaActivity that openSelfie
     * assigned.
     */
    private val nav get() = (dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment).navController

    /** Signs in and opens the NID info of the PoH data collection (pohFlag 1); its continue opens the selfie. */
    private fun openSelfie() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana)
        dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // pohFlag 1 goes in here, and selfieIsSentAndTheFormOpens checks that the form receives
        // the same value.
        nav.navigate(R.id.nav_dana_nidInfo, bundleOf("pohFlag" to 1))
        // The destination's view can be missing right after navigate, so the test idles until its
        // continue button can be found.
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.applyLoanBtn) != null })
        dana.findViewById<View>(R.id.applyLoanBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.selfieNext) != null })
        assertEquals(R.id.nav_dana_selfie, nav.currentDestination!!.id)
    }

    @Test
    fun selfieIsSentAndTheFormOpens() {
        openSelfie()
        val photo = File(dana.cacheDir, "selfie.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        dana.findViewById<View>(R.id.selfiePick).performClick()
        val picker = shadowOf(dana).nextStartedActivityForResult
        // The picker is started with ACTION_GET_CONTENT, so its result is expected to carry the
        // photo's Uri as data.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The result carries a file Uri to the real three-byte file written into the cache
        // directory above.
        shadowOf(dana).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        dana.findViewById<View>(R.id.selfieNext).performClick()
        assertTrue(AppTestSupport.idleUntil { nav.currentDestination!!.id == R.id.dynamicVarInputFragment })
        // The flag passes through unchanged: pohFlag 1 given to the NID info arrives as 1 in the
        // form's arguments.
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("pohFlag"))
        // The next press sends the multipart image upload, whose body names its part photo, and
        // also a POST to user.
        assertTrue(StandInServer.received().any { it.path == "upload/image" && it.body.contains("name=\"photo\"") })
        assertTrue(StandInServer.received().any { it.method == "POST" && it.path == "user" })
    }

    /** Without a picture nothing is sent: the step tells so and stays. */
    @Test
    fun nextWithoutSelfieStays() {
        openSelfie()
        dana.findViewById<View>(R.id.selfieNext).performClick()
        // Without a picked photo, pressing next ends with this toast, no image upload, and the
        // selfie still current.
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন" })
        assertEquals(R.id.nav_dana_selfie, nav.currentDestination!!.id)
        assertTrue(StandInServer.received().none { it.path == "upload/image" })
    }
}
