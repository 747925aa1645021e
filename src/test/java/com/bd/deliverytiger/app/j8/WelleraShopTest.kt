package com.bd.deliverytiger.app.j8

import android.content.Intent
import android.widget.TextView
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
import standin.StandInServer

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
    fun stopApp() = stopKoin()

    /** Signs in, then opens the shop as home's business-spread sheet does. */
    private fun openShop(): WelleraActivity {
        val home = AppTestSupport.signInToHome()
        return Robolectric.buildActivity(WelleraActivity::class.java, Intent(home, WelleraActivity::class.java)).setup().visible().get()
    }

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
}
