package com.bd.deliverytiger.app.j4

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.esafirm.imagepicker.features.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstaCodTest : StandInTest() {
    /**
     * Asserted absent before submit and present after it, so the check request is tied to the
     * submit click.
     */
    private val check = "api/InstantCod/CheckDorroLix"

    @Test
    fun theRequestsReceiptIsCheckedWithTheServer() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_insta_cod, 0)
        val spinner = { home.findViewById<Spinner>(R.id.saCounterSpinner) }
        // The spinner must hold its three entries before setSelection(1) below can pick one.
        assertTrue(AppTestSupport.idleUntil { spinner()?.adapter?.count == 3 })
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.picUpUpLocation).text.isNotEmpty() })
        assertTrue(AppTestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.recyclerview).childCount == 1 })

        // A missing receipt number is refused before anything is sent.
        home.findViewById<android.view.View>(R.id.submitBtn).performClick()
        // The toast text is compared exactly; the later assertFalse on the check path also shows
        // that this click sent nothing.
        assertEquals("SA রিসিপ্ট নাম্বার লিখুন", ShadowToast.getTextOfLatestToast())

        home.findViewById<EditText>(R.id.etAddOrderReceiptNo).setText("R100")
        home.findViewById<EditText>(R.id.etCustomerMobileNo).setText("01711000002")
        home.findViewById<EditText>(R.id.etAddOrderAmount).setText("500")
        home.findViewById<EditText>(R.id.etSABookingMobileNo).setText("01711000003")
        spinner().setSelection(1)
        // The camera button's dialog: its gallery action starts the picker, which hands back a
        // 400x400 photo among the app's own files.
        val photo = File(home.getExternalFilesDir(null), "receipt.jpg")
        // A real JPEG is written so the app has a decodable image to compress and upload.
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        home.findViewById<android.view.View>(R.id.camera).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.view.View>(R.id.action2)!!.performClick()
        // The intent the home activity started for a result must name the picker activity.
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, pick.component?.className)
        // The picker is built as its own activity from that intent. Its own started request is
        // answered with the photo's file uri, and the picker's result code and intent are then
        // passed back to home as the reply to the first intent. This two-step relay stands in for
        // the user choosing the image.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick).setup().get()
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(home).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The camera button being hidden is taken as the sign that the photo was accepted.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<android.view.View>(R.id.camera).visibility == android.view.View.GONE })
        assertFalse(StandInServer.received().any { it.path == check })
        home.findViewById<android.view.View>(R.id.submitBtn).performClick()

        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == check } })
        val body = StandInServer.received().last { it.path == check }.json().asJsonObject
        assertEquals("R100", body.get("collectionName").asString)
        // merchantId 1001 is the signed-in account's id, not anything typed into the form.
        assertEquals(1001, body.get("merchantId").asInt)
        // A new receipt: the compressed photo is uploaded under the user's id and the receipt
        // number, then the order is built from the form and booked; its confirmation is shown.
        val upload = "Image/ImageUploadForFile"
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == upload } })
        // The upload body is checked as raw text, which must contain both the file name (user id
        // and receipt number) and the folder.
        val sent = StandInServer.received().last { it.path == upload }.body
        assertTrue(sent.contains("1001_R100.jpg") && sent.contains("courier_app/insta_cod"))
        val book = "api/InstantCod/AddInstantCodOrder"
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == book } })
        // The booking body is a JSON array whose first element is the order built from the form.
        val order = StandInServer.received().last { it.path == book }.json().asJsonArray[0].asJsonObject
        assertEquals("01711000002", order.get("mobile").asString)
        assertEquals("01711000003", order.get("bookingMobile").asString)
        assertEquals(500, order.get("collectionAmount").asInt)
        assertTrue(order.get("quickOrderImageUrl").asString.endsWith("courier_app/insta_cod/1001_R100.jpg"))
        // The confirmation dialog is polled until its message includes the receipt number.
        assertTrue(AppTestSupport.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
                ?.contains("(Recet Number: R100)") == true
        })
        // After booking, the receipt field is empty again.
        assertEquals("", home.findViewById<EditText>(R.id.etAddOrderReceiptNo).text.toString())
    }
}
