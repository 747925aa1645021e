/*
 * Ties a participant's endpoint to its join state and media; all three references are final and
 * are exposed through getters only.
 */
package com.brarotro.webrtc.sdk.api.model.participant;

import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;

public class Participant {

    private final ParticipantState state;
    private final ParticipantMedia media;
    private final Endpoint endpoint;

    public Participant(ParticipantState state, ParticipantMedia media, Endpoint endpoint) {
        this.state = state;
        this.media = media;
        this.endpoint = endpoint;
    }

    /**
     * Starts a new participant as JOINING with a fresh ParticipantMedia from its no-argument
     * constructor, so only the endpoint must be supplied.
     */
    public Participant(Endpoint endpoint) {
        this.state = ParticipantState.JOINING;
        this.media = new ParticipantMedia();
        this.endpoint = endpoint;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public ParticipantMedia getMedia() {
        return media;
    }

    public ParticipantState getState() {
        return state;
    }
}
