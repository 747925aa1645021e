package com.bd.deliverytiger.app.j7

import androidx.recyclerview.widget.RecyclerView
import app.delivery3.DistrictData
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.database.AppDatabase
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.profile.ProfileFragment
import kotlinx.coroutines.runBlocking
import locationpicker.LocationPickerBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile's thana field: the chosen district's thanas, handed on by dravorio.MultiTargetObserver, open in the picker. */
@RunWith(RobolectricTestRunner::class)
class ProfileThanaTest : StandInTest() {

    private fun district(id: Int, name: String, parentId: Int) =
        DistrictData(0, id, name, name, 0, parentId, null, false, true, false, true, 0, null, false)

    @Test
    fun theDistrictsThanasOpenInThePicker() {
        val home = AppTestSupport.signInToHome()
        // The local district table, which the app reads the profile's lists from.
        runBlocking {
            GlobalContext.get().get<AppDatabase>().districtDao()
                .insertAll(listOf(district(14, "Dhaka", 0), district(101, "Mirpur", 14), district(102, "Uttara", 14)))
        }
        shadowOf(home).clickMenuItem(R.id.nav_profile)
        val profile = {
            home.supportFragmentManager.findFragmentById(R.id.navHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? ProfileFragment
        }
        assertTrue(AppTestSupport.idleUntil { (profile()?.binding?.districtSpinner?.adapter?.count ?: 0) == 2 })
        profile()!!.binding!!.districtSpinner.setSelection(1)
        assertTrue(AppTestSupport.idleUntil { profile()!!.selectedPickupId == 14 })
        profile()!!.binding?.thanaInput?.performClick()
        val sheet = { profile()?.childFragmentManager?.findFragmentByTag(LocationPickerBottomSheet.TAG) }
        assertTrue(AppTestSupport.idleUntil { sheet()?.view != null })
        assertEquals(2, sheet()!!.requireView().findViewById<RecyclerView>(R.id.locationList).adapter!!.itemCount)
        assertEquals(listOf("Mirpur", "Uttara"), profile()!!.areaList.map { (it as DistrictData).district })
    }
}
