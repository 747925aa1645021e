package com.bd.deliverytiger.app.j1

import android.os.Looper
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The profile: opened from the toolbar menu with the stored profile and pickup list; a blank company name refused. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    private fun profile(home: HomeActivity): ProfileFragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment as? ProfileFragment

    @Test
    fun theStoredProfileIsShownAndABlankCompanyIsRefused() {
        val home = AppTestSupport.signInToHome()
        shadowOf(home).clickMenuItem(R.id.nav_profile)
        assertTrue(AppTestSupport.idleUntil { profile(home)?.binding?.alternateMobileInput?.text?.toString() == "Rahim Fashion House" })
        val form = profile(home)!!.binding!!
        assertEquals("01711000001", form.areaInput.text.toString())

        form.alternateMobileInput.setText("")
        // The form's save (its binding names the button addPickupButton).
        form.addPickupButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("মার্চেন্ট/কোম্পানি নাম লিখুন", ShadowToast.getTextOfLatestToast())
        assertTrue(StandInServer.received().none { it.path.startsWith("api/Update/UpdateMerchantInformation") })
    }

    @Test
    fun thePickupLocationsAreListedWhenTheProfileOpens() {
        val home = AppTestSupport.signInToHome()
        shadowOf(home).clickMenuItem(R.id.nav_profile)
        assertTrue(AppTestSupport.idleUntil { profile(home)?.binding?.recyclerView?.adapter?.itemCount == 1 })
        assertTrue(StandInServer.received().any { it.path.startsWith("api/Fetch/GetPickupLocations/1001") })
    }
}
