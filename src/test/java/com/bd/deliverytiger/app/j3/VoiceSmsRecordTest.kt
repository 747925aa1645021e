/*
 * Records a voice message for a chosen customer and checks that it is uploaded. The customer is
 * the first with a positive soldaViaLimit, and the RecordBottomSheet opens from the lead screen's
 * iconView. The test taps defaultView twice and writes 16 bytes to the sheet's audioFilePath, so a
 * file with content exists there. It then sends with subtitleView and accepts the AlertDialog's
 * positive button. Finally it waits for an ImageUploadForFile request whose body contains aud_.
 */
package com.bd.deliverytiger.app.j3

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ui.record.RecordBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VoiceSmsRecordTest : StandInTest() {

    private fun screen(home: HomeActivity) = LeadSteps.screen(home)

    /** A message recorded for a chosen customer is uploaded once its confirmation is accepted. */
    @Test
    fun aRecordedMessageIsUploadedForTheChosenCustomer() {
        val home = LeadSteps.chooseFirstCustomer { it.soldaViaLimit > 0 }
        screen(home)!!.binding!!.iconView.performClick()
        // Local lookup through the lead screen's child fragment manager; it returns null until the
        // sheet is added.
        fun sheet() = screen(home)?.childFragmentManager?.fragments?.filterIsInstance<RecordBottomSheet>()?.firstOrNull()
        assertTrue(AppTestSupport.idleUntil { sheet()?.binding != null })
        val views = sheet()!!.binding!!
        views.defaultView.performClick()
        views.defaultView.performClick()
        // The file's content is not inspected; the wait below looks only for the aud_ marker in
        // the request body.
        File(sheet()!!.audioFilePath).writeBytes(ByteArray(16))
        views.subtitleView.performClick()
        assertTrue(AppTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Any matching request counts, because the server's log is searched as a whole.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "Image/ImageUploadForFile" && it.body.contains("aud_") } })
    }
}
