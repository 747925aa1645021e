/*
 * Signs in, opens the referral screen from the drawer menu and waits until both offer texts match
 * the app's own format strings filled with the expected numbers. It then taps refer and checks
 * that the chooser wraps a share intent whose text carries the signed-in mobile number as the
 * URL-encoded referrer parameter.
 */
package com.bd.deliverytiger.app.j1

import android.content.Intent
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The referral screen: the two offers from the server, and the sign-up link shared. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    /**
     * One server for the whole class, started before any of its tests.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    /**
     * stopKoin clears the global Koin context after each test, so the next sign-in can start the
     * app's Koin again.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun offersAreShownAndTheLinkIsShared() {
        val home = AppTestSupport.signInToHome()
        // The drawer's referral item.
        home.navView.menu.performIdentifierAction(R.id.nav_referral, 0)
        val referee = home.getString(R.string.referral_referee_offer, 5, 30)
        val referrer = home.getString(R.string.referral_referrer_offer, 10, 30)
        assertTrue(AppTestSupport.idleUntil {
            home.findViewById<TextView>(R.id.refereeOffer)?.text.toString() == referee &&
                home.findViewById<TextView>(R.id.referrerOffer)?.text.toString() == referrer
        })

        home.findViewById<TextView>(R.id.referBtn).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("referrer%3D01711000001"))
    }
}
