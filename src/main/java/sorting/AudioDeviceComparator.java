package sorting;

import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;
import java.util.Comparator;

/**
 * Orders audio devices by type (earpiece, speaker, wired headset, Bluetooth), then by name; a
 * set keeps one device per type and name.
 */
public final class AudioDeviceComparator implements Comparator<AudioDevice> {
    public static final AudioDeviceComparator INSTANCE = new AudioDeviceComparator();

    @Override
    public int compare(AudioDevice a, AudioDevice b) {
        int byType = a.getAudioDeviceType().compareTo(b.getAudioDeviceType());
        if (byType != 0) {
            return byType;
        }
        return String.valueOf(a.getName()).compareTo(String.valueOf(b.getName()));
    }
}
