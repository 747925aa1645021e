package com.bd.deliverytiger.app.j5

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import prefs.AppPrefs
import standin.StandInServer
import java.io.File
import java.time.LocalDate

/**
 * Job 2 of the loan flow: the dynamic input form (DynamicVarInputFragment) shows the server's
 * questions (loaded by the loan or the PoH dashboard into the shared view model) and sends the answers.
 */
@RunWith(RobolectricTestRunner::class)
class DanaFormTest : StandInTest() {

    @Before
    fun freshData() = StandInServer.reset()

    private lateinit var host: NavHostFragment

    /** Signs in, lets the dashboard [from] load the questions and opens the form with [args]; returns its view once the question shows. */
    private fun openForm(args: android.os.Bundle? = null, from: Int = R.id.nav_dana): () -> View {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(from)
        val dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "variables/with-details" } })
        host = dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment
        host.navController.navigate(R.id.dynamicVarInputFragment, args)
        val screen = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        assertTrue(AppTestSupport.idleUntil {
            screen().findViewById<TextView>(R.id.questionNameTV)?.text.toString() == "আপনার ব্যবসা কত বছরের?"
        })
        return screen
    }

    private fun sent() = StandInServer.store().list("danaCustomInfo")

    /** Answers 3 on the form's first page and submits it; returns what the server kept. */
    private fun submitted(): JsonObject {
        val screen = openForm()
        screen().findViewById<EditText>(R.id.answerET).setText("3")
        screen().findViewById<View>(R.id.nextButton).performClick()
        screen().findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppTestSupport.idleUntil { sent().size() == 1 })
        return sent()[0].asJsonObject
    }

    @Test
    fun answerIsSubmitted() {
        assertEquals("3", submitted()["business_age"].asString)
    }

    /** The PoH data collection's form (pohFlag 1) ends on its completion screen (SubmitNavigator). */
    @Test
    fun pohAnswersEndOnTheCompletionScreen() {
        val screen = openForm(androidx.core.os.bundleOf("pohFlag" to 1), R.id.nav_dana_poh)
        screen().findViewById<EditText>(R.id.answerET).setText("3")
        screen().findViewById<View>(R.id.nextButton).performClick()
        screen().findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppTestSupport.idleUntil { host.navController.currentDestination!!.id == R.id.nav_dana_pohComplete })
        assertEquals(1, sent().size())
    }

    /** The bank statement's pictures go up through ImageUploadWorker (WorkManager); the grid shows them and the answers name the kept files. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bankStatementPicturesAreUploaded() {
        AppTestSupport.startAsOnDevice()
        val screen = openForm()
        screen().findViewById<EditText>(R.id.answerET).setText("3")
        screen().findViewById<View>(R.id.nextButton).performClick()
        val photo = File(host.requireContext().getExternalFilesDir(null), "statement.jpg")
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // The shown add button: the first page's row has one too, hidden.
        screen().touchables.single { it.id == R.id.multiImageIdAddIV }.performClick()
        val dana = host.requireActivity()
        val pick = shadowOf(dana).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick).setup().get()
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(dana).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val form = host.childFragmentManager.primaryNavigationFragment as DynamicVarInputFragment
        assertTrue(AppTestSupport.idleUntil { form.adapter?.itemCount == 1 })
        screen().findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppTestSupport.idleUntil { sent().size() == 1 })
        val kept = StandInServer.store().list("danaImageUploads").single().asJsonObject["name"].asString
        assertEquals(kept, sent()[0].asJsonObject["bank_statement"].asString)
    }

    /** The second lookup answers a column and the questions left share one page, the last: Submit shows there (ResponseHandler2). */
    @Test
    fun oneLastPageAfterTheLookupShowsSubmit() {
        listOf("danaColumnValues" to "gender", "danaMatchColumns" to "has_tin").forEach { (list, column) ->
            StandInServer.store().add(list, JsonObject().apply {
                addProperty("courierUserId", 1001); addProperty("danaProperty", column); addProperty("dtProperty", column); addProperty("value", "1")
            })
        }
        val screen = openForm()
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.submitButton).visibility)
    }

    /** A birthday still to come this year is not counted: born 28 years less a day ago is 27. */
    @Test
    fun ageCountsOnlyTheBirthdaysReached() {
        AppPrefs.pref.edit().putString("danaEkycGender", "male").putString("danaEkycDob", LocalDate.now().minusYears(28).plusDays(1).toString()).commit()
        assertEquals("27", submitted()["age"].asString)
    }

    @Test
    fun submitWithoutAnswerSendsNothing() {
        val screen = openForm()
        screen().findViewById<View>(R.id.nextButton).performClick()
        screen().findViewById<View>(R.id.submitButton).performClick()
        assertEquals(View.GONE, screen().findViewById<View>(R.id.progressBar).visibility)
        assertTrue(StandInServer.received().none { it.path == "user/custom-info" })
    }
}
