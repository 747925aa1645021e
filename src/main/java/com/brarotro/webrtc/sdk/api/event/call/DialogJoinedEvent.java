/*
 * Immutable pair of a string identifier and a remote participant, both assigned once in the
 * constructor.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class DialogJoinedEvent {
    private final String id;
    private final Participant remote;

    /**
     * Arguments are stored exactly as passed; nothing here validates the id.
     */
    public DialogJoinedEvent(final String id, final Participant remote) {
        this.id = id;
        this.remote = remote;
    }

    public String getId() {
        return id;
    }

    public Participant getRemote() {
        return remote;
    }
}
