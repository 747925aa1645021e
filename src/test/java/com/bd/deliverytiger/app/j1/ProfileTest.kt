package com.bd.deliverytiger.app.j1

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.PickupLocationSheet
import app.location.LocationUsesBottomSheet
import locationpicker.LocationPickerBottomSheet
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The profile: opened from the toolbar menu with the stored profile, its fields labelled by what they
 * hold, and the pickup list; a blank company name refused; a pickup location added at the pickup place
 * with the device's GPS fix, its district and thana chosen from the pickers.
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
        assertEquals("Rahim Ahmed", form.emailInput.text.toString())
        // Each field is labelled by what it holds: the company name's, the contact person's (sent as
        // userName), the e-mail's; the profile save is "Save", the pickup add "Add pickup location".
        assertEquals(listOf("Company name", "Contact person", "Email address", "Save", "Add pickup location"),
            listOf(form.alternateMobileInput.hint, form.emailInput.hint, form.pageLinkInput.hint, form.addPickupButton.text, form.saveButton.text).map { it.toString() })

        form.alternateMobileInput.setText("")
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
    fun aRecreatedPickupLocationSheetShowsItsLocation() {
        val home = AppTestSupport.signInToHome()
        shadowOf(home).clickMenuItem(R.id.nav_profile)
        assertTrue(AppTestSupport.idleUntil { profile(home)?.binding?.recyclerView?.adapter?.itemCount == 1 })
        val list = profile(home)!!.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).findViewById<View>(R.id.editBtn).performClick()
        val manager = profile(home)!!.parentFragmentManager
        assertTrue(AppTestSupport.idleUntil { manager.findFragmentByTag(PickupLocationSheet.TAG)?.view != null })
        // As the system recreates it: a new sheet from the open one's saved state, no location set.
        val state = manager.saveFragmentInstanceState(manager.findFragmentByTag(PickupLocationSheet.TAG)!!)
        val sheet = PickupLocationSheet().apply { setInitialSavedState(state) }
        sheet.show(manager, "recreated")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dhaka", sheet.requireView().findViewById<EditText>(R.id.districtSelect).text.toString())
    }

    /** The place picker, recreated as on a rotation, still lists its places. */
    @Test
    fun aRecreatedLocationPickerStillListsItsPlaces() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        LocationPickerBottomSheet.newInstance(listOf(app.location.model.LocationData(displayNameBangla = "মিরপুর"))).show(host.get().supportFragmentManager, LocationPickerBottomSheet.TAG)
        host.recreate()
        val list = { host.get().supportFragmentManager.findFragmentByTag(LocationPickerBottomSheet.TAG)?.view?.findViewById<RecyclerView>(R.id.locationList) }
        assertTrue(AppTestSupport.idleUntil { list()?.adapter?.itemCount == 1 })
    }

    @Test
    fun atThePickupPlaceANewPickupLocationIsAddedWithTheGpsFix() {
        val home = AppTestSupport.signInToHome()
        // Home has stored the districts (the service types load after them).
        assertTrue(AppTestSupport.idleUntil { home.viewModel.paymentCharges.value != null })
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

        val form = profile(home)!!.binding!!
        // Dhaka from the district spinner, Mirpur from the thana picker: both list the districts home stored at sign-in.
        assertTrue(AppTestSupport.idleUntil { (form.districtSpinner.adapter?.count ?: 0) > 1 })
        form.districtSpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        form.thanaInput.performClick()
        assertTrue(AppTestSupport.idleUntil { profile(home)!!.childFragmentManager.findFragmentByTag(LocationPickerBottomSheet.TAG)?.view != null })
        val thanas = profile(home)!!.childFragmentManager.findFragmentByTag(LocationPickerBottomSheet.TAG)!!.requireView().findViewById<RecyclerView>(R.id.locationList)
        thanas.measure(0, 0); thanas.layout(0, 0, 1000, 1000)
        (0 until thanas.childCount).map { thanas.getChildAt(it) as TextView }.single { it.text == "মিরপুর" }.performClick()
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
        assertEquals(14, body["districtId"].asInt)
        assertEquals(10027, body["thanaId"].asInt)
    }
}
