package com.bd.deliverytiger.app.j8

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.LoanOptionsSheet
import prefs.AppPrefs
import app.wellera.themes.ThemeListAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.wellera.home.WelleraActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dokanselection.DokanSelectionBottomSheet
import app.dokan.area.DokanAreaBottomSheet
import app.dokan.area.DokanDistrictBottomSheet
import app.place.search.PlaceSearchSheet
import categoryselection.CategorySelectionSheet
import unitselection.UnitSelectionSheet
import app.subcategory.SubCategorySelectionSheet
import standin.StandInServer
import app.brarotro.click.ProductImageAdapter
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.esafirm.imagepicker.features.ImagePickerConfig

@RunWith(RobolectricTestRunner::class)
class WelleraShopTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() {
        stopKoin()
        // Each test starts from the seed: the shop tests change the shop and read what was received.
        AppTestSupport.freshServer()
    }

    private fun openShop() = ShopSteps.openShop()

    private fun text(activity: WelleraActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    @Test
    fun shopSignsInWithTheMerchantsSessionAndShowsItsFigures() {
        val shop = openShop()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopIdText).isNotEmpty() })
        assertEquals("Rahim Fashion House", text(shop, R.id.shopNameText))
        // The figures are written in Bengali digits: shop 7001, 2 products, 2500 taka.
        assertEquals("৭০০১", text(shop, R.id.shopIdText))
        assertEquals("২", text(shop, R.id.totalCountText))
        assertTrue(text(shop, R.id.balanceText).startsWith("৳ ২"))
        val login = StandInServer.received().last { it.path == "login" }
        assertEquals("01711000001", login.query["mobile_number"])
    }

    @Test
    fun themesListTheShopsThemesAndApplyOne() {
        val shop = openShop()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopIdText).isNotEmpty() })
        shop.findViewById<android.view.View>(R.id.welleraThemesBtn).performClick()
        val adapter = { shop.findViewById<RecyclerView>(R.id.themeNameRecyclers)?.adapter as? ThemeListAdapter }
        assertTrue(AppTestSupport.idleUntil { adapter()?.themes?.any { it.isThemeSelected } == true })
        assertEquals(listOf("Classic", "Fresh", "Bold"), adapter()!!.themes.map { it.name })
        assertEquals(1, adapter()!!.themes.single { it.isThemeSelected }.id)

        val list = shop.findViewById<RecyclerView>(R.id.themeNameRecyclers)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.previewBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "online-shop/theme" } })
        assertEquals("2", StandInServer.received().last { it.path == "online-shop/theme" }.query["theme"])
        assertEquals(2, StandInServer.store().find("welleraShops", "id", "7001").get("theme").asInt)
    }

    /** A shop pin that is not the merchant's password: the shop refuses, the screen says so and shows no figures. */
    @Test
    fun aWrongShopPinShowsTheServersMessageAndNoFigures() {
        StandInServer.store().find("welleraUsers", "mobile_number", "01711000001").addProperty("pin", "999999")
        try {
            val shop = openShop()
            assertTrue(AppTestSupport.idleUntil { ShadowToast.getLatestToast() != null && StandInServer.received().any { it.path == "login" } })
            assertEquals("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", ShadowToast.getTextOfLatestToast())
            assertEquals("", text(shop, R.id.shopIdText))
            // Only what followed this sign-in: a request of an earlier test may land late.
            assertTrue(StandInServer.received().dropWhile { it.path != "login" }.none { it.path == "online-shop" })
        } finally {
            AppTestSupport.freshServer()
        }
    }

    /** A merchant the shop doesn't know gets a shop opened, linked to the merchant, and sees its figures. */
    @Test
    fun aMerchantUnknownToTheShopGetsAShopOpened() {
        StandInServer.store().find("welleraUsers", "mobile_number", "01711000001").addProperty("mobile_number", "01711999999")
        try {
            val shop = openShop()
            assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopIdText).isNotEmpty() })
            assertEquals("৭০০২", text(shop, R.id.shopIdText))
            val registration = StandInServer.received().last { it.path == "direct_registration" }
            assertEquals("01711000001", registration.query["mobile_number"])
            assertTrue(StandInServer.received().any { it.path == "api/Update/AddWelleraShopId/1001/7002" })
        } finally {
            AppTestSupport.freshServer()
        }
    }

    /** Opens the shop's settings from the shop's menu; they show the shop's values and type. */
    private fun openSettings(shop: WelleraActivity) {
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopIdText).isNotEmpty() })
        shop.findViewById<android.view.View>(R.id.welleraSettingsBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopTypeET) == "Fashion" })
        assertEquals(listOf("wellera.market/shop/", "rahim-fashion", "Rahim Fashion House", "01711000001"),
            listOf(R.id.shopBaseUrlTV, R.id.slugTV, R.id.shopNameET, R.id.shopUserMobileNumberTV).map { text(shop, it) })
    }

    /** Opens the shop's update form from the settings' update button, with the shop's values. */
    private fun openUpdateForm(shop: WelleraActivity): Fragment {
        openSettings(shop)
        shop.findViewById<android.view.View>(R.id.infoUpdateButton).performClick()
        // The saved area comes back with its district and division.
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.etAreaName) == "Dhanmondi" })
        assertEquals("Dhaka", text(shop, R.id.etDivision))
        val host = shop.supportFragmentManager.findFragmentById(R.id.welleraNavHost) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theUpdateFormSavesTheChosenShopTypeAndName() {
        val shop = openShop()
        val form = openUpdateForm(shop)
        shop.findViewById<EditText>(R.id.shopNameET).setText("Rahim Grocery")
        shop.findViewById<android.view.View>(R.id.etShopType).performClick()
        val sheet = { form.childFragmentManager.findFragmentByTag(DokanSelectionBottomSheet.TAG) as? DokanSelectionBottomSheet }
        assertTrue(AppTestSupport.idleUntil { sheet()?.view != null })
        val list = sheet()!!.placeListRV
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.etShopType) == "Grocery" })
        shop.findViewById<android.view.View>(R.id.infoUpdateButton).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "Successfully Saved" })
        val edit = StandInServer.received().last { it.path == "shop/edit" }
        assertEquals(listOf("7001", "Rahim Grocery", "2", "301"), listOf("shop_id", "name", "type", "area").map { edit.query[it] })
        assertEquals("Rahim Grocery", StandInServer.store().find("welleraShops", "id", "7001").get("name").asString)
    }

    /** A shop with real coordinates: the save's answer carries them and the form still reports it saved. */
    @Test
    fun theUpdateFormSavesAShopWithFractionalCoordinates() {
        StandInServer.store().find("welleraShops", "id", "7001").apply { addProperty("lat", 23.7465); addProperty("lng", 90.376) }
        val shop = openShop()
        openUpdateForm(shop)
        shop.findViewById<android.view.View>(R.id.infoUpdateButton).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "Successfully Saved" })
    }

    /** The form's picture picks the logo: it is uploaded, set as the shop's logo and served at its url. */
    @Test
    fun theUpdateFormsPictureBecomesTheShopsLogo() {
        val shop = openShop()
        val form = openUpdateForm(shop) as com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment
        val photo = java.io.File(shop.cacheDir, "logo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shop.findViewById<android.view.View>(R.id.profileImage).performClick()
        val picker = shadowOf(shop).nextStartedActivityForResult
        shadowOf(shop).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        val kept = StandInServer.store().find("welleraShops", "id", "7001")
        assertTrue(AppTestSupport.idleUntil { kept.has("logo_url") })
        assertEquals(kept.get("logo_url").asString, form.imageUrl)
        assertEquals(listOf<Byte>(1, 2, 3), java.net.URL(form.imageUrl).readBytes().toList())
    }

    /** A new division clears the district, and the area list then asks for a district first. */
    @Test
    fun theAreaListAsksForADistrictFirst() {
        val shop = openShop()
        openUpdateForm(shop)
        shop.findViewById<android.view.View>(R.id.etDivision).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "area/all" } && text(shop, R.id.etDistrict).isEmpty() })
        shop.findViewById<android.view.View>(R.id.etAreaName).performClick()
        assertEquals("Please select district first!", ShadowToast.getTextOfLatestToast())
    }

    /** The division, then the district, then the area are picked from their sheets; the save sends the area. */
    @Test
    fun theUpdateFormSavesTheAreaPickedThroughDivisionAndDistrict() {
        val shop = openShop()
        val form = openUpdateForm(shop)
        fun pick(sheetList: () -> RecyclerView?, row: Int) {
            assertTrue(AppTestSupport.idleUntil { sheetList() != null })
            val list = sheetList()!!
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        shop.findViewById<android.view.View>(R.id.etDivision).performClick()
        pick({ (form.childFragmentManager.findFragmentByTag(PlaceSearchSheet.TAG) as? PlaceSearchSheet)?.takeIf { it.view != null }?.placeListRV }, 0)
        shop.findViewById<android.view.View>(R.id.etDistrict).performClick()
        pick({ (form.childFragmentManager.findFragmentByTag(DokanDistrictBottomSheet.TAG) as? DokanDistrictBottomSheet)?.takeIf { it.view != null }?.placeListRV }, 1)
        assertEquals("Gazipur", text(shop, R.id.etDistrict))
        shop.findViewById<android.view.View>(R.id.etAreaName).performClick()
        pick({ (form.parentFragmentManager.findFragmentByTag(DokanAreaBottomSheet.TAG) as? DokanAreaBottomSheet)?.takeIf { it.view != null }?.placeListRV }, 0)
        assertEquals("Tongi", text(shop, R.id.etAreaName))
        shop.findViewById<android.view.View>(R.id.infoUpdateButton).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "Successfully Saved" })
        assertEquals("311", StandInServer.received().last { it.path == "shop/edit" }.query["area"])
    }

    /** The social links screen, opened from the settings' social media card, saves the typed link. */
    @Test
    fun theSocialLinksScreenSavesTheFacebookLink() {
        StandInServer.store().find("welleraShops", "id", "7001").addProperty("instagram", "rahim.ig")
        val shop = openShop()
        openSettings(shop)
        shop.findViewById<android.view.View>(R.id.socialMediaInformationCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shop.findViewById<EditText>(R.id.facebookET).setText("facebook.com/rahimfashion")
        shop.findViewById<android.view.View>(R.id.infoUpdateButton).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7" })
        val saved = StandInServer.store().find("welleraShops", "id", "7001")
        assertEquals(listOf("facebook.com/rahimfashion", "rahim.ig"), listOf(saved.get("facebook").asString, saved.get("instagram").asString))
    }

    /** The settings' store link card opens the link sheet; a new link is saved and the settings show it. */
    @Test
    fun theStoreLinkSheetChangesTheShopsLink() {
        val shop = openShop()
        openSettings(shop)
        shop.findViewById<android.view.View>(R.id.storeLinkInformationCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = shop.supportFragmentManager.findFragmentById(R.id.welleraNavHost) as NavHostFragment
        val sheet = host.childFragmentManager.findFragmentByTag(
            com.bd.deliverytiger.app.ui.wellera.wellera_settings.OnlineStoreLinkBottomSheet.TAG)!!
        val field = sheet.requireView().findViewById<EditText>(R.id.onlineStoreLinkUpdateET)
        assertEquals("rahim-fashion", field.text.toString())
        field.setText("rahim-shop")
        sheet.requireView().findViewById<android.view.View>(R.id.storeLinkUpdateButton).performClick()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.slugTV) == "rahim-shop" })
        assertEquals("rahim-shop", StandInServer.store().find("welleraShops", "id", "7001").get("slug").asString)
    }

    /** The shop's menu opens the order pager; its first tab lists the shop's new orders, and a row opens the order's details. */
    @Test
    fun theOrderListShowsTheShopsNewOrders() {
        val shop = openShop()
        openNewOrder(shop)
        assertEquals("9001", StandInServer.received().last { it.path == "online-shop/orders/details" }.query["order_id"])
        assertEquals(1, shop.findViewById<RecyclerView>(R.id.productRecyclerView).adapter!!.itemCount)
    }

    /** Opens the order pager from the shop's menu and the first new order's details. */
    private fun openNewOrder(shop: WelleraActivity) {
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopIdText).isNotEmpty() })
        shop.findViewById<android.view.View>(R.id.welleraOrderListBtn).performClick()
        // The order pager keeps its pages in its own child fragment manager.
        val pager = { (shop.supportFragmentManager.findFragmentById(R.id.welleraNavHost) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<com.bd.deliverytiger.app.ui.wellera.wellera_orderlist.OrderListFragment>().firstOrNull() }
        val tab = { pager()?.childFragmentManager?.fragments?.filterIsInstance<app.wellera.orders.NewOrderListFragment>()?.firstOrNull() }
        assertTrue(AppTestSupport.idleUntil { tab()?.allOrders?.isNotEmpty() == true })
        assertEquals(listOf(9001), tab()!!.allOrders.map { it.id })
        // The tab's row click (NewOrderOpenDetails) opens the order's details: its products and note.
        tab()!!.adapter.clickCallBack!!.invoke(0, tab()!!.allOrders[0])
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.noteText) == "Please call before delivery" })
    }

    /** The details' status button moves a pending order on to accepted; the details then offer processing. */
    @Test
    fun theStatusButtonMovesTheOrderOn() {
        val shop = openShop()
        openNewOrder(shop)
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.statusActionText) == "ACCEPTED" })
        shop.findViewById<android.view.View>(R.id.statusButton).performClick()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.statusActionText) == "PROCESSING" })
        val update = StandInServer.received().last { it.path == "online-shop/orders/update" }
        assertEquals(listOf("7001", "9001", "accepted"), listOf("shop_id", "order_id", "delivery_status").map { update.query[it] })
        assertEquals("accepted", StandInServer.store().find("welleraOrders", "id", "9001").get("delivery_status").asString)
    }

    /** The shop's menu opens the product list, which asks for the shop's products. */
    @Test
    fun theShopsMenuOpensTheProductList() {
        val shop = openShop()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopIdText).isNotEmpty() })
        shop.findViewById<android.view.View>(R.id.welleraProductsBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "product/all" } })
        assertEquals("7001", StandInServer.received().last { it.path == "product/all" }.query["shop_id"])
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<android.view.View>(R.id.newProductAddBtn)?.isShown == true })
        // The answer fills the list with the shop's products.
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.braroTroRV)?.adapter?.itemCount == 2 })
    }

    /** Opens the product list from the shop's menu and its first product's details (Cotton Panjabi). */
    private fun openFirstProduct(shop: WelleraActivity) {
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopIdText).isNotEmpty() })
        shop.findViewById<android.view.View>(R.id.welleraProductsBtn).performClick()
        val row = { shop.findViewById<RecyclerView>(R.id.braroTroRV)?.findViewHolderForAdapterPosition(0) }
        assertTrue(AppTestSupport.idleUntil { row() != null })
        row()!!.itemView.performClick()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.productNameTV) == "Cotton Panjabi" })
        // The details reload the shop on resume behind a progress dialog; its answer resets the figures.
        assertTrue(AppTestSupport.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false })
    }

    private fun figures(shop: WelleraActivity) =
        (shop.findViewById<RecyclerView>(R.id.productDetailsRV1).adapter as app.brarotro.click.ProductListAdapter).items.map { it!!.value }

    /** A row of the product list opens its details: price, stock 15 at cost 900 worth 13500, profit 300. */
    @Test
    fun aProductRowOpensItsDetails() {
        val shop = openShop()
        openFirstProduct(shop)
        assertEquals("\u09f3 1200", text(shop, R.id.productPriceTV))
        assertEquals(listOf("15", "\u09f3 900", "\u09f3 300", "\u09f3 13500"), figures(shop).take(4))
    }

    /** A product without a gallery opens its details, with no images in the slider. */
    @Test
    fun aProductWithoutImagesOpensItsDetails() {
        val shop = openShop()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.shopIdText).isNotEmpty() })
        (shop.supportFragmentManager.findFragmentById(R.id.welleraNavHost) as NavHostFragment).navController
            .navigate(R.id.nav_wellera_braroTroOneItemDetailsFragment, androidx.core.os.bundleOf("dataModel" to app.product4.Product(name = "Plain Tee")))
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.productNameTV) == "Plain Tee" })
    }

    /** The quantity sheet's update sends the product with the typed stock; the details show it. */
    @Test
    fun theQuantitySheetUpdatesTheStock() {
        val shop = openShop()
        openFirstProduct(shop)
        shop.findViewById<android.view.View>(R.id.editLinearLayout).performClick()
        val sheet = { shop.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<app.brarotro.click.ProductNumberDialog>().firstOrNull() }
        assertTrue(AppTestSupport.idleUntil { sheet()?.view != null })
        sheet()!!.requireView().findViewById<EditText>(R.id.productNumberET).setText("20")
        sheet()!!.requireView().findViewById<android.view.View>(R.id.updateProductBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { figures(shop)[0] == "20" })
        assertEquals("20", StandInServer.received().last { it.path == "product" }.query["stock"])
        assertEquals("", StandInServer.received().last { it.path == "product" }.query["barcode"])
        assertEquals(20, StandInServer.store().find("welleraProducts", "unique_id", "P-1001").get("stock").asInt)
    }

    /** The quantity sheet's minus lowers the shown stock by one, and its plus raises it again. */
    @Test
    fun theQuantitySheetsMinusLowersAndPlusRaisesTheStock() {
        val shop = openShop()
        openFirstProduct(shop)
        shop.findViewById<android.view.View>(R.id.editLinearLayout).performClick()
        val sheet = { shop.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<app.brarotro.click.ProductNumberDialog>().firstOrNull() }
        assertTrue(AppTestSupport.idleUntil { sheet()?.view != null })
        val input = sheet()!!.requireView().findViewById<EditText>(R.id.productNumberET)
        assertEquals("15", input.text.toString())
        sheet()!!.requireView().findViewById<android.view.View>(R.id.minusBtn).performClick()
        assertEquals("14", input.text.toString())
        sheet()!!.requireView().findViewById<android.view.View>(R.id.plusBtn).performClick()
        assertEquals("15", input.text.toString())
    }

    /** The details' share button offers the product's link: the shop's domain and the product's slug (stand-in product/ID). */
    @Test
    fun theDetailsShareTheProductsLink() {
        val shop = openShop()
        openFirstProduct(shop)
        val details = { shop.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment>().first() }
        assertTrue(AppTestSupport.idleUntil { details().secondText == "cotton-panjabi" && details().firstText.isNotEmpty() })
        shop.findViewById<android.view.View>(R.id.productNumberBtn).performClick()
        val sheet = { shop.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<app.brarotro.click.ProductLinkShareSheet>().firstOrNull()?.view }
        assertTrue(AppTestSupport.idleUntil { sheet() != null })
        val shown = listOf(R.id.productLinkUrlTV, R.id.productLinkTV).map { sheet()!!.findViewById<TextView>(it).text.toString() }
        assertTrue(shown.toString(), "http://dev.storefront.example/rahim-fashion/product/cotton-panjabi" in shown)
    }

    /** The details' second edit icon opens the product form filled with the product (BraroTroNavClickListener 1). */
    @Test
    fun theDetailsOpenTheFilledProductForm() {
        val shop = openShop()
        openFirstProduct(shop)
        shop.findViewById<android.view.View>(R.id.deleteIV).performClick()
        assertTrue(AppTestSupport.idleUntil { text(shop, R.id.wp_editText8) == "Cotton Panjabi" })
        assertEquals("1200", text(shop, R.id.wp_editText10))
    }

    /** The details' delete, once agreed to, sends the product with version -1; the shop drops it and the list comes back. */
    @Test
    fun aProductIsDeletedFromItsDetails() {
        val shop = openShop()
        openFirstProduct(shop)
        shop.findViewById<android.view.View>(R.id.shareBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.braroTroRV)?.adapter?.itemCount == 1 })
        assertEquals("-1", StandInServer.received().last { it.path == "product" }.query["version"])
        assertEquals(null, StandInServer.store().find("welleraProducts", "unique_id", "P-1001"))
    }

    /**
     * The product list's "new product" opens the form; the sub-category asks for a category first;
     * the category, sub-category and unit fields list the server's in sheets, and the picks are shown;
     * the save sends the product with them and the form closes.
     */
    @Test
    fun theProductFormPicksItsListsAndAddsTheProduct() {
        val shop = openShop()
        ShopSteps.openProductForm(shop)
        shop.findViewById<android.view.View>(R.id.wp_editText12).performClick()
        assertEquals("Please select Category first!", ShadowToast.getTextOfLatestToast())
        val host = shop.supportFragmentManager.findFragmentById(R.id.welleraNavHost) as NavHostFragment
        for ((field, tag, pick) in listOf(Triple(R.id.wp_editText1, CategorySelectionSheet.TAG, 1 to "মুদি"),
                Triple(R.id.wp_editText12, SubCategorySelectionSheet.TAG, 0 to "চাল"), Triple(R.id.wp_editText9, UnitSelectionSheet.TAG, 1 to "কেজি"))) {
            shop.findViewById<android.view.View>(field).performClick()
            val list = { host.childFragmentManager.findFragmentByTag(tag)?.view?.findViewById<RecyclerView>(R.id.place_list_rv) }
            assertTrue(AppTestSupport.idleUntil { (list()?.adapter?.itemCount ?: 0) > pick.first })
            list()!!.measure(0, 0); list()!!.layout(0, 0, 1080, 2000)
            list()!!.findViewHolderForAdapterPosition(pick.first)!!.itemView.performClick()
            val expected = pick.second
            assertTrue(AppTestSupport.idleUntil { text(shop, field) == expected })
        }
        shop.findViewById<TextView>(R.id.wp_editText8).text = "Miniket Rice"
        shop.findViewById<TextView>(R.id.wp_editText7).text = "5 kg bag"
        for ((id, number) in listOf(R.id.wp_editText10 to "450", R.id.wp_editText11 to "20", R.id.wp_labelText6 to "12345") +
                listOf(R.id.wp_editText2, R.id.wp_editText3, R.id.wp_editText4, R.id.wp_editText5, R.id.wp_editText6,
                    R.id.wp_editText13, R.id.wp_editText14, R.id.wp_editText15).map { it to "0" }) {
            shop.findViewById<TextView>(id).text = number
        }
        shop.findViewById<android.view.View>(R.id.wp_saveButton).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<android.view.View>(R.id.wp_saveButton) == null })
        val added = StandInServer.store().find("welleraProducts", "name", "Miniket Rice")
        assertEquals(listOf(7001, 450, 20, 2, 121), listOf("shop_id", "selling_price", "stock", "unit", "sub_category").map { added.get(it).asInt })
    }

    /** A product saved with the cost price and the other fields a switch hides left empty is added. */
    @Test
    fun aProductWithoutCostPriceIsAdded() {
        val shop = openShop()
        ShopSteps.openProductForm(shop)
        shop.findViewById<TextView>(R.id.wp_editText8).text = "Mustard Oil"
        shop.findViewById<TextView>(R.id.wp_editText7).text = "1 litre"
        for ((id, number) in listOf(R.id.wp_editText10 to "220", R.id.wp_editText11 to "10", R.id.wp_labelText6 to "12346") +
                listOf(R.id.wp_editText2, R.id.wp_editText4, R.id.wp_editText5, R.id.wp_editText14, R.id.wp_editText15).map { it to "0" }) {
            shop.findViewById<TextView>(id).text = number
        }
        shop.findViewById<android.view.View>(R.id.wp_saveButton).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<android.view.View>(R.id.wp_saveButton) == null })
        assertEquals(220, StandInServer.store().find("welleraProducts", "name", "Mustard Oil").get("selling_price").asInt)
    }

    /** The unit sheet, recreated as on a rotation, still lists its units. */
    @Test
    fun aRecreatedUnitSheetStillListsItsUnits() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        UnitSelectionSheet.newInstance(listOf(app.unit.AllUnitModelItem(bnName = "কেজি"))).show(host.get().supportFragmentManager, UnitSelectionSheet.TAG)
        host.recreate()
        val list = { host.get().supportFragmentManager.findFragmentByTag(UnitSelectionSheet.TAG)?.view?.findViewById<RecyclerView>(R.id.place_list_rv) }
        assertTrue(AppTestSupport.idleUntil { list()?.adapter?.itemCount == 1 })
    }

    /** A product with a 13-digit retail barcode is saved; the barcode is sent as scanned. */
    @Test
    fun aThirteenDigitBarcodeIsSentAsScanned() {
        val shop = openShop()
        ShopSteps.openProductForm(shop)
        for ((id, value) in listOf(R.id.wp_editText8 to "Tea", R.id.wp_editText7 to "1 box", R.id.wp_editText10 to "90", R.id.wp_editText11 to "5", R.id.wp_labelText6 to "0890123456789") +
                listOf(R.id.wp_editText2, R.id.wp_editText4, R.id.wp_editText5, R.id.wp_editText14, R.id.wp_editText15).map { it to "0" }) {
            shop.findViewById<TextView>(id).text = value
        }
        shop.findViewById<android.view.View>(R.id.wp_saveButton).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<android.view.View>(R.id.wp_saveButton) == null })
        assertEquals("0890123456789", StandInServer.received().last { it.path == "product" }.query["barcode"])
    }

    /** The form's image button offers the gallery; the picked image shows in the form's image list. */
    @Test
    fun aPickedImageShowsOnTheProductForm() {
        val shop = openShop()
        ShopSteps.openProductForm(shop)
        shop.findViewById<android.view.View>(R.id.wp_imageView).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.action2).performClick()
        val pick = generateSequence { shadowOf(shop).nextStartedActivity }.first { it.component?.className == ImagePickerActivity::class.java.name }
        assertEquals(5, (pick.getSerializableExtra(ImagePickerConfig::class.java.simpleName) as ImagePickerConfig).limit)
        shadowOf(shop).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().putStringArrayListExtra("selectedImages", arrayListOf("/sdcard/panjabi.jpg")))
        val images = shop.findViewById<RecyclerView>(R.id.wp_recyclerView).adapter as ProductImageAdapter
        assertTrue(AppTestSupport.idleUntil { images.itemCount == 1 })
        assertEquals("/sdcard/panjabi.jpg", images.images[0]?.url)
    }
}
