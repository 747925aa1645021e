package com.bd.deliverytiger.app.ui.live.live_product_insert

import android.Manifest
import android.content.DialogInterface

/** The storage-permission rationale dialog's answer on the live product screen (CallbackDispatcher2 kind 25): a positive one asks for storage access again. */
class PermissionGrantedCallback(private val fragment: ZaltaNiaInsertFragment) : (Int) -> Unit {
    override fun invoke(button: Int) {
        if (button == DialogInterface.BUTTON_POSITIVE) {
            fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
