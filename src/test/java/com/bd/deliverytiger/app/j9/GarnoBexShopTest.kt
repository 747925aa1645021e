package com.bd.deliverytiger.app.j9

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.LoanOptionsSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexActivity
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
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class GarnoBexShopTest {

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
    fun stopApp() = stopKoin()

    /**
     * Signs in, chooses the business-spread item and the GarnoBex row; the merchant has no
     * GarnoBex account yet, so home offers the monthly charge and agreeing opens the shop.
     */
    private fun openShop(): GarnoBexActivity {
        val home = AppTestSupport.signInToHome()
        assertTrue(AppTestSupport.idleUntil { AppPrefs.pref.getBoolean("garnoBexLiveOption", false) })
        home.bottomNavigationView.selectedItemId = R.id.nav_wellera
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(LoanOptionsSheet.TAG) as LoanOptionsSheet
        sheet.requireView().findViewById<View>(R.id.garnobexMainLayout).performClick()
        assertTrue(AppTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var started: Intent? = null
        assertTrue(AppTestSupport.idleUntil { shadowOf(home).nextStartedActivity?.also { started = it } != null })
        assertEquals(GarnoBexActivity::class.java.name, started!!.component!!.className)
        return Robolectric.buildActivity(GarnoBexActivity::class.java, started).setup().visible().get()
    }

    private fun nav(shop: GarnoBexActivity) =
        (shop.supportFragmentManager.findFragmentById(R.id.garnoBexNavHost) as NavHostFragment).navController

    @Test
    fun shopCreatesTheMerchantsUserAndListsItsProducts() {
        val shop = openShop()
        assertEquals(R.id.garnoBexHomeFragment, nav(shop).currentDestination!!.id)
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "connect/fb-page" } })
        assertEquals("01711000001", StandInServer.received().last { it.path == "user/create" }.json().asJsonObject.get("phone_number").asString)
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        assertEquals(R.id.garnoBexProductFragment, nav(shop).currentDestination!!.id)
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.braroTroRV)?.adapter?.itemCount == 1 })
    }

    @Test
    fun ordersAreListed() {
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexOrderBtn).performClick()
        assertEquals(R.id.garnoBexOrderFragment, nav(shop).currentDestination!!.id)
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.onlineOrderRV)?.adapter?.itemCount == 1 })
    }

    @Test
    fun newProductBeforeAnyCategoryAsksForACategoryFirst() {
        StandInServer.store().list("garnoBexCategories").let { while (it.size() > 0) it.remove(0) }
        val shop = openShop()
        shop.findViewById<View>(R.id.garnoBexProductBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<RecyclerView>(R.id.braroTroRV)?.adapter?.itemCount == 1 })
        shop.findViewById<View>(R.id.newProductAddBtn).performClick()
        val asked = shop.getString(R.string.garnobex_category_first)
        assertTrue(AppTestSupport.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == asked
        })
        assertEquals(R.id.garnoBexProductFragment, nav(shop).currentDestination!!.id)
    }
}
