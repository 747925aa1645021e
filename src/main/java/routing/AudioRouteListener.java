package routing;

import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;

/**
 * Routes call audio: recomputes the outputs on offer and switches to one of them.
 */
public interface AudioRouteListener {
    void updateAvailableDevices() throws MissingPermissionsException;

    AudioDevice getPreferredDevice() throws MissingPermissionsException;

    void setActiveDevice(AudioDevice device);
}
