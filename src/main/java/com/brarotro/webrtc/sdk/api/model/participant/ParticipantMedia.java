package com.brarotro.webrtc.sdk.api.model.participant;

/**
 * A participant's media; a new participant starts unmuted and not deaf.
 */
public class ParticipantMedia {
    private final Audio audio;

    public ParticipantMedia(Audio audio) {
        this.audio = audio;
    }

    public ParticipantMedia() {
        this(new Audio(false, false));
    }

    public Audio getAudio() {
        return audio;
    }
}
