/*
 * Posts each gathered ICE candidate to the session's event bus as an RTCIceCandidateEvent tagged
 * with a message type and a role. The int kind is fixed at construction and picks the tagging.
 * Candidates are never filtered or held back.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.listener.EventListener;

import org.webrtc.IceCandidate;

import events.RTCIceCandidateEvent;

public final class IceCandidateListener implements EventListener<IceCandidate> {
    public final int kind;
    public final BaseApplicationCall session;

    public IceCandidateListener(final BaseApplicationCall session, final int kind) {
        this.kind = kind;
        this.session = session;
    }

    // Kind 0 forwards publisher candidates, any other kind subscriber candidates.
    @Override
    public final void onEvent(final IceCandidate candidate) {
        switch (kind) {
            case 0:
            {
                final BaseApplicationCall session = this.session;

                // Publisher candidates use the conference type when either flag is set. For
                // example, inDialog true and inConference false gives
                // "ice_candidate_video_conference". Only when both flags are false is
                // "ice_candidate_video_call" used.
                final String type = session.inConference || session.inDialog
                    ? "ice_candidate_video_conference"
                    : "ice_candidate_video_call";

                session.eventBus.post(
                    new RTCIceCandidateEvent(candidate, type, "publisher")
                );
                return;
            }
            default:
            {
                final BaseApplicationCall session = this.session;
                // Subscriber candidates use the conference type whatever the session flags say.
                session.eventBus.post(
                    new RTCIceCandidateEvent(candidate, "ice_candidate_video_conference", "subscriber")
                );
                return;
            }
        }
    }
}
