package com.bd.deliverytiger.app.j4

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstaCodTest : StandInTest() {
    private val check = "api/InstantCod/CheckDorroLix"

    @Test
    fun theRequestsReceiptIsCheckedWithTheServer() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_insta_cod)
        val spinner = { home.findViewById<Spinner>(R.id.saCounterSpinner) }
        assertTrue(AppTestSupport.idleUntil { spinner()?.adapter?.count == 3 })
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.picUpUpLocation).text.isNotEmpty() })
        assertTrue(AppTestSupport.idleUntil { home.findViewById<RecyclerView>(R.id.recyclerview).childCount == 1 })

        // A missing receipt number is refused before anything is sent.
        home.findViewById<android.view.View>(R.id.submitBtn).performClick()
        assertEquals("SA রিসিপ্ট নাম্বার লিখুন", ShadowToast.getTextOfLatestToast())

        home.findViewById<EditText>(R.id.etAddOrderReceiptNo).setText("R100")
        home.findViewById<EditText>(R.id.etCustomerMobileNo).setText("01711000002")
        home.findViewById<EditText>(R.id.etAddOrderAmount).setText("500")
        home.findViewById<EditText>(R.id.etSABookingMobileNo).setText("01711000003")
        spinner().setSelection(1)
        // The picker's answer: a 400x400 photo among the app's own files.
        val photo = File(home.getExternalFilesDir(null), "receipt.jpg")
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val screen = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DorroLixFragment>().first()
        screen.onActivityResult(553, Activity.RESULT_OK, Intent().putStringArrayListExtra("selectedImages", arrayListOf(photo.path)))
        assertFalse(StandInServer.received().any { it.path == check })
        home.findViewById<android.view.View>(R.id.submitBtn).performClick()

        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == check } })
        val body = StandInServer.received().last { it.path == check }.json().asJsonObject
        assertEquals("R100", body.get("title").asString)
        assertEquals(1001, body.get("courierUserId").asInt)
    }
}
