/*
 * Two join stages; the endpoint-only Participant constructor starts at JOINING.
 */
package com.brarotro.webrtc.sdk.api.model.participant;

public enum ParticipantState {
    JOINING, JOINED
}
