/*
 * Recording modes; UNDEFINED is the RecordingOptions builder default.
 */
package com.brarotro.webrtc.sdk.api.options;

public enum RecordingType {
    AUDIO, AUDIO_AND_VIDEO, UNDEFINED;
}
