/*
 * Routes call audio between earpiece, speaker, wired headset and a Bluetooth SCO headset through
 * Android's AudioManager. The constructor saves the current mode, speakerphone and mute state,
 * switches to communication mode and requests transient voice-call focus. start() then detects a
 * wired headset, creates the Bluetooth controller, registers a headset-plug receiver and picks the
 * first route. Every routing path refreshes availableDevices with updateAvailableDevices before
 * calling setActiveDevice, because setActiveDevice ignores any device missing from that set.
 * requestedDevice, pendingDevice, activeDevice and the controller's state are shared by the
 * selection, Bluetooth callback and preference logic.
 */
package audio;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarotro.webrtc.sdk.api.device.AudioDeviceManager;
import com.brarotro.webrtc.sdk.api.event.device.ActiveAudioDeviceChangedEvent;
import com.brarotro.webrtc.sdk.api.event.device.AvailableAudioDevicesChangedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.AudioDeviceEventListener;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;
import com.brarotro.webrtc.sdk.api.model.device.AudioDeviceType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import bluetooth.BluetoothScoController;
import bluetooth.BluetoothStateListener;
import app.dispatch.BitFlags;
import logging.Logger2;
import receiver.AudioBroadcastReceiver;
import routing.AudioRouteListener;
import sorting.AudioDeviceComparator;
import webrtc.BluetoothPermissions;

public final class AudioDeviceManagerImpl implements AudioDeviceManager, AudioRouteListener, BluetoothStateListener {
    public static final Logger2 LOGGER = Logger2.get(AudioDeviceManagerImpl.class.getName());
    public final Context context;
    public final AudioManager audioManager;
    /**
     * Last fallback of getPreferredDevice: the earpiece when the device has telephony hardware,
     * otherwise the speaker.
     */
    public final AudioDevice defaultDevice;
    @Nullable
    public BluetoothScoController bluetoothManager;
    @Nullable
    public AudioBroadcastReceiver headsetReceiver;
    @Nullable
    public AudioFocusListener audioFocusListener;
    @Nullable
    public AudioDeviceEventListener audioDeviceListener;
    /**
     * Sorted by AudioDeviceComparator and replaced as a whole by updateAvailableDevices rather
     * than edited in place.
     */
    public TreeSet<AudioDevice> availableDevices = newDeviceSet();
    @Nullable
    public AudioDevice activeDevice = null;
    /**
     * Set and cleared inside selectAudioDevice, which moves it into pendingDevice at the end.
     */
    @Nullable
    public AudioDevice requestedDevice = null;
    /**
     * Last user selection; it outranks Bluetooth and the wired headset in getPreferredDevice, and
     * filterDevice drops it once its route disappears.
     */
    @Nullable
    public AudioDevice pendingDevice = null;
    /**
     * These hold the values found before the constructor switches the AudioManager to
     * communication mode.
     */
    public int savedAudioMode = AudioManager.MODE_NORMAL;
    public boolean savedSpeakerphoneOn = false;
    public boolean savedMicrophoneMute = false;
    /**
     * Set by start() when a headset is plugged in; while non-null it takes the earpiece's place in
     * the device list and in filterDevice.
     */
    @Nullable
    public AudioDevice wiredHeadsetDevice = null;
    /**
     * Makes start() run once; a second call returns at once.
     */
    public boolean initialized = false;
    public AudioDeviceManagerImpl(final Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.defaultDevice = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                ? AudioDevice.EARPIECE
                : AudioDevice.SPEAKER;

        // Captured before the setMode and setter calls below overwrite them.
        savedAudioMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();

        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        audioManager.setSpeakerphoneOn(false);
        audioManager.setMicrophoneMute(false);

        audioFocusListener = AudioFocusListener.INSTANCE;

        int result = audioManager.requestAudioFocus(audioFocusListener,
                // Use the voice call stream.
                AudioManager.STREAM_VOICE_CALL,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // A refused focus request is only logged; construction still completes.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            LOGGER.log(4, "Audio focus request failed");
        }
    }

    /**
     * False when there is no controller; otherwise BitFlags.has tests the controller's state
     * against the given flag.
     */
    public boolean hasBluetoothState(final int flag) {
        return bluetoothManager != null && BitFlags.has(bluetoothManager.state, flag);
    }

    /**
     * Builds a fresh set: the Bluetooth device when state flag 5, 4 or 3 holds, then the wired
     * headset or, failing that, the earpiece on telephony hardware, and the speaker in every case.
     * For example, a phone with nothing attached yields {earpiece, speaker}, a plugged headset
     * yields {headset, speaker}, and a tablet without telephony yields {speaker}.
     */
    public void updateAvailableDevices() throws MissingPermissionsException {
        TreeSet<AudioDevice> newDevices = newDeviceSet();
        // Before listing, resyncs the controller from the headset profile when flag 3, 2, 6 or 7
        // holds and the state is not 1.
        if (bluetoothManager != null && (hasBluetoothState(3)
                || hasBluetoothState(2)
                || hasBluetoothState(6)
                || hasBluetoothState(7))) {
            BluetoothScoController manager = bluetoothManager;
            // Refresh the connected bluetooth device and the controller state
            if (manager.state != 1 && manager.headsetProfile != null) {
                // Throws MissingPermissionsException here, before availableDevices or the listener
                // are touched.
                BluetoothPermissions.requirePermissions(manager.context);
                List<BluetoothDevice> connectedDevices = manager.headsetProfile.getConnectedDevices();
                if (connectedDevices.isEmpty()) {
                    manager.connectedDevice = null;
                    manager.state = 2;
                } else {
                    // Only the first connected headset is tracked.
                    manager.connectedDevice = connectedDevices.get(0);
                    manager.state = 3;
                }
            }
        }
        if (bluetoothManager != null && (hasBluetoothState(5)
                || hasBluetoothState(4)
                || hasBluetoothState(3))) {
            newDevices.add(bluetoothManager.getDevice());
        }

        if (wiredHeadsetDevice != null) {
            newDevices.add(wiredHeadsetDevice);
        } else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            newDevices.add(AudioDevice.EARPIECE);
        }
        newDevices.add(AudioDevice.SPEAKER);

        // Set equality means no event when a refresh finds the same devices; the field is replaced
        // either way.
        if (!availableDevices.equals(newDevices) && audioDeviceListener != null) {
            audioDeviceListener.onAvailableAudioDevicesChanged(new AvailableAudioDevicesChangedEvent(newDevices));
        }

        availableDevices = newDevices;
    }

    /**
     * Determines the preferred {@link AudioDevice} depending on the available options. Priority order:
     * 1. Set devices (requested or pending)
     * 2. Bluetooth
     * 3. Wired headset
     * 4. Default device
     */
    public AudioDevice getPreferredDevice() throws MissingPermissionsException {
        if (requestedDevice != null) {
            return requestedDevice;
        }

        if (pendingDevice != null) {
            return pendingDevice;
        }

        // Bluetooth wins only when flag 5 holds; in other controller states the choice falls
        // through to the wired headset or the default.
        if (bluetoothManager != null && hasBluetoothState(5)) {
            return bluetoothManager.getDevice();
        }

        if (wiredHeadsetDevice != null) {
            return wiredHeadsetDevice;
        }

        return defaultDevice;
    }

    /**
     * If the refresh throws, the exception is logged and the route is left unchanged.
     */
    public void onBluetoothStateUpdated() {
        try {
            updateAvailableDevices();
            if (bluetoothManager != null) {
                // Requests the preferred device, so a pending choice outranks Bluetooth.
                // setActiveDevice ignores the request if that device is not in the refreshed list.
                setActiveDevice(getPreferredDevice());
            }
        } catch (MissingPermissionsException exception) {
            LOGGER.log(4, exception.getMessage());
        }
    }

    /**
     * Refreshes, asks startBluetoothSco to begin SCO (it acts only in state 3), then switches
     * straight to the Bluetooth device when flag 5 holds, bypassing any pendingDevice choice.
     */
    public void onBluetoothScoConnected() {
        try {
            updateAvailableDevices();
            startBluetoothSco();
            if (bluetoothManager != null && hasBluetoothState(5)) {
                setActiveDevice(bluetoothManager.getDevice());
            }
        } catch (MissingPermissionsException exception) {
            LOGGER.log(4, exception.getMessage());
        }
    }

    /**
     * Stops SCO, refreshes so the Bluetooth entry leaves the list, drops a pending Bluetooth
     * choice, and reroutes only if Bluetooth was the active device.
     */
    public void onBluetoothDisconnected() {
        try {
            stopBluetoothSco();
            updateAvailableDevices();
            pendingDevice = filterDevice(pendingDevice);
            if (isActiveType(AudioDeviceType.BLUETOOTH)) {
                setActiveDevice(getPreferredDevice());
            }
        } catch (MissingPermissionsException exception) {
            LOGGER.log(4, exception.getMessage());
        }
    }

    /**
     * Devices the comparator ranks equal count as one entry.
     */
    public TreeSet<AudioDevice> newDeviceSet() {
        return new TreeSet<>(AudioDeviceComparator.INSTANCE);
    }

    /**
     * Maps a stale choice to what can still be used: null for a Bluetooth device without flag 5 or
     * for a wired headset that is gone, and the wired headset in place of an earpiece while one is
     * plugged in. Example: earpiece chosen, then a headset plugged in, returns wiredHeadsetDevice.
     */
    @Nullable
    public AudioDevice filterDevice(@Nullable final AudioDevice device) {
        if (device == null) {
            return null;
        }

        if (!hasBluetoothState(5) && device.getAudioDeviceType() == AudioDeviceType.BLUETOOTH) {
            // Bluetooth option no longer available
            return null;
        }

        if (wiredHeadsetDevice == null && device.getAudioDeviceType() == AudioDeviceType.WIRED_HEADSET) {
            // Wired headset option no longer available
            return null;
        }

        if (wiredHeadsetDevice != null && device.getAudioDeviceType() == AudioDeviceType.EARPIECE) {
            // Replace earpiece with headset
            return wiredHeadsetDevice;
        }

        return device;
    }

    /**
     * Does nothing when the device is absent from availableDevices or is the same object as
     * activeDevice; the check uses reference comparison.
     */
    public void setActiveDevice(final AudioDevice device) {
        if (!availableDevices.contains(device)) {
            // Device no longer available
            return;
        }
        if (device == activeDevice) {
            // Device already active, no need to do anything
            return;
        }

        // Set the audio mode and speakerphone state for the selected device type
        switch (device.getAudioDeviceType()) {
            case SPEAKER:
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(true);
                break;
            case EARPIECE:
                // The earpiece alone uses MODE_IN_CALL; the other handled types use
                // MODE_IN_COMMUNICATION.
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(false);
                break;
            case WIRED_HEADSET:
            case BLUETOOTH:
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
                break;
            // An unknown type is logged but still becomes active and is reported.
            default:
                LOGGER.log(4, "Invalid audio device selection");
                break;
        }

        activeDevice = device;
        if (audioDeviceListener != null) {
            audioDeviceListener.onActiveAudioDeviceChanged(new ActiveAudioDeviceChangedEvent(activeDevice));
        }
    }

    @Override
    @Nullable
    public AudioDevice getActiveDevice() {
        return activeDevice;
    }

    @Override
    public Set<AudioDevice> getAvailableAudioDevices() {
        // Returns a read-only copy, so later refreshes do not change what the caller holds.
        TreeSet<AudioDevice> availableDevices = newDeviceSet();
        availableDevices.addAll(this.availableDevices);
        return Collections.unmodifiableSet(availableDevices);
    }

    /**
     * The wired headset and the Bluetooth controller are set up before the first refresh so that
     * both can appear in the list and in getPreferredDevice.
     */
    public void start() {
        if (initialized) {
            return;
        }
        initialized = true;
        if (audioManager.isWiredHeadsetOn()) {
            String productName = AudioDeviceType.WIRED_HEADSET.getName();
            // On API 23 and later, scans outputs and then inputs for a wired or USB headset and
            // takes the first match's product name. The labelled break leaves both loops, and the
            // type's name is kept when nothing matches or the product name is null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                search:
                for (AudioDeviceInfo[] devices : Arrays.asList(
                        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS),
                        audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
                )) {
                    for (AudioDeviceInfo device : devices) {
                        if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                                device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                                device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                            productName = device.getProductName() != null ? device.getProductName().toString() : AudioDeviceType.WIRED_HEADSET.getName();
                            break search;
                        }
                    }
                }
            }
            wiredHeadsetDevice = new AudioDevice(AudioDeviceType.WIRED_HEADSET, productName);
        }

        try {
            bluetoothManager = new BluetoothScoController(context, this);
            bluetoothManager.start();
        } catch (MissingPermissionsException exception) {
            LOGGER.error("Missing permissions for bluetooth! Bluetooth devices will not be supported!");
        }

        headsetReceiver = new AudioBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        context.registerReceiver(headsetReceiver, filter);

        try {
            updateAvailableDevices();
            startBluetoothSco();
            setActiveDevice(getPreferredDevice());
        } catch (MissingPermissionsException exception) {
            LOGGER.warn(exception.getMessage());
        }

    }

    /**
     * Acts only when the state is exactly 3 and moves it to 4, so a repeated call does not restart
     * SCO; scoTimeout runs after 4000 ms on the controller's handler.
     */
    public void startBluetoothSco() {
        BluetoothScoController manager = bluetoothManager;
        if (manager != null && manager.state == 3) {
            // Route audio over SCO and schedule the delayed check
            manager.state = 4;
            manager.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            manager.audioManager.startBluetoothSco();
            manager.audioManager.setBluetoothScoOn(true);
            manager.handler.postDelayed(manager.scoTimeout, 4000L);
        }
    }

    public void stopBluetoothSco() {
        if (bluetoothManager != null) {
            bluetoothManager.stop();
        }
    }

    /**
     * Ignores devices not in the list, then stores the request, refreshes, and filters both the
     * requested and the pending choice. A filtered-out request calls startBluetoothSco, and a
     * non-Bluetooth one stops SCO. After routing, the request becomes pendingDevice so it keeps
     * outranking Bluetooth. Example: picking the speaker while on Bluetooth stops SCO, activates
     * the speaker and leaves pendingDevice = speaker, so a later onBluetoothStateUpdated keeps the
     * speaker.
     */
    @Override
    public void selectAudioDevice(final AudioDevice device) throws MissingPermissionsException {
        if (!availableDevices.contains(device)) {
            // Device no longer available
            return;
        }
        if (activeDevice == requestedDevice) {
            return;
        }

        requestedDevice = device;

        // Refresh the available devices before processing the request
        updateAvailableDevices();

        requestedDevice = filterDevice(requestedDevice);
        pendingDevice = filterDevice(pendingDevice);

        if (requestedDevice == null) {
            startBluetoothSco();
        } else if (requestedDevice.getAudioDeviceType() != AudioDeviceType.BLUETOOTH) {
            stopBluetoothSco();
        }

        setActiveDevice(getPreferredDevice());

        pendingDevice = requestedDevice;
        requestedDevice = null;
    }

    /**
     * False when no device is active yet.
     */
    public boolean isActiveType(@NonNull final AudioDeviceType deviceType) {
        return activeDevice != null && activeDevice.getAudioDeviceType().equals(deviceType);
    }

    @Nullable
    @Override
    public AudioDeviceEventListener getAudioDeviceEventListener() {
        return audioDeviceListener;
    }

    @Override
    public void setAudioDeviceEventListener(final AudioDeviceEventListener listener) {
        // Passing null stops change events, since both notifications check for a listener first.
        this.audioDeviceListener = listener;
    }
}
