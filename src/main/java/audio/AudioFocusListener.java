/*
 * Receives the audio focus changes that AudioDeviceManagerImpl requests; the handler reads the
 * manager's logger and does nothing else.
 */
package audio;

import android.media.AudioManager;

import logging.Logger2;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    @Override
    public void onAudioFocusChange(final int focusChange) {
        Logger2 logger2 = AudioDeviceManagerImpl.LOGGER;
    }
}
