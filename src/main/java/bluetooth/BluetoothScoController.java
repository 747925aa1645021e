/*
 * Tracks a Bluetooth headset through an int state field that the profile listener, the broadcast
 * receiver, the timeout runnable, start and stop all read and write. start checks permissions,
 * asks the adapter for the headset profile proxy and registers the receiver for connection and
 * audio changes; after that the profile callbacks and broadcasts move the state and tell the
 * listener. The profile and broadcast callbacks return at once while state is 1, so nothing is
 * reported before start gets past its checks. stop tears down a SCO link that is connecting or up
 * and leaves the state at 3.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;
import com.brarotro.webrtc.sdk.api.model.device.AudioDeviceType;
import webrtc.BluetoothPermissions;

/**
 * Follows a Bluetooth headset and its SCO audio link. States: 1 uninitialized, 2 no headset,
 * 3 headset available, 4 SCO connecting, 5 SCO connected, 6 SCO disconnecting, 7 error. A SCO
 * link that is not up 4 s after startBluetoothSco is given up (scoTimeout).
 */
public final class BluetoothScoController {
    public final Context context;
    public final BluetoothStateListener listener;
    public final AudioManager audioManager;
    /**
     * Main-looper handler from which scoTimeout is removed, both by stop and by the
     * audio-connected broadcast.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * volatile, so each read sees the latest write from any thread.
     */
    public volatile int state = 1;
    public BluetoothHeadset headsetProfile;
    public BluetoothDevice connectedDevice;
    public BluetoothAdapter adapter;

    public final Runnable scoTimeout = new Runnable() {
        @Override
        public void run() {
            // Acts only while still connecting (4): if audio came up first the state is 5 and
            // nothing happens. stop runs before the listener, so the state is already 3 when the
            // loss is reported.
            if (state == 4) {
                stop();
                listener.onBluetoothDisconnected();
            }
        }
    };

    private final BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            // Only the headset profile matters, and a proxy arriving while state is 1 is ignored.
            if (profile != BluetoothProfile.HEADSET || state == 1) {
                return;
            }
            headsetProfile = (BluetoothHeadset) proxy;
            state = 2;
            listener.onBluetoothStateUpdated();
        }

        @Override
        public void onServiceDisconnected(int profile) {
            if (profile != BluetoothProfile.HEADSET || state == 1) {
                return;
            }
            // Losing the proxy drops the device as well, so getDevice falls back to the generic
            // Bluetooth name.
            headsetProfile = null;
            connectedDevice = null;
            state = 2;
            listener.onBluetoothDisconnected();
        }
    };

    public final BroadcastReceiver scoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (state == 1) {
                return;
            }
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // A broadcast without the state extra counts as disconnected.
                int connection = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                if (connection == BluetoothProfile.STATE_CONNECTED) {
                    listener.onBluetoothStateUpdated();
                } else if (connection == BluetoothProfile.STATE_DISCONNECTED) {
                    // stop ends any SCO link first, so the listener hears of the disconnect with
                    // the state already settled.
                    stop();
                    listener.onBluetoothDisconnected();
                }
            } else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(action)) {
                int audio = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
                if (audio == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                    // The pending timeout is cancelled whenever audio comes up, but only a link
                    // this controller was connecting (state 4) moves to 5 and is reported.
                    handler.removeCallbacks(scoTimeout);
                    if (state == 4) {
                        state = 5;
                        listener.onBluetoothScoConnected();
                    }
                } else if (audio == BluetoothHeadset.STATE_AUDIO_DISCONNECTED && !isInitialStickyBroadcast()) {
                    listener.onBluetoothDisconnected();
                }
            }
        }
    };

    public BluetoothScoController(Context context, BluetoothStateListener listener) {
        this.context = context;
        this.listener = listener;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Starts following the headset; throws when the Bluetooth permissions are not granted. */
    public void start() throws MissingPermissionsException {
        // The permission check comes before the state test, so even a repeated call throws when
        // permissions are missing.
        BluetoothPermissions.requirePermissions(context);
        if (state != 1) {
            return;
        }
        adapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter or off-call SCO support the state stays 1, so later callbacks stay
        // ignored and start can be called again.
        if (adapter == null || !audioManager.isBluetoothScoAvailableOffCall()) {
            return;
        }
        // State must leave 1 before the proxy is requested, since onServiceConnected ignores
        // anything arriving while state is 1.
        state = 2;
        if (!adapter.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET)) {
            // A refused proxy leaves state 7 with no receiver registered; later start calls return
            // early because state is no longer 1.
            state = 7;
            return;
        }
        IntentFilter filter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
        context.registerReceiver(scoReceiver, filter);
    }

    /** Ends the SCO link, if one is up or coming up. */
    public void stop() {
        // The timeout is cancelled on every call, even when no link is active.
        handler.removeCallbacks(scoTimeout);
        if (state != 4 && state != 5) {
            return;
        }
        // Passes through 6 while the audio manager stops SCO and turns SCO routing off, then
        // settles on 3 (headset available).
        state = 6;
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        state = 3;
    }

    /** The headset as an audio device, named as it reports itself. */
    public AudioDevice getDevice() {
        String name = null;
        try {
            name = connectedDevice != null ? connectedDevice.getName() : null;
        } catch (SecurityException ignored) {
            // the name needs BLUETOOTH_CONNECT on Android 12
        }
        // With no device or no readable name, the AudioDevice carries the Bluetooth type's own
        // name.
        return new AudioDevice(AudioDeviceType.BLUETOOTH, name != null ? name : AudioDeviceType.BLUETOOTH.getName());
    }
}
