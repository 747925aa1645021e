package com.bd.deliverytiger.app.ui.live.live_product_insert

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/** The "go to Settings" dialog's answer on the live product screen (CallbackDispatcher2 kind 25): a positive one opens the app's settings page. */
class AppSettingsCallback(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        if (button == DialogInterface.BUTTON_POSITIVE) {
            openAppSettings(fragment)
        }
    }
}

/** Opens the system settings page of this app. */
fun openAppSettings(fragment: Fragment) {
    fragment.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
    )
}
