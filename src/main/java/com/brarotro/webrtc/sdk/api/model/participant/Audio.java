/*
 * Mutable audio state of a participant, held as three boxed Booleans, so each flag can also be
 * null if a caller passes null.
 */
package com.brarotro.webrtc.sdk.api.model.participant;

/**
 * POJO representing an audio state of the {@link Participant}.
 */
public class Audio {

    private Boolean muted;
    private Boolean deaf;
    private Boolean talking;

    /**
     * The two-argument form starts with talking set to FALSE; muted and deaf are stored as given,
     * null included.
     */
    public Audio(Boolean muted, Boolean deaf) {
        this.muted = muted;
        this.deaf = deaf;
        this.talking = Boolean.FALSE;
    }

    public Audio(Boolean muted, Boolean deaf, Boolean talking) {
        this.muted = muted;
        this.deaf = deaf;
        this.talking = talking;
    }

    public Boolean getDeaf() {
        return deaf;
    }

    public Boolean getMuted() {
        return muted;
    }

    public Boolean getTalking() {
        return talking;
    }

    public void setDeaf(Boolean deaf) {
        this.deaf = deaf;
    }

    public void setMuted(Boolean muted) {
        this.muted = muted;
    }

    public void setTalking(Boolean talking) {
        this.talking = talking;
    }
}
