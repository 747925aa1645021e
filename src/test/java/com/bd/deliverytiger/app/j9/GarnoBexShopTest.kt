/*
 * Drives the GarnoBex shop end to end under Robolectric against StandInServer. Each test calls
 * openShop, which signs in through AppTestSupport, goes through home's bottom navigation and
 * LoanOptionsSheet, accepts the charge dialog and builds GarnoBexActivity from the intent home
 * started. The tests then click the shop's buttons and wait with AppTestSupport.idleUntil for nav
 * destinations, list sizes or recorded requests. They check both the screen and the JSON bodies
 * StandInServer received. freshSeed resets the server before each test, so seeded counts such as
 * one product, two categories and one order hold at the start of every test.
 */
package com.bd.deliverytiger.app.j9

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.LoanOptionsSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexActivity
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexHomeFragment
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder.GarnoBexOrderProductDetailsFragment
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class GarnoBexShopTest : StandInTest() {
    /** Each test starts from the seed: some delete or add the shop's products and attributes. */
    @Before
    fun freshSeed() = AppTestSupport.freshServer()

    /**
     * Signs in, chooses the business-spread item and the GarnoBex row; the merchant has no
     * GarnoBex account yet, so home offers the monthly charge and agreeing opens the shop.
     */
    internal fun openShop(): GarnoBexActivity {
        val home = AppTestSupport.signInToHome()
        // The sheet is only opened once the app has stored garnoBexLiveOption as true; if
        // idleUntil gives up first, the assertion fails here rather than at a later, less clear
        // step.
        assertTrue(AppTestSupport.idleUntil { AppPrefs.pref.getBoolean("garnoBexLiveOption", false) })
        home.bottomNavigationView.selectedItemId = R.id.nav_wellera
        // Idling the main looper lets the selection run and add LoanOptionsSheet, which is then
        // looked up by its TAG; the cast throws if no sheet was added.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(LoanOptionsSheet.TAG) as LoanOptionsSheet
        sheet.requireView().findViewById<View>(R.id.garnobexMainLayout).performClick()
        // Waits for the charge dialog to show; its positive button below is what leads home to
        // start the shop.
        assertTrue(AppTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Set from inside the wait's lambda, because idleUntil only reports whether the condition
        // came true.
        var started: Intent? = null
        // Home's notification permission request may come first (no component); the shop's start follows.
        assertTrue(AppTestSupport.idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component != null }?.also { started = it } != null })
        assertEquals(GarnoBexActivity::class.java.name, started!!.component!!.className)
        // Built from the exact intent home sent, so its extras reach GarnoBexActivity; setup runs
        // create, start and resume, and visible attaches the views so findViewById and clicks
        // work.
        return Robolectric.buildActivity(GarnoBexActivity::class.java, started).setup().visible().get()
    }

    /**
     * Callers use currentDestination!!, which holds only once the host's graph is set.
     */
    internal fun nav(shop: GarnoBexActivity) =
        (shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost) as NavHostFragment).navController

    @Test
    fun shopCreatesTheMerchantsUserAndListsItsProducts() {
        val shop = openShop()
        assertEquals(R.id.garnoBexHomeFragment, nav(shop).currentDestination!!.id)
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "connect/fb-page" } })
        // last takes the most recent user/create request, and its phone_number must be the
        // signed-in merchant's.
        assertEquals("01711000001", StandInServer.received().last { it.path == "user/create" }.json().asJsonObject.get("phone_number").asString)
        // The user's auth token is kept, and the page link returns to the callback_url sent.
        assertEquals(StandInServer.store().find("garnoBexUsers", "phone_number", "01711000001")!!.get("auth_token").asString, AppPrefs.pref.getString("garnoBexUserId", ""))
        // callback_url is read back from the recorded request, so the check holds whatever URL the
        // shop built.
        val callback = StandInServer.received().last { it.path == "connect/fb-page" }.json().asJsonObject.get("callback_url").asString
        // primaryNavigationFragment of the nav host's child manager is the fragment now shown,
        // here the shop home.
        val home = shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost)!!.childFragmentManager.primaryNavigationFragment as GarnoBexHomeFragment
        // The callback is compared URL-encoded because it sits encoded at the end of facebookUrl;
        // idleUntil waits for the link to be set.
        assertTrue(AppTestSupport.idleUntil { home.facebookUrl.endsWith(java.net.URLEncoder.encode(callback, "UTF-8")) })
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        assertEquals(R.id.garnoBexProductFragment, nav(shop).currentDestination!!.id)
        // The seed holds one product for this shop.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.braroTroRV)?.adapter?.itemCount == 1 })
    }

    /** The new user's service access fails on the server: the home's progress still closes. */
    @Test
    fun aFailedServiceAccessClosesTheHomesProgress() {
        // The stand-in can't keep the access (its collection is no list): it answers 500.
        (standin.Store::class.java.getDeclaredField("data").apply { isAccessible = true }.get(StandInServer.store()) as com.google.gson.JsonObject)
            .add("thirdPartyServiceAccess", com.google.gson.JsonPrimitive("unreadable"))
        openShop()
        // The newest ProgressDialog is captured right after the shop opens, so the wait below
        // checks that same instance.
        val progress = ShadowDialog.getShownDialogs().filterIsInstance<android.app.ProgressDialog>().last()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/ThirdParty/AddThirdPartyServiceAccess" } })
        // Checked only after the access request has reached the server, so it is the failing
        // answer that must close the dialog.
        assertTrue(AppTestSupport.idleUntil { !progress.isShowing })
    }

    @Test
    fun newProductOpensTheFormWhichAsksForAnImageFirst() {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<View>(R.id.newProductAddBtn) != null })
        shop.findViewById<View>(R.id.newProductAddBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { nav(shop).currentDestination!!.id == R.id.garnoBexBraroTroCreateFragment })
        val form = shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost)!!.childFragmentManager.primaryNavigationFragment as GarnoBexBraroTroCreateFragment
        // The form loads its choices from the server: the seed gives three categories and two
        // variations.
        assertTrue(AppTestSupport.idleUntil { form.categoryList.size == 3 && form.variationList.size == 2 })
        shop.findViewById<EditText>(R.id.productNameET).setText("Jamdani")
        // Only a name is typed and no image picked, so the submit is refused; idling posts the
        // toast before it is read.
        shop.findViewById<View>(R.id.addShopProductBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The exact toast text the form shows when no product image has been chosen.
        assertEquals("\u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ordersAreListed() {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexOrderBtn).performClick()
        assertEquals(R.id.garnoBexOrderFragment, nav(shop).currentDestination!!.id)
        // The seed holds one order for this shop.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.onlineOrderRV)?.adapter?.itemCount == 1 })
    }

    @Test
    fun aCategoryIsCreatedAndListed() {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexCategoryBtn).performClick()
        // Two seeded categories; the new one makes three once the list reloads.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.categoryRV)?.adapter?.itemCount == 2 })
        shop.findViewById<View>(R.id.newCategoryAddBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { nav(shop).currentDestination!!.id == R.id.garnoBexCategoryCreateFragment })
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<View>(R.id.addCategoryBtn) != null })
        shop.findViewById<EditText>(R.id.categoryNameET).setText("Panjabi")
        // One click of the publish switch is what makes published arrive as 1, checked at the end.
        shop.findViewById<View>(R.id.categoryPublishSwitch).performClick()
        shop.findViewById<View>(R.id.addCategoryBtn).performClick()
        // Saving returns to the category list, whose reload is then waited for.
        assertTrue(AppTestSupport.idleUntil { nav(shop).currentDestination!!.id == R.id.garnoBexCategoryFragment })
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.categoryRV)?.adapter?.itemCount == 3 })
        val sent = StandInServer.received().last { it.path == "categories/createOrUpdate" }.json().asJsonObject
        assertEquals("Panjabi", sent.get("name").asString)
        assertEquals(1, sent.get("published").asInt)
    }

    @Test
    fun aDeliveryAreaIsAdded() {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexDeliveryAreaBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<View>(R.id.deliveryAreaRV) != null })
        val list = shop.findViewById<RecyclerView>(R.id.deliveryAreaRV)
        // One seeded area; the added one makes two.
        assertTrue(AppTestSupport.idleUntil { list.adapter?.itemCount == 1 })
        shop.findViewById<EditText>(R.id.areaNameInput).setText("Outside Dhaka")
        shop.findViewById<EditText>(R.id.areaChargeInput).setText("120")
        shop.findViewById<View>(R.id.deliveryAreaAddBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { list.adapter?.itemCount == 2 })
        val sent = StandInServer.received().last { it.path == "deliveryAreas/createOrUpdate" }.json().asJsonObject
        assertEquals("Outside Dhaka", sent.get("name").asString)
        // delivery_charge arrives as the typed string "120", not a number.
        assertEquals("120", sent.get("delivery_charge").asString)
    }

    @Test
    fun aDeliveryAreaWithoutANameIsRefused() {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexDeliveryAreaBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<View>(R.id.deliveryAreaRV) != null })
        // Only the charge is filled, so the missing name must be caught on the form.
        shop.findViewById<EditText>(R.id.areaChargeInput).setText("120")
        shop.findViewById<View>(R.id.deliveryAreaAddBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8", ShadowToast.getTextOfLatestToast())
        // Only a createOrUpdate carrying an empty name fails this check, so other delivery-area
        // requests do not count.
        assertTrue(StandInServer.received().none { it.path == "deliveryAreas/createOrUpdate" && it.json().asJsonObject.get("name").asString.isEmpty() })
    }

    @Test
    fun aProductIsShownAndDeleted() {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.braroTroRV)?.findViewHolderForAdapterPosition(0) != null })
        // The first row opens that product's details.
        shop.findViewById<RecyclerView>(R.id.braroTroRV).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.garnoBexProductDetailsFragment, nav(shop).currentDestination!!.id)
        assertEquals("Tangail cotton saree", shop.findViewById<TextView>(R.id.productNameTV).text.toString())
        // amountView is filled after the name, so it is waited for rather than read at once.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<TextView>(R.id.amountView).text.toString() == "Saree" })
        // The click shows a confirm dialog; its positive button deletes the product and returns to
        // the list.
        shop.findViewById<View>(R.id.editLinearLayout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { nav(shop).currentDestination!!.id == R.id.garnoBexProductFragment })
        // 11 is the id of the seed's first product, the one opened above.
        assertEquals(11, StandInServer.received().last { it.path == "products/delete" }.json().asJsonObject.get("id").asInt)
    }

    /** Opens the shop's first order. */
    private fun openOrder(): GarnoBexActivity {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexOrderBtn).performClick()
        // A bound view holder at position 0 is needed before its itemView can be clicked.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.onlineOrderRV)?.findViewHolderForAdapterPosition(0) != null })
        shop.findViewById<RecyclerView>(R.id.onlineOrderRV).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.garnoBexOrderProductDetailsFragment, nav(shop).currentDestination!!.id)
        return shop
    }

    @Test
    fun anOrdersProductsAreShown() {
        val shop = openOrder()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.orderProductRV).adapter?.itemCount == 1 })
        // Customer name and status load after the list, so each is waited for.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<TextView>(R.id.customerNameLazy).text.toString() == "Nusrat Jahan" })
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<TextView>(R.id.orderStatusTV).text.toString() == "Pending" })
        // 31 is the id of the seed's first order, the row opened by openOrder.
        assertEquals(31, StandInServer.received().last { it.path == "orders/products" }.json().asJsonObject.get("orderId").asInt)
    }

    @Test
    fun anOrdersNewPhaseIsChosen() {
        val shop = openOrder()
        // The status spinner has two entries once loaded; position 1 is picked below.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<Spinner>(R.id.spinnerOrderStatusType)?.adapter?.count == 2 })
        shop.findViewById<Spinner>(R.id.spinnerOrderStatusType).setSelection(1)
        // Idling lets the spinner's selection listener run before the fragment's fields are read.
        shadowOf(Looper.getMainLooper()).idle()

        // single throws unless exactly one details fragment sits among the nav host's children.
        val order = shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost)!!.childFragmentManager.fragments.filterIsInstance<GarnoBexOrderProductDetailsFragment>().single()
        assertEquals("Confirmed", order.statusFilter)
        // With the filter set to Confirmed, the fragment's productCount is asserted to be 2.
        assertEquals(2, order.productCount)
    }

    @Test
    fun anAttributeIsAdded() {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexAttributeBtn).performClick()
        assertEquals(R.id.garnoBexProductAttributeFragment, nav(shop).currentDestination!!.id)
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.attributeRV).adapter?.itemCount == 1 })
        // The text typed in productAttributeNumberET is sent as the attribute's title.
        shop.findViewById<EditText>(R.id.productAttributeNumberET).setText("Color")
        // addBtn is clicked between typing the title and the value; the request must then carry
        // title Color and values [Red].
        shop.findViewById<View>(R.id.addBtn).performClick()
        shop.findViewById<EditText>(R.id.attributeET).setText("Red")
        shop.findViewById<View>(R.id.braroTroAttributeStatusSwitch).performClick()
        shop.findViewById<View>(R.id.productAttributeAddBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.attributeRV).adapter?.itemCount == 2 })
        val sent = StandInServer.received().last { it.path == "attributes/createOrUpdate" }.json().asJsonObject
        assertEquals("Color", sent.get("title").asString)
        assertEquals("Red", sent.getAsJsonArray("values")[0].asString)
        // status is true after the single click on the status switch.
        assertTrue(sent.get("status").asBoolean)
    }
}
