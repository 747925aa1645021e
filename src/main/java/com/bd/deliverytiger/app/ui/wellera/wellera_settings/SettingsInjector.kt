/*
 * Lazy initializer for OnlineStoreLinkBottomSheet that fetches ShopViewModel from the Koin
 * container reachable through the given component callbacks.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_settings

import org.koin.android.ext.android.getKoin

import android.content.ComponentCallbacks
import wellera.home.ShopViewModel

class SettingsInjector(private val callbacks: ComponentCallbacks) : () -> ShopViewModel {
    override fun invoke(): ShopViewModel {
        return (callbacks.getKoin().get<ShopViewModel>(ShopViewModel::class, null, null))
    }
}
