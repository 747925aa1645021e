/*
 * Checks that home requests POST_NOTIFICATIONS on opening. Feeding a denial back into the activity
 * shows a snackbar whose action opens the system's details page for this app.
 */
package com.bd.deliverytiger.app.j1

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import com.bd.deliverytiger.app.support.AppTestSupport
import com.google.android.material.R as MaterialR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home asks for the notification permission; a denial offers the app's settings page. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {

    /**
     * The server is set up once for the whole class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aDeniedNotificationPermissionOffersTheAppSettings() {
        val home = AppTestSupport.signInToHome()
        // The last permission request home made, which must ask for POST_NOTIFICATIONS alone.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())

        // The denial is delivered by calling the result callback directly with the request's own
        // code.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // The snackbar is found through its Material text id in the window's decor view.
        val bar = home.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text)
        assertEquals("Please grant Notification permission from App Settings", bar.text.toString())

        home.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_action).performClick()
        val settings = shadowOf(home).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        // The settings intent targets this package through a package: URI.
        assertEquals("package:" + home.packageName, settings.dataString)
    }
}
