package com.bd.deliverytiger.app.j8

import android.content.Intent
import android.os.Looper
import app.account.LoanOptionsSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.wellera.home.WelleraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs

/** The shop's way in that its tests share. */
object ShopSteps {

    /**
     * Signs in, chooses the bottom bar's business-spread item and the shop's row in its sheet; the
     * merchant's payment check (partner 75) lets the shop open.
     */
    fun openShop(): WelleraActivity {
        val home = AppTestSupport.signInToHome()
        // The dashboard stores the rows the server offers; the sheet shows the shop's row.
        assertTrue(AppTestSupport.idleUntil { AppPrefs.pref.getBoolean("welleraOption", false) })
        home.bottomNavigationView.selectedItemId = R.id.nav_wellera
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(LoanOptionsSheet.TAG) as LoanOptionsSheet
        val row = sheet.requireView().findViewById<android.view.View>(R.id.welleraMainLayout)
        assertEquals(android.view.View.VISIBLE, row.visibility)
        row.performClick()
        var started: Intent? = null
        // Home's notification permission request comes first (no component); the shop's start follows.
        assertTrue(AppTestSupport.idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component != null }?.also { started = it } != null })
        assertEquals(WelleraActivity::class.java.name, started!!.component!!.className)
        return Robolectric.buildActivity(WelleraActivity::class.java, started).setup().visible().get()
    }

    /** From the shop's menu: the product list's "new product" button opens the product form. */
    fun openProductForm(shop: WelleraActivity) {
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<android.widget.TextView>(R.id.shopIdText)?.text?.isNotEmpty() == true })
        shop.findViewById<android.view.View>(R.id.welleraProductsBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<android.view.View>(R.id.newProductAddBtn)?.isShown == true })
        shop.findViewById<android.view.View>(R.id.newProductAddBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<android.view.View>(R.id.wp_imageView)?.isShown == true })
    }
}
