package com.bd.deliverytiger.app.j9

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProductCreateTest : StandInTest() {
    /**
     * Reseeding per test keeps one test's sent products out of another's "last" request lookup.
     */
    @Before
    fun freshSeed() = AppTestSupport.freshServer()

    /**
     * The product form's add button (ProductCreateActionListener 2) sends the product with the variation
     * made in the attribute's sheet (its image through ActionClickListener 22) and goes back to the list.
     */
    @Test
    fun aNewProductIsSentAndTheFormGoesBack() {
        // The helper test object is reused only for its shop-opening and nav-controller code.
        val shopTest = GarnoBexShopTest()
        val shop = shopTest.openShop()
        val nav = shopTest.nav(shop)
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        // The add button exists only once the product list has been shown, so the test waits for
        // it before tapping.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<View>(R.id.newProductAddBtn) != null })
        shop.findViewById<View>(R.id.newProductAddBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { nav.currentDestination!!.id == R.id.garnoBexBraroTroCreateFragment })
        // The form instance is reached through the nav host's primary navigation fragment, so its
        // state (categoryName, categoryId, productState) can be read directly.
        val form = shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost)!!.childFragmentManager.primaryNavigationFragment as GarnoBexBraroTroCreateFragment
        val spinner = shop.findViewById<Spinner>(R.id.categorySpinner)
        assertTrue(AppTestSupport.idleUntil { spinner.adapter?.count == 3 })
        pickImage(shop)
        shop.findViewById<EditText>(R.id.productNameET).setText("Jamdani")
        shop.findViewById<EditText>(R.id.salePriceET).setText("2500")
        shop.findViewById<EditText>(R.id.productCategoryDescriptionET).setText("Handwoven")
        spinner.setSelection(1)
        // Each poll advances the main looper by 20 ms so the spinner's posted selection callback
        // runs and fills categoryName.
        assertTrue(AppTestSupport.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            form.categoryName.isNotEmpty()
        })
        addVariation(shop, form)
        shop.findViewById<View>(R.id.addShopProductBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { nav.currentDestination!!.id == R.id.garnoBexProductFragment })
        // Only the newest create/update request counts, since the form may send others earlier in
        // the same run.
        val sent = StandInServer.received().last { it.path == "products/createOrUpdate" }.json().asJsonObject
        assertEquals("Jamdani", sent.get("name").asString)
        // The sale price typed above, 2500, is expected in the body's "quantity" field.
        assertEquals(2500, sent.get("quantity").asInt)
        // The id sent must be the one the form took from the category selected at position 1.
        assertEquals(form.categoryId, sent.getAsJsonArray("categoryIds")[0].asString)
        val variation = sent.getAsJsonArray("variations")[0].asJsonObject
        // The variation carries the name, the URI answered to the sheet's picker and the value at
        // position 2 of the sheet's attribute spinner, which the test expects to be "M".
        assertEquals(listOf("Jamdani red", "file:///sdcard/jamdani-red.jpg", "M"), listOf(variation.get("title").asString,
            variation.getAsJsonArray("images")[0].asString, variation.getAsJsonArray("attributes")[0].asJsonObject.get("value").asString))
    }

    /** The product details' edit icon opens the form with the product's values; save (ProductCreateActionListener 3) sends it with its id. */
    @Test
    fun aProductIsEditedAndSaved() {
        val shopTest = GarnoBexShopTest()
        val shop = shopTest.openShop()
        val nav = shopTest.nav(shop)
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        // Waits until the list's first row is bound, since findViewHolderForAdapterPosition
        // returns null before layout.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.braroTroRV)?.findViewHolderForAdapterPosition(0) != null })
        shop.findViewById<RecyclerView>(R.id.braroTroRV).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<View>(R.id.deleteIV) != null })
        // Tapping the view with id deleteIV on the details screen is what leads to the create
        // form, as the next wait checks.
        shop.findViewById<View>(R.id.deleteIV).performClick()
        assertTrue(AppTestSupport.idleUntil { nav.currentDestination!!.id == R.id.garnoBexBraroTroCreateFragment })
        val form = shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost)!!.childFragmentManager.primaryNavigationFragment as GarnoBexBraroTroCreateFragment
        // The category spinner comes preselected with the product's category.
        assertTrue(AppTestSupport.idleUntil { form.categoryName.isNotEmpty() })
        pickImage(shop)
        shop.findViewById<EditText>(R.id.salePriceET).setText("1500")
        shop.findViewById<View>(R.id.saveProductBtn).performClick()
        // Saving an existing product returns to the details screen, not the list.
        assertTrue(AppTestSupport.idleUntil { nav.currentDestination!!.id == R.id.garnoBexProductDetailsFragment })
        val sent = StandInServer.received().last { it.path == "products/createOrUpdate" }.json().asJsonObject
        // The seeded product's id and unchanged name show the edit kept the original record; only
        // the price moved into "quantity".
        assertEquals(11, sent.get("id").asInt)
        assertEquals("Tangail cotton saree", sent.get("name").asString)
        assertEquals(1500, sent.get("quantity").asInt)
    }

    /** The form's attribute spinner (FragmentObserver 23, written back) lists the attributes; choosing one opens its variation sheet. */
    @Test
    fun aChosenAttributeOpensItsVariationSheet() {
        val shopTest = GarnoBexShopTest()
        val shop = shopTest.openShop()
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<View>(R.id.newProductAddBtn) != null })
        shop.findViewById<View>(R.id.newProductAddBtn).performClick()
        // A lambda re-finds the spinner on every poll because the form's views are not there yet
        // right after the tap.
        val spinner = { shop.findViewById<Spinner>(R.id.spinner) }
        // Two entries means the attributes have loaded; position 1 is the entry the final assert
        // sees as "Size".
        assertTrue(AppTestSupport.idleUntil { spinner()?.adapter?.count == 2 })
        spinner().setSelection(1)
        val form = shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost)!!.childFragmentManager.primaryNavigationFragment as GarnoBexBraroTroCreateFragment
        // The sheet is added to the form's parent fragment manager under VariationBottomSheet.TAG,
        // so that is where the test looks for it.
        assertTrue(AppTestSupport.idleUntil { form.parentFragmentManager.findFragmentByTag(emi.collection.dialog.VariationBottomSheet.TAG)?.isAdded == true })
        // Choosing the attribute stores its name in productName and sets lastRequestId to 1.
        assertEquals(listOf("Size", 1), listOf(form.productName, form.lastRequestId))
    }

    /** A variation price that is not a whole number (12.5) is refused with the price prompt; nothing is added. */
    @Test
    fun aVariationPriceThatIsNotAWholeNumberIsRefused() {
        val shop = GarnoBexShopTest().openShop()
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<View>(R.id.newProductAddBtn) != null })
        shop.findViewById<View>(R.id.newProductAddBtn).performClick()
        val attributes = { shop.findViewById<Spinner>(R.id.spinner) }
        assertTrue(AppTestSupport.idleUntil { attributes()?.adapter?.count == 2 })
        attributes().setSelection(1)
        val form = shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost)!!.childFragmentManager.primaryNavigationFragment as GarnoBexBraroTroCreateFragment
        // The cast to a nullable type lets the lookup return null while the sheet is still being
        // added.
        val sheet = { form.parentFragmentManager.findFragmentByTag(emi.collection.dialog.VariationBottomSheet.TAG) as emi.collection.dialog.VariationBottomSheet? }
        // The ?: 0 covers a sheet or binding not yet created; more than one entry means its
        // attribute values have loaded.
        assertTrue(AppTestSupport.idleUntil { (sheet()?.binding?.spinner?.adapter?.count ?: 0) > 1 })
        val view = sheet()!!.requireView()
        view.findViewById<View>(R.id.variationProductIcon).performClick()
        // Started activities are drained until the GET_CONTENT one; if none was started, first
        // throws NoSuchElementException.
        val pick = generateSequence { shadowOf(shop).nextStartedActivity }.first { it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(shop).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/jamdani-red.jpg")))
        view.findViewById<EditText>(R.id.variationNameET).setText("Jamdani red")
        view.findViewById<EditText>(R.id.variationSalePriceET).setText("12.5")
        view.findViewById<EditText>(R.id.variationProductCategoryDescriptionET).setText("Red border")
        view.findViewById<Spinner>(R.id.variationAttributeSpinner).setSelection(2)
        // Advancing 100 ms lets the attribute selection's posted callback run before submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.findViewById<View>(R.id.submitVariation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal is detected only by the exact text of the latest toast.
        assertEquals("\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u09ac\u09bf\u0995\u09cd\u09b0\u09df\u09ae\u09c2\u09b2\u09cd\u09af \u09b2\u09bf\u0996\u09c1\u09a8", ShadowToast.getTextOfLatestToast())
        // productState.images fills only when a variation is accepted (see addVariation's final
        // wait), so an empty list shows nothing was added.
        assertTrue(form.productState.images.isEmpty())
    }

    /** Chooses the form's attribute "Size" and fills its variation sheet: image, name, price, description, value "M". */
    private fun addVariation(shop: Activity, form: GarnoBexBraroTroCreateFragment) {
        // The view is looked up once here, since the caller has already waited for the form to
        // appear.
        val attributes = shop.findViewById<Spinner>(R.id.spinner)
        assertTrue(AppTestSupport.idleUntil { attributes.adapter?.count == 2 })
        attributes.setSelection(1)
        val sheet = { form.parentFragmentManager.findFragmentByTag(emi.collection.dialog.VariationBottomSheet.TAG) as emi.collection.dialog.VariationBottomSheet? }
        assertTrue(AppTestSupport.idleUntil { (sheet()?.binding?.spinner?.adapter?.count ?: 0) > 1 })
        val view = sheet()!!.requireView()
        view.findViewById<View>(R.id.variationProductIcon).performClick()
        val pick = generateSequence { shadowOf(shop).nextStartedActivity }.first { it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(shop).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/jamdani-red.jpg")))
        view.findViewById<EditText>(R.id.variationNameET).setText("Jamdani red")
        // A whole-number price, unlike the 12.5 that the refusal test uses, so the sheet accepts
        // the variation.
        view.findViewById<EditText>(R.id.variationSalePriceET).setText("2600")
        view.findViewById<EditText>(R.id.variationProductCategoryDescriptionET).setText("Red border")
        view.findViewById<Spinner>(R.id.variationAttributeSpinner).setSelection(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.findViewById<View>(R.id.submitVariation).performClick()
        // A non-empty image list is the sign the form took the submitted variation.
        assertTrue(AppTestSupport.idleUntil { form.productState.images.isNotEmpty() })
    }

    /** Taps the form's image and answers the picker with an image. */
    private fun pickImage(shop: Activity) {
        shop.findViewById<View>(R.id.productIcon).performClick()
        // The form's own image uses ACTION_PICK, while the variation sheet's uses
        // ACTION_GET_CONTENT, so each helper filters by its own action.
        val pick = generateSequence { shadowOf(shop).nextStartedActivity }.first { it.action == Intent.ACTION_PICK }
        shadowOf(shop).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/jamdani.jpg")))
    }
}
