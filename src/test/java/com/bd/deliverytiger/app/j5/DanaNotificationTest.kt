/*
 * Drives a loan push end to end under Robolectric. FCMService posts a notification, the test
 * unwraps the intent its tap would fire, and starts HomeActivity with that intent. It then follows
 * the activity home starts into DanaActivity. Each step feeds the next: the notification's pending
 * intent gives home's intent, home's started intent gives DanaActivity's, and DanaActivity holds
 * the nav host whose destination is checked. The test ends by waiting for the loan status request
 * to reach StandInServer.
 */
package com.bd.deliverytiger.app.j5

import android.app.NotificationManager
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.fcm.FCMService
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Job 1 of the loan flow from a push: the loan notification opens home, which opens the loan dashboard. */
@RunWith(RobolectricTestRunner::class)
class DanaNotificationTest : StandInTest() {

    @Test
    fun loanNotificationOpensTheLoanDashboard() {
        AppTestSupport.signInToHome()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("notificationType" to "DanaActivity", "body" to "Instalment due")).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reads the notification posted under id 9720 and unwraps its content PendingIntent to the
        // Intent it would fire; if nothing was posted under that id, this line fails.
        val tapped = shadowOf(shadowOf(manager).getNotification(9720).contentIntent).savedIntent

        val home = Robolectric.buildActivity(HomeActivity::class.java, tapped).setup().get()
        // Home may first ask for the notification permission; the loan screens are the activity it opens.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(DanaActivity::class.java.name, started.component!!.className)
        // visible() attaches the window, so the nav host fragment exists and has settled on its
        // start destination before it is looked up below.
        val dana = Robolectric.buildActivity(DanaActivity::class.java, started).setup().visible().get()
        val host = dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment
        assertEquals(R.id.nav_dana_dashboard, host.navController.currentDestination!!.id)
        // The status request can follow setup rather than happen inside it, so the test idles
        // until it appears instead of checking once.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "loan/status" } })
    }
}
