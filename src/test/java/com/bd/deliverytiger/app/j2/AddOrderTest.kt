/*
 * Drives the add-order form under Robolectric against StandInServer. Each test opens the form
 * through AddOrderSteps, fills fields directly and picks locations through AreaSearchFragment with
 * pick. It then waits with AppTestSupport.idleUntil until the server's answers reach the views.
 * Assertions check both what the form holds (addOrderType, thanaId, voucherDiscount,
 * collectionTimeSlotId and the like) and the request bodies that StandInServer.received()
 * recorded. Several waits apply a spinner selection again inside the loop, because a late charge
 * answer can reset it.
 */
package com.bd.deliverytiger.app.j2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.addorder.AreaSearchFragment
import app.addorder.TermsConditionBottomSheet
import app.sheet.OrderPreviewSheet
import app.voucher.VoucherBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AddOrderTest : StandInTest() {
    /** Opens a location field's search (none: it opened by itself) and taps the entry with that text. */
    private fun pick(form: AddOrderFragmentOne, field: Int?, entry: String) {
        // The click sits inside the wait, so it is repeated on every pass until the search
        // fragment is attached. With a null field nothing is clicked and the loop only idles,
        // waiting for the form to open the search by itself.
        assertTrue(AppTestSupport.idleUntil {
            if (field != null) form.requireView().findViewById<View>(field).performClick()
            // Idling the main looper lets the posted fragment transaction run before the tag
            // lookup.
            shadowOf(Looper.getMainLooper()).idle()
            form.childFragmentManager.findFragmentByTag(AreaSearchFragment.TAG) != null
        })
        // The children of areaListLayout are cast to TextView. The first call below fails the test
        // if no entry's text matches exactly.
        val list = (form.childFragmentManager.findFragmentByTag(AreaSearchFragment.TAG) as Fragment).requireView().findViewById<ViewGroup>(R.id.areaListLayout)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == entry }.performClick()
        // Runs the pick's effects on the form before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anOrderTypeInHomesAddOrderSheetOpensAddOrderWithThatType() {
        val home = AppTestSupport.signInToHome()
        // The FAB opens a bottom sheet of order types rather than the form.
        home.findViewById<View>(R.id.addOrderFab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by a tag equal to its class's full name.
        val sheet = home.supportFragmentManager.findFragmentByTag("app.account.AddOrderItemBottomSheet")!!
        val types = sheet.requireView().findViewById<RecyclerView>(R.id.orderTypeRV)
        // The RecyclerView binds no rows until it is measured and laid out, so childCount would be
        // zero without this.
        types.measure(0, 0); types.layout(0, 0, 1080, 1920)
        (0 until types.childCount).map { types.getChildAt(it) }.first { it.findViewById<TextView>(R.id.titleTV)?.text == "Fragile goods" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_new_order, home.navController.currentDestination!!.id)
        val form = home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0] as AddOrderFragmentOne
        // The "Fragile goods" row is expected to open the form with addOrderType 4.
        assertEquals(4, form.addOrderType)
    }

    @Test
    fun aDistrictOutsideDhakaTakesItsFirstThanaAtOnce() {
        // The activity is dropped because only the form's fields are checked.
        val (_, form) = AddOrderSteps.openAddOrder()
        pick(form, R.id.etDistrict, "চট্টগ্রাম Chattogram")
        // Picking this district sets thanaId to 20001 without a thana search being opened.
        assertTrue(AppTestSupport.idleUntil { form.thanaId == 20001 })
        // In this case the post-office field is hidden.
        assertTrue(AppTestSupport.idleUntil { form.etAriaPostOfficeLayout.visibility == View.GONE })
    }

    @Test
    fun anOrderFilledInAndPlacedShowsTheOrderTheServerBooked() {
        val (home, form) = AddOrderSteps.openAddOrder()
        home.findViewById<EditText>(R.id.etAddOrderMobileNo).setText("01812345678")
        home.findViewById<EditText>(R.id.etCustomerName).setText("Salma Begum")
        home.findViewById<EditText>(R.id.etCustomersAddress).setText("House 3, Road 9, Dhanmondi")
        pick(form, R.id.etDistrict, "ঢাকা Dhaka")
        // Dhaka's thanas open by themselves once loaded.
        pick(form, null, "ধানমন্ডি Dhanmondi")
        // The post-office search does not open by itself, so its field is clicked.
        pick(form, R.id.etAriaPostOffice, "ধানমন্ডি ২৭ Dhanmondi 27")
        val weight = home.findViewById<Spinner>(R.id.spinner_weight_selection)
        // The weight spinner has three entries once the charges have loaded.
        assertTrue(AppTestSupport.idleUntil { weight.count == 3 })
        val types = home.findViewById<RecyclerView>(R.id.delivery_type_selection_rV)
        // Each location pick asks for the charges again; a late answer resets the weight. The
        // weight's special service (stand-in "specialServices") follows its delivery types.
        assertTrue(AppTestSupport.idleUntil { if (weight.count == 3 && weight.selectedItemPosition != 1) weight.setSelection(1); types.childCount == 3 })
        // Index 2 is checked by its text, so this test also fixes the order of the adapter's
        // items.
        assertEquals("Special Service", form.deliveryTypeAdapter.items[2].deliveryType)
        // Row 0 is the delivery type whose charge the AddOrder request later carries as 60.0.
        types.getChildAt(0).performClick()
        // This amount comes back as collectionAmount 1000.0 in the request.
        home.findViewById<EditText>(R.id.collectionAmount).setText("1000")
        // The terms link shows the server's terms; agreeing ticks the form's terms box.
        home.findViewById<View>(R.id.check_terms_condition_text).performClick()
        // Re-finding the sheet on each call lets the wait poll while the sheet is still unattached
        // and the call returns null.
        val terms = { form.childFragmentManager.findFragmentByTag(TermsConditionBottomSheet.TAG)?.view }
        // The agree button shows only once the terms have loaded, so the terms text can then be
        // compared.
        assertTrue(AppTestSupport.idleUntil { terms()?.findViewById<View>(R.id.agreeBtn)?.visibility == View.VISIBLE })
        assertEquals("Parcels are delivered under the service terms.", terms()!!.findViewById<TextView>(R.id.conditionTV).text.toString())
        terms()!!.findViewById<View>(R.id.agreeBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.findViewById<AppCompatCheckBox>(R.id.check_terms_condition).isChecked)
        // Placing the order first opens a preview sheet; nothing is sent until confirm is pressed.
        home.findViewById<View>(R.id.orderPlaceBtn).performClick()
        // The preview shows the order; its confirm places it (the first commit's SubmitOrderCoroutine).
        val preview = { form.childFragmentManager.findFragmentByTag(OrderPreviewSheet.TAG)?.view }
        // isShown needs the view and all its ancestors to be visible, so this waits until the
        // preview is really on screen.
        assertTrue(AppTestSupport.idleUntil { preview()?.findViewById<TextView>(R.id.codAmountTV)?.isShown == true })
        assertEquals("Salma Begum", preview()!!.findViewById<TextView>(R.id.nameTV).text.toString())
        preview()!!.findViewById<View>(R.id.confirmBtn).performClick()

        // The server's answer moves the app to the success screen, which shows the order id that
        // the server booked.
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_order_success_screen })
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.orderIdTV)?.text?.contains("DT-70001") == true })
        // The merchant's COD offer (stand-in courier record, its limits not exceeded) shows the offer button.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.offerBtn)?.visibility == View.VISIBLE })
        // last takes the most recent AddOrder request if more than one was recorded.
        val order = StandInServer.received().last { it.path == "api/Order/AddOrder" }.json().asJsonObject
        assertEquals("01812345678", order.get("mobile").asString)
        // 30001 is the area id expected for the picked post office.
        assertEquals(30001, order.get("areaId").asInt)
        // A delta of 0.0 makes the double comparisons exact.
        assertEquals(60.0, order.get("deliveryCharge").asDouble, 0.0)
        assertEquals(1000.0, order.get("collectionAmount").asDouble, 0.0)
        // All orders lists the placed order.
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        // Measuring and laying out at 4000 pixels high on each call binds enough rows for the
        // search. The lambda returns null before the list view exists.
        val rows = { home.findViewById<RecyclerView>(R.id.allOrdersRV)?.also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) } }
        // Passes when any bound row shows the booked order id.
        assertTrue(AppTestSupport.idleUntil { rows()?.let { l -> (0 until l.childCount).any { l.getChildAt(it).findViewById<TextView>(R.id.orderIdTV).text == "DT-70001" } } == true })
    }

    @Test
    fun aKnownCustomersMobileFillsInTheirNameAndLocation() {
        val (home, form) = AddOrderSteps.openAddOrder()
        // Typing the mobile number of a customer the server knows triggers a lookup that fills the
        // form.
        home.findViewById<EditText>(R.id.etAddOrderMobileNo).setText("01712345601")
        val text = { id: Int -> home.findViewById<TextView>(id).text.toString() }
        // Only the post office is waited for; the name, district and thana are then expected to be
        // filled already.
        assertTrue(AppTestSupport.idleUntil { text(R.id.etAriaPostOffice) == "ধানমন্ডি ২৭" })
        assertEquals("Karim Uddin", text(R.id.etCustomerName))
        assertEquals("ঢাকা", text(R.id.etDistrict))
        assertEquals("ধানমন্ডি", text(R.id.etThana))
        // The weight spinner fills once the charges for the filled-in location have loaded.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<Spinner>(R.id.spinner_weight_selection).count == 3 })
        // Whether PoH applies to this customer (stand-in "pohApplicable").
        assertTrue(AppTestSupport.idleUntil { form.isPohApplicable == 1 })
    }

    @Test
    fun aVoucherCodeIsCheckedAndItsDiscountShownOnTheForm() {
        val (home, form) = AddOrderSteps.openAddOrder()
        home.findViewById<EditText>(R.id.etAddOrderMobileNo).setText("01712345601")
        val weight = home.findViewById<Spinner>(R.id.spinner_weight_selection)
        val types = home.findViewById<RecyclerView>(R.id.delivery_type_selection_rV)
        // Position 1 is selected again on each pass until three delivery types are listed, as in
        // the placing test.
        assertTrue(AppTestSupport.idleUntil { if (weight.count == 3 && weight.selectedItemPosition != 1) weight.setSelection(1); types.childCount == 3 })
        // A delivery type is chosen before the voucher is applied, because the check request
        // carries the delivery range.
        types.getChildAt(0).performClick()
        // Clicking the voucher text opens VoucherBottomSheet.
        home.findViewById<View>(R.id.voucherText).performClick()
        val sheet = { form.childFragmentManager.findFragmentByTag(VoucherBottomSheet.TAG)?.view }
        assertTrue(AppTestSupport.idleUntil { sheet() != null })
        sheet()!!.findViewById<EditText>(R.id.voucherCodeET).setText("DT20")
        sheet()!!.findViewById<View>(R.id.applyBtn).performClick()

        // Once the code is accepted, the form's voucher text shows it.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.voucherText).text.contains("DT20") })
        assertEquals(20.0, form.voucherDiscount, 0.0)
        val check = StandInServer.received().last { it.path == "api/Voucher/CheckVoucher" }.json().asJsonObject
        // The check sends the form's current deliveryRangeId, so the discount is tied to the
        // chosen delivery type.
        assertEquals(form.deliveryRangeId, check.get("deliveryRangeId").asInt)
    }

    @Test
    fun aBadMobileNumberIsRefusedAndNothingIsSent() {
        val (home, _) = AddOrderSteps.openAddOrder()
        // A seven-digit number is too short to pass the form's check.
        home.findViewById<EditText>(R.id.etAddOrderMobileNo).setText("0171234")
        home.findViewById<EditText>(R.id.etCustomerName).setText("Salma Begum")
        home.findViewById<View>(R.id.orderPlaceBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The refusal toast is compared word for word.
        assertEquals("সঠিক মোবাইল নম্বর লিখুন", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_new_order, home.navController.currentDestination!!.id)
        // No AddOrder request may have been recorded.
        assertFalse(StandInServer.received().any { it.path == "api/Order/AddOrder" })
    }

    @Test
    fun aSlotPastItsCutOffIsRefusedAndItsChoiceCleared() {
        val (home, form) = AddOrderSteps.openAddOrder()
        // A date already gone (the date picker's handler stays listed): every slot's cut-off has passed.
        form.selectedDate = "2020-01-01"
        val slots = home.findViewById<RecyclerView>(R.id.recyclerViewTime)
        // Two collection slots are expected.
        assertTrue(AppTestSupport.idleUntil { slots.childCount == 2 })
        slots.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Tapping row 1 still sets slot id 2 before the cut-off refusal appears.
        assertEquals(2, form.collectionTimeSlotId)
        // The cast fails the test if the latest dialog is not an appcompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the dialog's positive button, selectedPos -1 means no slot is chosen.
        assertEquals(-1, form.timeSlotAdapter.selectedPos)
    }

    @Test
    fun aChosenWeightIsTheBillingWeightAndListsItsDeliveryTypes() {
        val (home, form) = AddOrderSteps.openAddOrder()
        home.findViewById<EditText>(R.id.etAddOrderMobileNo).setText("01712345601")
        val weight = home.findViewById<Spinner>(R.id.spinner_weight_selection)
        val types = home.findViewById<RecyclerView>(R.id.delivery_type_selection_rV)
        // Position 0 is the hint entry, so position 2 is the second weight. It is selected again
        // until parcelWeight reads "2 KG" and two delivery types are listed.
        assertTrue(AppTestSupport.idleUntil { if (weight.count == 3 && weight.selectedItemPosition != 2) weight.setSelection(2); form.parcelWeight == "2 KG" && types.childCount == 2 })
        assertEquals("ওজন (কেজি)", weight.getItemAtPosition(0))
        // Choosing "2 KG" makes the billing weight 2.
        assertEquals(2, form.billingWeight)
        val request = StandInServer.received().last { it.path == "api/Fetch/DeliveryChargeDetailsAreaWise" }.json().asJsonObject
        // The last charge request is expected to ask for the alltoall service type.
        assertEquals("alltoall", request.get("serviceType").asString)
    }

    @Test
    fun theCollectionSlotsShowTheirTimesAndATapChoosesOne() {
        val (home, form) = AddOrderSteps.openAddOrder()
        val slots = home.findViewById<RecyclerView>(R.id.recyclerViewTime)
        // The pickup location's choice sets its own slot id, and a row tapped while its list is
        // being refreshed has no position, so the tap waits for both to settle.
        assertTrue(AppTestSupport.idleUntil { form.isPickupLocationSelected && slots.childCount == 2 && slots.getChildViewHolder(slots.getChildAt(0)).bindingAdapterPosition == 0 })
        // Each row is a single TextView holding two lines joined by a newline.
        assertEquals("সকাল ৯টা - দুপুর ১টা\n09:00 AM - 01:00 PM", (slots.getChildAt(0) as TextView).text.toString())
        slots.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping row 0 sets slot id 1 and marks position 0 in the adapter.
        assertEquals(1, form.collectionTimeSlotId)
        assertEquals(0, form.timeSlotAdapter.selectedPos)
    }
}
