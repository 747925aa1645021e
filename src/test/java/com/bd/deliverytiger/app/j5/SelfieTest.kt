package com.bd.deliverytiger.app.j5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import com.bd.deliverytiger.app.ui.dana.selfie.SelfieFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2 of the loan flow: the selfie step (SelfieFragment), opened by its navigation id. */
@RunWith(RobolectricTestRunner::class)
class SelfieTest : StandInTest() {

    @Test
    fun pickedSelfieIsKept() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana)
        val dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        val host = dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment
        host.navController.navigate(R.id.nav_dana_selfie)
        AppTestSupport.idleUntil { host.childFragmentManager.primaryNavigationFragment is SelfieFragment }
        val selfie = host.childFragmentManager.primaryNavigationFragment as SelfieFragment
        selfie.requireView().findViewById<View>(R.id.selfiePick).performClick()

        // The picker asks the system for an image; its answer is kept as the selfie.
        val picker = shadowOf(dana).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        shadowOf(dana).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/selfie.jpg")))
        val imagePath = SelfieFragment::class.java.getDeclaredField("imagePath").apply { isAccessible = true }
        assertEquals("content://media/selfie.jpg", imagePath.get(selfie))
    }
}
