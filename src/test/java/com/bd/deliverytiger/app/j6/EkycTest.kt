/*
 * Tests the eKYC screen opened from HomeActivity's drawer, and the CameraActivity result that
 * feeds it. openEkyc finds NidVerificaionFragment among the nav host's child fragments. fillIn
 * registers a front camera, answers the camera request with a 4x4 bitmap, types the NID and sets
 * the birth date through SetDateTextLambda. The tests cover a valid submit (image upload,
 * verification update and saved preference), a wrong-length NID, and an already verified merchant.
 * The last test shrinks a full-size capture.
 */
package com.bd.deliverytiger.app.j6

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import androidx.camera.core.ImageCapture
import app.ui.clicks.PhotoCaptureCallback
import app.ui.clicks.SetDateTextLambda
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.ekyc.CameraActivity
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera
import prefs.AppPrefs
import standin.StandInServer
import java.io.File
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class EkycTest : StandInTest() {
    /** Signs in and opens the eKYC screen from the drawer's NID verification item. */
    private fun openEkyc(home: HomeActivity = AppTestSupport.signInToHome()): Pair<HomeActivity, NidVerificaionFragment> {
        // The menu item is triggered directly rather than by opening the drawer, and the test then
        // waits for the destination to change.
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_nid_verification, 0)
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j6_ekyc })
        // The fragment sits in the nav host's child fragment manager, so the children of every
        // top-level fragment are searched.
        val fragment = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NidVerificaionFragment>().first()
        return home to fragment
    }

    /** Takes the photo with the front camera (CameraActivity answering with its bitmap), types the NID and picks the birth date. */
    private fun fillIn(home: HomeActivity, fragment: NidVerificaionFragment, nid: String) {
        // Registers a front-facing camera with the shadow camera before the photo view is clicked
        // and starts CameraActivity; each call to fillIn adds it again.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val binding = fragment.binding!!
        binding.instalmentView.performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, started.intent.component?.className)
        // The result carries the bitmap itself under BitmapImage, not a Uri to it.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("BitmapImage", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        binding.loadingView.setText(nid)
        // Calls the date callback directly with the epoch millis of 1988-03-31, parsed in the
        // default time zone; the first test expects the date text to read back as 1988-03-31.
        SetDateTextLambda(fragment).invoke(SimpleDateFormat("yyyy-MM-dd").parse("1988-03-31")!!.time)
    }

    @Test
    fun nidAndPhotoAreSentVerifiedAndKept() {
        val (home, fragment) = openEkyc()
        fillIn(home, fragment, "1990123456")
        assertEquals("1988-03-31", fragment.binding!!.contentView.text.toString())
        fragment.binding!!.buttonView.performClick()
        // The test waits for the verification update request first, then for the preference flag
        // it leads to.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Update/V1/UpdateIsEkycVerified" } })
        assertTrue(AppTestSupport.idleUntil { AppPrefs.pref.getBoolean("isEkycVerified", false) })
        val upload = StandInServer.store().list("j6UploadedImages")[0].asJsonObject
        // The file name is built from the NID and the birth date: 1990123456 with 1988-03-31 gives
        // merchant_ekyc_1990123456_1988-03-31.jpg.
        assertEquals("merchant_ekyc_1990123456_1988-03-31.jpg", upload.get("fileName").asString)
        val update = StandInServer.store().list("j6EkycUpdates")[0].asJsonObject
        assertEquals("1990123456", update.get("nidNumber").asString)
        assertTrue(update.get("isEkycVerified").asBoolean)
    }

    @Test
    fun nidOfAWrongLengthIsRefused() {
        val (home, fragment) = openEkyc()
        // 1990123456 (10 digits) is accepted in the first test, while this 12-digit number is
        // refused.
        fillIn(home, fragment, "199012345678")
        fragment.binding!!.buttonView.performClick()
        assertEquals("\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09be\u09a4\u09c0\u09df\u09aa\u09b0\u09bf\u099a\u09df \u09aa\u09a4\u09cd\u09b0\u09c7\u09b0 \u09a1\u09bf\u099c\u09bf\u099f \u09b8\u09a0\u09bf\u0995 \u09a8\u09df", fragment.binding!!.priceView.error.toString())
        // The refusal is shown as the field error above, and no image upload is made.
        assertFalse(StandInServer.received().any { it.path == "Image/ImageUploadForFile" })
    }

    @Test
    fun aVerifiedMerchantIsToldSoAndItsOkGoesBack() {
        val home = AppTestSupport.signInToHome()
        // The flag is set before the screen opens, and on opening the fragment hides submit and
        // shows a dialog.
        AppPrefs.markEkycVerified()
        val start = home.navController.currentDestination?.id
        val (_, fragment) = openEkyc(home)
        assertEquals(android.view.View.GONE, fragment.binding!!.buttonView.visibility)
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's positive button takes home back to the destination it had before the eKYC
        // screen was opened.
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == start })
        assertFalse(dialog.isShowing)
    }

    /** A full-resolution capture (4000x3000) comes back small enough for the binder, which carries the result's bitmap inline. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFullResolutionPhotoFitsTheResult() {
        // NATIVE graphics mode gives real JPEG compress and decode, so the byte count checked
        // below reflects actual scaling.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val photo = File(camera.outputDirectory, "full.jpg")
        photo.outputStream().use { Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Calls the capture callback directly, as CameraX would after saving the file to photo.
        PhotoCaptureCallback(photo, camera).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo)))
        assertTrue(AppTestSupport.idleUntil { camera.isFinishing })
        // The bitmap is read from the result intent that CameraActivity set before finishing.
        val bitmap = shadowOf(camera).resultIntent.getParcelableExtra<Bitmap>("BitmapImage")!!
        // Under the 512 KB a one-way binder call (the result's delivery) may take of the 1 MB buffer.
        assertTrue("${bitmap.byteCount} bytes", bitmap.byteCount < 512 * 1024)
    }
}
