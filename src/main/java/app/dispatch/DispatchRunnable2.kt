/*
 * Runs one small deferred action against target, chosen by kind and cast to the type that action
 * needs. Each run takes exactly one branch. Kinds 0 through 27 map to specific types, and any
 * other value falls to the peer statistics branch. A mismatched kind and target makes the cast
 * throw ClassCastException at run time, so the two must be paired when the runnable is built.
 * Kinds 23 and 24 always throw to whoever executes run.
 */
package app.dispatch

import android.content.Context
import android.util.Log
import android.util.Size
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import app.call2.IncomingAppCall
import app.call2.IncomingAudioAnswerObserver
import app.callbacks.CallbackDispatcher
import audio.AudioDeviceManagerImpl
import banner.ArrayFilter
import bluetooth.BluetoothScoController
import camera.CameraOperation
import camera.NonBlockingAnalyzer
import camera.PendingSurface
import checks.Assert
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import com.bd.deliverytiger.app.ui.complain.ComplainFragment
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BarcodeScanningActivity
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.live.live_schedule_list.LiveScheduleListFragment
import com.bd.deliverytiger.app.ui.login.LoginActivity
import com.brarotro.webrtc.sdk.api.model.CallStatus
import core.OnlineState
import events.Subscription
import futures.CancellableFuture
import local.GarbageCollector
import local.LocalStore
import local.SchemaMigration
import logging.Logger
import remote.AbstractStream
import remote.OnlineStateTracker
import remote.RemoteStore
import remote.StreamState
import room.InvalidationTracker
import room.ObserverTask
import stats.PeerObserver
import ui.SoftInputFragment
import widget.StateHolder
import widget.StateWrapper
import worker.BackgroundWorker
import java.util.Arrays
import java.util.Locale

/**
 * Runs one of several small posted actions; [kind] picks which one runs against [target].
 */
class DispatchRunnable2(
    val target: Any,
    val kind: Int,
) : Runnable {

    /**
     * Kind 11 binds a preview and image analysis for the back camera to the activity's lifecycle.
     */
    private fun startCamera() {
        val t = target as BarcodeScanningActivity
        // get() blocks the calling thread until the provider future completes; a null provider
        // means nothing is bound at the end.
        val cameraProvider: ProcessCameraProvider? = t.cameraProviderFuture.get()
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        preview.setSurfaceProvider((t.binding.previewView as PreviewView).surfaceProvider)
        // Keep-only-latest drops frames that arrive while the analyzer is busy, so analysis sees
        // the newest frame; 1280x720 is a target, and CameraX may choose a nearby size.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(1280, 720))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        imageAnalysis.setAnalyzer(t.cameraExecutor, t.analyzer)
        cameraProvider?.bindToLifecycle(t, cameraSelector, imageAnalysis, preview)
    }

    override fun run() {
        when (kind) {
            0 -> { CaptureSession.onScheduled(target as CaptureSession) }
            1 -> { (target as CameraOperation).execute() }
            2 -> {
                val t = target as NonBlockingAnalyzer
                // Holding analyzerLock, the cached frame is taken and its field nulled before
                // analyzeImage, so the same frame is not analyzed twice; with no cached frame,
                // only postedImage is reset.
                synchronized(t.analyzerLock) {
                    t.postedImage = null
                    val cached = t.cachedImage
                    if (cached != null) {
                        t.cachedImage = null
                        t.analyzeImage(cached)
                    }
                }
            }
            3 -> { (target as PendingSurface).surfaceFuture.cancel(true) }
            4 -> { (target as CancellableFuture).cancel(true) }
            5 -> {
                val t = target as InvalidationTracker
                // Locks the tracker first, then observedTableTracker, and inside both clears
                // initialized and every trigger state and flags needsSync.
                synchronized(t) {
                    t.initialized = false
                    synchronized(t.observedTableTracker) {
                        Arrays.fill(t.observedTableTracker.triggerStates, false)
                        t.observedTableTracker.needsSync = true
                    }
                }
            }
            6 -> { (target as ObserverTask).observer.notifyObserver() }
            7 -> { (target as AddOrderFragmentOne).updateOrderView() }
            8 -> {
                val t = target as ComplainFragment
                // Scrolls to 80% of the first child's height: a 1500px child gives scrollTo(0,
                // 1200). A missing child counts as height 0 and scrolls to the top, and a null
                // binding skips the scroll.
                val constraintBinding = t.binding
                val fullHeight = constraintBinding?.container?.getChildAt(0)?.height ?: 0
                val eightyPercent = (fullHeight * 0.8).toInt()
                t.binding?.scrollView?.scrollTo(0, eightyPercent)
            }
            9 -> { (target as DanaDashboardFragment).binding?.scrollView?.fullScroll(130) }
            10 -> {
                val t: Fragment = target as SoftInputFragment
                try {
                    // If activity is null, casting null to InputMethodManager throws, and the
                    // catch only prints the stack trace, so the keyboard toggle is skipped.
                    val ims = t.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    ims.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            11 -> { startCamera() }
            12 -> { (target as HomeActivity).backPressedOnce = false }
            13 -> {
                val t = target as LiveScheduleListFragment
                // A saved position of 0 is left alone; any other is restored with that item
                // aligned at offset 0.
                if (t.scrollPosition != 0) {
                    t.scheduleLayoutManager().scrollToPositionWithOffset(t.scrollPosition, 0)
                }
            }
            14 -> { (target as LoginActivity).backPressedOnce = false }
            15 -> {
                val t = target as StateWrapper
                val inner = t.delegate as StateHolder
                inner.setActive(true)
            }
            16 -> (target as Subscription).remove()
            17 -> { (target as LocalStore).mutationQueue.start() }
            18 -> {
                val t = target as GarbageCollector.Scheduler
                val localStore = t.localStore
                val outer = t.outer
                // Collection runs inside a persistence transaction named "Collect garbage". Only
                // after it returns are hasRun set and schedule called again, so an exception from
                // the transaction skips both.
                val results = localStore.persistence.runTransaction("Collect garbage", CallbackDispatcher(localStore, outer, 9)) as GarbageCollector.Results
                t.hasRun = true
                t.schedule()
            }
            19 -> {
                (target as SchemaMigration).db.execSQL(
                    "CREATE TABLE collection_index " +
                        "(uid TEXT, collection_path TEXT, field_path TEXT, " +
                        "field_value_type INTEGER, field_value_1, field_value_2, " +
                        "document_id TEXT, " +
                        "PRIMARY KEY " +
                        "(uid, collection_path, field_path, " +
                        "field_value_type, field_value_1, field_value_2, " +
                        "document_id))"
                )
            }
            20 -> {
                val t = target as AbstractStream.StreamObserver
                // Logs the stream's class name and its identity hash in hex, and sets state to
                // Open before onOpen, so the listener already sees the stream as open.
                Logger.log(1, t.outer.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(t.outer))
                val stream = t.outer
                stream.state = StreamState.Open
                stream.listener.onOpen()
            }
            21 -> {
                val t = target as OnlineStateTracker
                // Clears the timer reference, then uses hardAssert to require that the state is
                // still UNKNOWN before logging the 10-second warning and broadcasting OFFLINE.
                t.onlineStateTimer = null
                Assert.hardAssert(t.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.")
                t.logOfflineWarning(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", Integer.valueOf(10)))
                t.setAndBroadcastState(OnlineState.OFFLINE)
            }
            22 -> {
                val t = target as RemoteStore
                if (t.networkEnabled) {
                    Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.")
                    t.restartNetwork()
                }
            }
            23 -> {
                // Always throws. An OutOfMemoryError is rewrapped as a new OutOfMemoryError with
                // the original as its cause, and any other throwable becomes a RuntimeException
                // that carries it.
                val t = target as Throwable
                if (t is OutOfMemoryError) {
                    val e = OutOfMemoryError("Firestore (23.0.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    e.initCause(t)
                    throw e
                } else {
                    throw RuntimeException("Internal error in Cloud Firestore (" + "23.0.1" + ").", t)
                }
            }
            // Rethrows the target itself, so the exception escapes run on whichever thread
            // executes it.
            24 -> { throw (target as RuntimeException) }
            25 -> {
                val t = target as BackgroundWorker
                t.finish(false)
            }
            26 -> {
                val t = target as IncomingAppCall
                // Status, data channel, local audio and, for video calls, camera video are all set
                // up before the remote description is applied.
                t.callStatus = CallStatus.CONNECTING
                t.initDataChannel()
                t.startLocalAudio(t.options)
                if (t.options.isVideo()) {
                    t.startCameraVideo()
                }
                val sessionDescription = t.remoteDescription
                // If the peer connection is already closed, the remote description is not applied
                // and only an info log is written.
                if (!t.isConnectionClosed(t.callConnection.peerConnection)) {
                    t.callConnection.peerConnection.setRemoteDescription(IncomingAudioAnswerObserver(t), sessionDescription)
                } else {
                    IncomingAppCall.LOGGER.log(Log.INFO, "[INCOMING APPLICATION CALL] Cannot set remote description. Audio peer connection closed.")
                }
            }
            27 -> {
                val t = target as BluetoothScoController
                // Acts only when a headset proxy exists and scoState is 4; every other scoState
                // value leaves everything unchanged.
                val audioDeviceList = t.scoState
                if (audioDeviceList != 1) {
                    val bluetoothHeadset = t.bluetoothHeadset
                    if (bluetoothHeadset != null && audioDeviceList == 4) {
                        val devices = bluetoothHeadset.connectedDevices
                        var connected = false
                        // Only the first connected device is checked, and it is stored as
                        // connectedDevice even when its audio is not connected.
                        if (devices.size > 0) {
                            val device = devices[0]
                            t.connectedDevice = device
                            val isConnected = bluetoothHeadset.isAudioConnected(device)
                            if (isConnected) {
                                connected = true
                            }
                        }
                        // When audio is connected, scoState becomes 5 and the device manager is
                        // notified; otherwise SCO audio is stopped after a debug log.
                        if (connected) {
                            t.scoState = 5
                            val audioDeviceManagerImpl = t.audioEvents as AudioDeviceManagerImpl
                            audioDeviceManagerImpl.onBluetoothStateUpdated()
                        } else {
                            BluetoothScoController.LOGGER.log(Log.DEBUG, "Bluetooth SCO audio failed to connected after 4 seconds.")
                            t.stopScoAudio()
                        }
                    }
                }
            }
            else -> {
                // Any kind not listed above lands here. Under the observer's lock, stats are
                // requested only when a stats or report callback is set and the connection is up.
                val t = target as PeerObserver
                synchronized(t) {
                    if (t.statsCallback != null || t.reportCallback != null) {
                        if (t.isConnected()) t.peerConnection.getStats(ArrayFilter(t, 15))
                    }
                }
            }
        }
    }
}
