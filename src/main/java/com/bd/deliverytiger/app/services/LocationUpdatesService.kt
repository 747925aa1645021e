package com.bd.deliverytiger.app.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.IBinder
import androidx.core.content.edit
import app.location2.LocationResultListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskCompletionSource
import prefs.AppPrefs

/**
 * Finds the device's location once it is started: the last known fix of the location providers,
 * handed to LocationResultListener, which passes it to onNewLocation; the location is kept under
 * "currentLocation" ("latitude,longitude") and the service stops.
 */
class LocationUpdatesService : Service() {

    companion object Companion {
        @JvmField
        val companion = Companion
    }

    @JvmField
    var currentLocation: Location? = null

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val source = TaskCompletionSource<Location?>()
        val last = try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        @Suppress("UNCHECKED_CAST")
        source.task.addOnCompleteListener(LocationResultListener(this) as OnCompleteListener<Location?>)
        source.setResult(last)
        return START_NOT_STICKY
    }

    /** Keeps [location] for the screens that read it and stops the service. */
    fun onNewLocation(location: Location?) {
        location ?: return
        AppPrefs.pref.edit { putString("currentLocation", "${location.latitude},${location.longitude}") }
        stopSelf()
    }
}
