package com.bd.deliverytiger.app.j3

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.record.RecordBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VoiceSmsRecordTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    private fun screen(home: HomeActivity) = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<LeadManagementFragment>().firstOrNull()

    /** A message recorded for a chosen customer is uploaded once its confirmation is accepted. */
    @Test
    fun aRecordedMessageIsUploadedForTheChosenCustomer() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_lead_management)
        assertTrue(AppTestSupport.idleUntil { (screen(home)?.binding?.rightView?.adapter?.itemCount ?: 0) > 0 && screen(home)!!.soldaViaLimit > 0 })
        val list = screen(home)!!.binding!!.rightView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).findViewById<View>(R.id.contentLayout).performClick()
        screen(home)!!.binding!!.iconView.performClick()
        fun sheet() = screen(home)?.childFragmentManager?.fragments?.filterIsInstance<RecordBottomSheet>()?.firstOrNull()
        assertTrue(AppTestSupport.idleUntil { sheet()?.binding != null })
        val views = sheet()!!.binding!!
        views.defaultView.performClick()
        views.defaultView.performClick()
        File(sheet()!!.audioFilePath).writeBytes(ByteArray(16))
        views.subtitleView.performClick()
        assertTrue(AppTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "Image/ImageUploadForFile" && it.body.contains("aud_") } })
    }
}
