/*
 * Reacts to wired headset plug broadcasts by setting or clearing the manager's wired device and
 * then choosing the output again. The manager's device list, pending device and active device are
 * recomputed in that order.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import audio.AudioDeviceManagerImpl;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;
import com.brarotro.webrtc.sdk.api.model.device.AudioDeviceType;

/**
 * Follows wired headset plugs (ACTION_HEADSET_PLUG): a plugged headset becomes an output and is
 * preferred; unplugged, the call goes back to the preferred remaining device.
 */
public final class AudioBroadcastReceiver extends BroadcastReceiver {
    private final AudioDeviceManagerImpl manager;

    public AudioBroadcastReceiver(AudioDeviceManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state extra is 1 when plugged; if the extra is missing, the default of 0 counts as
        // unplugged.
        boolean plugged = intent.getIntExtra("state", 0) == 1;
        String name = intent.getStringExtra("name");
        manager.wiredHeadsetDevice = plugged
                ? new AudioDevice(AudioDeviceType.WIRED_HEADSET, name != null ? name : AudioDeviceType.WIRED_HEADSET.getName())
                : null;
        try {
            manager.updateAvailableDevices();
            // Runs after the list is rebuilt, so the pending device is checked against the current
            // devices.
            manager.pendingDevice = manager.filterDevice(manager.pendingDevice);
            manager.setActiveDevice(manager.getPreferredDevice());
        } catch (MissingPermissionsException exception) {
            AudioDeviceManagerImpl.LOGGER.log(4, exception.getMessage());
        }
    }
}
