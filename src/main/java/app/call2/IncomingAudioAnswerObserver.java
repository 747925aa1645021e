/*
 * Drives the answer for an incoming application call once its remote offer has been applied. It
 * flushes pending ICE and attaches local audio tracks to the sender's peer connection. It then
 * creates and sets the local answer and sends an application_call_accept message with the SDP and
 * the initial mute and camera state. Failures to set the remote description, create the answer or
 * set it locally are logged and passed to IncomingAppCall.failWithError. When
 * call.isConnectionClosed reports the connection closed, the chain stops after a log line instead.
 */
package app.call2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.call.CallMessages;
import gateway.rtc.GatewayClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import rtc.observers.SdpObserverAdapter;
import camera.CameraState;
import util.MediaState;
import clock.Clock;

public final class IncomingAudioAnswerObserver extends SdpObserverAdapter {
    public final IncomingAppCall call;

    public IncomingAudioAnswerObserver(IncomingAppCall call) {
        super();
        this.call = call;
    }

    @Override
    public void onSetSuccess() {
        // Pending ICE is flushed right after the remote description is set, before any track or
        // answer work.
        call.flushPendingIce();
        // With no audio sender, the answer is still created, just without local tracks added here.
        if (call.audioSender != null) {
            MediaStream localMediaStream = call.audioSender.mediaStream;
            Iterator it = localMediaStream.audioTracks.iterator();
            while (it.hasNext()) {
                AudioTrack audioTrack = (AudioTrack) it.next();
                List<String> streams = new ArrayList<>();
                // Every added track is tagged with the same single stream ID.
                streams.add("EXAMPLECORP");
                PeerConnection peerConnection = call.audioSender.peerConnection;
                peerConnection.addTrack(audioTrack, streams);
            }
            // Only the first audio transceiver found is stored in the send state and switched to
            // send-and-receive; the loop stops there.
            Iterator itr = call.audioSender.peerConnection.getTransceivers().iterator();
            while (itr.hasNext()) {
                RtpTransceiver transceiver = (RtpTransceiver) itr.next();
                if (transceiver.getMediaType().equals(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO)) {
                    call.audioSender.sendState.transceiver = transceiver;
                    transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
                    break;
                }
            }
            // Runs after the transceiver has been stored in sendState.
            call.audioSender.attachTrack();
        }
        // A closed audio connection ends the chain here without calling failWithError.
        if (call.isConnectionClosed(call.callConnection.connection)) {
            IncomingAppCall.log.error("[INCOMING APPLICATION CALL] Cannot create answer. Audio peer connection closed.");
            return;
        }
        call.callConnection.connection.createAnswer(new SdpObserverAdapter() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                if (call.isConnectionClosed(call.callConnection.connection)) {
                    IncomingAppCall.log.error("[INCOMING APPLICATION CALL] Cannot set local description. Audio peer connection closed.");
                    return;
                }
                call.callConnection.connection.setLocalDescription(new SdpObserverAdapter() {
                    @Override
                    public void onSetSuccess() {
                        String description = sessionDescription.description;
                        // muted is the inverse of isAudio, and camera mirrors isVideo. For
                        // example, audio true and video false produce muted false and camera
                        // false.
                        MediaState mediaState = new MediaState(new Clock(Boolean.valueOf(!call.callOptions.isAudio()), 12),
                                new CameraState(Boolean.valueOf(call.callOptions.isVideo()), 18), 19);
                        String callId = call.callId;
                        String message;
                        try {
                            JSONObject json = new JSONObject();
                            // Message shape: {action, callId, description:{type:"answer", sdp},
                            // media:{audio:{muted}, video:{camera}}}.
                            json.put("action", "application_call_accept");
                            json.put("callId", callId);
                            JSONObject descriptionJson = new JSONObject();
                            descriptionJson.put("type", "answer");
                            descriptionJson.put("sdp", description);
                            json.put("description", descriptionJson);
                            JSONObject media = new JSONObject();
                            JSONObject audio = new JSONObject();
                            audio.put("muted", (Boolean) ((Clock) mediaState.first).value);
                            JSONObject video = new JSONObject();
                            video.put("camera", (Boolean) ((CameraState) mediaState.second).value);
                            media.put("audio", audio);
                            media.put("video", video);
                            json.put("media", media);
                            message = json.toString();
                        } catch (JSONException e) {
                            CallMessages.log.error(String.format("Creating JSON object failed with error: %s", e.getMessage()));
                            // Rethrown unchecked, so a JSON build failure leaves the accept
                            // unsent.
                            throw new RuntimeException(e);
                        }
                        ((GatewayClient) call.signalingClient).sendMessage(message);
                    }

                    @Override
                    public void onSetFailure(String s) {
                        IncomingAppCall.log.error("Failed to set local description");
                        // A local-description failure ends the call through failWithError with the
                        // WebRTC error text.
                        IncomingAppCall.failWithError(call, s);
                    }
                }, sessionDescription);
            }

            @Override
            public void onCreateFailure(String s) {
                IncomingAppCall.log.error("Failed to create local answer");
                IncomingAppCall.failWithError(call, s);
            }

        }, new MediaConstraints());
    }

    @Override
    public void onSetFailure(String s) {
        IncomingAppCall.log.error("Failed to set remote description");
        // Reached when the remote offer could not be applied; no answer is attempted.
        IncomingAppCall.failWithError(call, s);
    }
}
