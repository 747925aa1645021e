/*
 * Opens the add-order form through AddOrderSteps.openAddOrder, which returns the home activity and
 * the form fragment. The tests check what the form takes from the server as it loads: pickup
 * locations, courier pricing, packagings, the merchant's offer, the advance balance and the
 * collection time slots. The date tests drive the platform DatePickerDialog for the delivery date
 * and a MaterialDatePicker for the collection day; firstValidDay finds that picker's day cells by
 * walking the sheet's views.
 */
package com.bd.deliverytiger.app.j2

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.google.android.material.datepicker.MaterialDatePicker
import app.addorder.AddOrderFragmentOneObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** What the add-order form loads when it opens, and its date pickers. */
@RunWith(RobolectricTestRunner::class)
class AddOrderLoadTest : StandInTest() {
    @Test
    fun theFormListsThePickupLocationsAndTakesTheCourierPricingAndTheAdvance() {
        val (home, form) = AddOrderSteps.openAddOrder()
        val pickup = home.findViewById<Spinner>(R.id.spinnerPicUpLocation)
        assertTrue(AppTestSupport.idleUntil { pickup.count == 2 })
        assertEquals("Dhanmondi", pickup.getItemAtPosition(1))
        // The collection thana and address are filled in once the pickup locations have loaded.
        assertTrue(AppTestSupport.idleUntil { form.collectionThanaId == 10026 })
        assertEquals("House 12, Road 5, Dhanmondi, Dhaka", home.findViewById<TextView>(R.id.collectionAddress).text.toString())
        assertTrue(AppTestSupport.idleUntil { form.getViewModel().codChargePercentageDhaka == 1.5 })
        assertEquals(100000.0, form.getViewModel().collectionAmountLimit, 0.0)
        assertTrue(AppTestSupport.idleUntil { form.checkPohTV.text.toString().contains("৳ ১২৫০") })
    }

    @Test
    fun theServersPackagingsAreOfferedAndTheChosenOnesChargeIsCounted() {
        val (home, form) = AddOrderSteps.openAddOrder()
        val packaging = home.findViewById<Spinner>(R.id.spinner_packaging_selection)
        assertTrue(AppTestSupport.idleUntil { packaging.count == 3 })
        assertEquals("Poly bag", packaging.getItemAtPosition(1))
        packaging.setSelection(2)
        // Choosing position 2 sets the packaging name and the total charge line at once, with no
        // idling.
        assertEquals("Carton box", form.packagingName)
        assertEquals("মোট চার্জ: ৳ 25", home.findViewById<TextView>(R.id.tvAddOrderTotalOrder).text.toString())
    }

    @Test
    fun theFormTakesTheMerchantsOffer() {
        val (_, form) = AddOrderSteps.openAddOrder()
        assertTrue(AppTestSupport.idleUntil { form.offerRelationType == "Referrer" })
        assertTrue(form.offerDeliveryCharge)
    }

    @Test
    fun theFormTakesWhatTheServerLeavesOfTheAdvanceBalance() {
        val (_, form) = AddOrderSteps.openAddOrder()
        assertTrue(AppTestSupport.idleUntil { form.calculatedCollectionAmount == 500 })
        assertEquals(200, form.credit)
        assertEquals(-350, form.adjustBalance)
    }

    @Test
    fun aDayWithOneCollectionSlotTakesItAndADayWithNoneSaysSo() {
        val (_, form) = AddOrderSteps.openAddOrder()
        assertTrue(AppTestSupport.idleUntil { form.timeSlotList.size == 2 })
        // The observer is fed lists directly. One slot is taken as the selection (id 2, from
        // timeSlotList[1]); an empty list clears hasTimeSlot and shows textViewFour.
        val slots = AddOrderFragmentOneObserver(form, 5)
        slots.onChanged(listOf(form.timeSlotList[1]))
        assertEquals(2, form.selectedTimeSlotId)
        slots.onChanged(emptyList<Any>())
        assertFalse(form.hasTimeSlot)
        assertEquals(View.VISIBLE, form.binding!!.textViewFour.visibility)
    }

    @Test
    fun aPickedDeliveryDateShowsOnTheDeliveryAndCollectionDates() {
        val (home, _) = AddOrderSteps.openAddOrder()
        home.findViewById<TextView>(R.id.deliveryDatePicker).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, so 11 is the twelfth month, which the field shows
        // first in Bangla digits, ahead of the day and the year.
        picker.updateDate(2026, 11, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("১২/২০/২০২৬", home.findViewById<TextView>(R.id.deliveryDatePicker).text.toString())
        // Picking the delivery date also writes the collection date field.
        assertEquals("১২/২০/২০২৬", home.findViewById<TextView>(R.id.collectionDatePicker).text.toString())
    }

    /** The month grids' first day that takes a tap (the picker's validator), as (grid, position). */
    private fun firstValidDay(root: View): Pair<GridView, Int>? {
        // Only GridViews are scanned for days; any item that is not a Long, such as a blank cell,
        // is skipped.
        if (root is GridView) {
            for (position in 0 until root.adapter.count) {
                val day = root.adapter.getItem(position) as? Long ?: continue
                // The first day whose time is after now is taken, so today's cell is passed over
                // when its value is earlier than the current time.
                if (day > System.currentTimeMillis()) return root to position
            }
        }
        // The search goes depth first through the children and stops at the first hit; null means
        // the shown month has no later day.
        if (root is ViewGroup) for (i in 0 until root.childCount) firstValidDay(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aPickedCollectionDayShowsAndLoadsItsTimeSlots() {
        val (_, form) = AddOrderSteps.openAddOrder()
        form.formBinding!!.textViewTwo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = form.childFragmentManager.findFragmentByTag("Picker") as MaterialDatePicker<*>
        val sheet = picker.dialog!!.window!!.decorView
        var day = firstValidDay(sheet)
        // When the shown month has no later day left, the next month is shown and searched once
        // more.
        if (day == null) {
            sheet.findViewById<View>(R.id.month_navigation_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            day = firstValidDay(sheet)
        }
        val (grid, position) = day!!
        grid.performItemClick(grid, position, grid.adapter.getItemId(position))
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected text is the tapped cell's millis formatted with the form's own sdf, so the
        // check does not depend on the date format.
        val picked = form.sdf.format(grid.adapter.getItem(position) as Long)
        assertEquals(picked, form.selectedDate)
        // The time-slot request for that day has to carry the same string as its requestDate.
        assertTrue(AppTestSupport.idleUntil {
            StandInServer.received().lastOrNull { it.path == "api/Fetch/GetCollectionTimeSlotByTime" }
                ?.json()?.asJsonObject?.get("requestDate")?.asString == picked
        })
    }
}
