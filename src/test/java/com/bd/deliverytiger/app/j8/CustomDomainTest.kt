package com.bd.deliverytiger.app.j8

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account.LoanOptionsSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.wellera.home.WelleraActivity
import com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain.CustomDomainWelleraFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CustomDomainTest : StandInTest() {

    /** From the shop's menu, the custom domain screen takes the shop's site name and sends it as the custom domain. */
    @Test
    fun customDomainIsAskedForTheShopsSite() {
        val shop = ShopSteps.openShop()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<TextView>(R.id.shopIdText)?.text?.isNotEmpty() == true })

        shop.findViewById<View>(R.id.welleraCustomDomainBtn).performClick()
        // Seeing this request confirms the fetch for shop 7001 was made, but not that its answer
        // has reached the fragment yet.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "custom-domain/shop/7001" } })
        // The shop's answer reaches the screen after the request is listed: wait until the screen holds it.
        val page = shop.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<CustomDomainWelleraFragment>().single()
        // The field is private, so isAccessible is set before get can read it.
        val domain = CustomDomainWelleraFragment::class.java.getDeclaredField("customDomain").apply { isAccessible = true }
        assertTrue(AppTestSupport.idleUntil { (domain.get(page) as String).isNotEmpty() })
        shop.findViewById<View>(R.id.customBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "custom-domain" } })
        // The last matching request is taken, and its body is parsed as a JSON object.
        val sent = StandInServer.received().last { it.path == "custom-domain" }.json().asJsonObject
        assertEquals(7001, sent.get("shop_id").asInt)
        assertEquals("rahim-fashion", sent.get("domain").asString)
        assertEquals("rahim-fashion", StandInServer.store().find("welleraShops", "id", "7001").get("custom_domain").asString)
    }
}
