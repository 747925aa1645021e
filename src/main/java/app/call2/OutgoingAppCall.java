/*
 * Places an outgoing application call in a fixed order. It gets a fresh random correlation id, is
 * started by the first gateway connected event, and then runs placeCall. placeCall adds the local
 * audio tracks to the audio sender's peer connection, creates an SDP offer, sets it locally, and
 * only then sends the application_call message. A failure to create or set the offer ends the call
 * through endCall.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.InternalApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.request.CallApplicationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;

import app.call.CallMessages;
import app.webrtc.events.RtcStartCallEvent;
import bus.EventBus;
import bus.Subscribe;
import camera.CameraState;
import clock.Clock;
import gateway.rtc.GatewayClient;
import media.MediaState;
import peer.SdpObserver;

/**
 * An application call this side places. It waits for the gateway connection (RtcStartCallEvent),
 * then starts local audio, creates the offer on the main call connection and sends it as an
 * application_call. The answer and the gateway's ringing, accepted and hangup messages reach it
 * through BaseApplicationCall's handlers.
 */
public final class OutgoingAppCall extends BaseApplicationCall {
    public final CallApplicationRequest request;
    public boolean started;

    public OutgoingAppCall(GatewayClient gateway, EventBus eventBus, CallApplicationRequest request, ApplicationCallOptions options, String identity) {
        // Each outgoing call gets a new random correlation id, whereas an incoming call takes its
        // id from the gateway.
        super(gateway, eventBus, request.getContext(), request.getApplicationCallEventListener(), options, identity, request.getApplicationId(), UUID.randomUUID().toString());
        this.request = request;
    }

    /** Starts the call once; a later connected event (after a reconnect) does not start it again. */
    @Subscribe
    public void onRtcStartCallEvent(RtcStartCallEvent event) {
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        if (started) {
            return;
        }
        started = true;
        // The status is CONNECTING before the offer is built, since placeCall's work finishes in
        // asynchronous callbacks.
        callStatus = CallStatus.CONNECTING;
        placeCall(options);
    }

    @Override
    public void reconnectWith(ApplicationCallOptions newOptions) {
        this.reconnectOptions = newOptions;
        // A reconnect ignores the started flag and places a fresh offer with the new options,
        // which are also kept in reconnectOptions.
        this.reconnecting = true;
        placeCall(newOptions);
    }

    /** Local audio on the main connection, then the offer, set locally and sent to the gateway. */
    public final void placeCall(final ApplicationCallOptions callOptions) {
        startLocalAudio(callOptions);
        // Every audio track of the sender's stream is added to the peer connection under one fixed
        // stream id.
        for (AudioTrack audioTrack : audioSender.mediaStream.audioTracks) {
            List<String> streams = new ArrayList<>();
            streams.add("EXAMPLECORP");
            audioSender.peerConnection.addTrack(audioTrack, streams);
        }
        // The first audio transceiver found is kept in the send state, and the break stops the
        // search there. If there is none, the stored transceiver is left unchanged.
        for (RtpTransceiver transceiver : audioSender.peerConnection.getTransceivers()) {
            if (transceiver.getMediaType().equals(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO)) {
                audioSender.sendState.transceiver = transceiver;
                break;
            }
        }
        // The track is attached after the transceiver has been chosen.
        audioSender.attachTrack();
        callConnection.connection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(final SessionDescription offer) {
                // The message is built only after the offer is set locally, so the gateway never
                // receives an offer that failed to apply here.
                callConnection.connection.setLocalDescription(new SdpObserver() {
                    @Override
                    public void onSetSuccess() {
                        // The muted flag is the inverse of audio and the camera flag follows
                        // video. For example, an audio-only call gives Clock(false, 12) and
                        // CameraState(false, 18).
                        MediaState mediaState = new MediaState(new Clock(!callOptions.isAudio(), 12),
                                new CameraState(callOptions.isVideo(), 18), 19);
                        String message;
                        try {
                            // The media type is VIDEO only for video calls and null otherwise. The
                            // final flag is true when the options are
                            // InternalApplicationCallOptions, which phone and Viber calls pass.
                            message = CallMessages.buildApplicationCall(callId, applicationId, callOptions.getEntityId(),
                                    callOptions.isVideo() ? "VIDEO" : null, offer.description, callOptions.getCustomData(),
                                    mediaState, callOptions instanceof InternalApplicationCallOptions).toString();
                        } catch (JSONException e) {
                            CallMessages.log.error(String.format("Creating JSON object failed with error: %s", e.getMessage()));
                            // A JSON failure is logged and rethrown inside the SDP callback, so no
                            // message is sent and endCall is not called.
                            throw new RuntimeException(e);
                        }
                        ((GatewayClient) signalingClient).sendMessage(message);
                    }

                    @Override
                    public void onSetFailure(String error) {
                        // A failure to set the local description ends the call with that error
                        // text, before anything is sent.
                        endCall(error, false);
                    }
                }, offer);
            }

            @Override
            public void onCreateFailure(String error) {
                // A failure to create the offer likewise ends the call with its error text.
                endCall(error, false);
            }
        }, new MediaConstraints());
    }
}
