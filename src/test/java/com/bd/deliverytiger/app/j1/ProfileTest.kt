package com.bd.deliverytiger.app.j1

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.location.LocationUsesBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.services.LocationUpdatesService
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The profile: opened from the toolbar menu with the stored profile and pickup list; a blank company
 * name refused; a pickup location added at the pickup place with the device's GPS fix.
 */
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

    @Test
    fun atThePickupPlaceANewPickupLocationIsAddedWithTheGpsFix() {
        val home = AppTestSupport.signInToHome()
        shadowOf(home).clickMenuItem(R.id.nav_profile)
        assertTrue(AppTestSupport.idleUntil { home.supportFragmentManager.findFragmentByTag(LocationUsesBottomSheet.TAG)?.view != null })
        // The location-use sheet agreed to: the app asks for fine location; the grant starts the updates.
        home.supportFragmentManager.findFragmentByTag(LocationUsesBottomSheet.TAG)!!.requireView().findViewById<View>(R.id.submitBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        shadowOf(home.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertEquals(LocationUpdatesService::class.java.name, shadowOf(home).nextStartedService.component?.className)
        val manager = home.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.8069; longitude = 90.3687 })

        val fragment = profile(home)!!
        val form = fragment.binding!!
        // Dhaka and Mirpur, as the district spinner and the thana picker set them (their Room table is empty here).
        fragment.selectedPickupId = 14
        fragment.selectedAreaId = 10027
        form.pickupContactInput.setText("House 7, Road 2, Mirpur 10, Dhaka")
        form.gpsLocationInput.setText("01711000001")
        // "At the pickup place?" answered yes: the activity's GPS fix becomes the form's.
        form.editPicButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form.saveButton.performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Entry/AddPickupLocations" } })
        val body = StandInServer.received().last { it.path == "api/Entry/AddPickupLocations" }.json().asJsonObject
        assertEquals("23.8069", body["latitude"].asString)
        assertEquals(10027, body["thanaId"].asInt)
    }
}
