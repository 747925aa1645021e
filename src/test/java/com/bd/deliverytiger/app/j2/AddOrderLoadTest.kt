package com.bd.deliverytiger.app.j2

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the add-order form loads when it opens, and its date pickers. */
@RunWith(RobolectricTestRunner::class)
class AddOrderLoadTest : StandInTest() {
    /** Signs in and taps the dashboard's new-order card. */
    private fun openAddOrder(): Pair<HomeActivity, AddOrderFragmentOne> {
        val home = AppTestSupport.signInToHome()
        val cards = home.findViewById<RecyclerView>(R.id.dashboardRV)
        val card = { (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.titleTV).text == "New order" } }
        assertTrue(AppTestSupport.idleUntil { card() != null })
        card()!!.performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_new_order })
        val form = home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0] as AddOrderFragmentOne
        return home to form
    }

    @Test
    fun theFormListsThePickupLocationsAndTakesTheCourierPricingAndTheAdvance() {
        val (home, form) = openAddOrder()
        val pickup = home.findViewById<Spinner>(R.id.spinnerPicUpLocation)
        assertTrue(AppTestSupport.idleUntil { pickup.count == 2 })
        assertEquals("Dhanmondi", pickup.getItemAtPosition(1))
        assertTrue(AppTestSupport.idleUntil { form.collectionThanaId == 10026 })
        assertTrue(AppTestSupport.idleUntil { form.getViewModel().codChargePercentageDhaka == 1.5 })
        assertEquals(100000.0, form.getViewModel().collectionAmountLimit, 0.0)
        assertTrue(AppTestSupport.idleUntil { form.checkPohTV.text.toString().contains("৳ ১২৫০") })
    }

    @Test
    fun theFormTakesWhatTheServerLeavesOfTheAdvanceBalance() {
        val (_, form) = openAddOrder()
        assertTrue(AppTestSupport.idleUntil { form.calculatedCollectionAmount == 500 })
        assertEquals(200, form.credit)
        assertEquals(-350, form.adjustBalance)
    }

    @Test
    fun aPickedDeliveryDateShowsOnTheDeliveryAndCollectionDates() {
        val (home, _) = openAddOrder()
        home.findViewById<TextView>(R.id.deliveryDatePicker).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, 11, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("১২/২০/২০২৬", home.findViewById<TextView>(R.id.deliveryDatePicker).text.toString())
        assertEquals("১২/২০/২০২৬", home.findViewById<TextView>(R.id.collectionDatePicker).text.toString())
    }
}
