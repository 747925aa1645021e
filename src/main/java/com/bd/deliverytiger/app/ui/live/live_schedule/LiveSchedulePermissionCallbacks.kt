package com.bd.deliverytiger.app.ui.live.live_schedule

import android.Manifest
import android.content.DialogInterface
import androidx.core.app.ActivityCompat
import com.bd.deliverytiger.app.ui.live.live_product_insert.openAppSettings

// The answers of the storage-permission dialogs of the live schedule form (CallbackDispatcher2
// kind 26): ask again, or open the app's settings.

/** A positive answer asks for storage access again. */
class LiveScheduleGrantedCallback(private val fragment: LiveScheduleFragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        if (button == DialogInterface.BUTTON_POSITIVE) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
        }
    }
}

/** A positive answer opens the app's settings page. */
class LiveScheduleSettingsCallback(private val fragment: LiveScheduleFragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        if (button == DialogInterface.BUTTON_POSITIVE) openAppSettings(fragment)
    }
}
