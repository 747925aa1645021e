/*
 * Answers the video subscriber peer connection after its remote offer is set. It creates an
 * answer, applies it locally, and then sends a start_video_conference message with the call ID and
 * answer SDP through the signaling client. Each step re-checks whether the subscriber connection
 * is closed and stops with a log line if it is, including once more just before sending. Failures
 * to set the remote description, create the answer or set it locally go to
 * BaseApplicationCall.failSubscribe with the WebRTC error text.
 */
package app.call2;

import app.call.CallMessages;
import gateway.rtc.GatewayClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.SessionDescription;
import rtc.observers.SdpObserverAdapter;

public final class VideoAnswerObserver extends SdpObserverAdapter {
    public final BaseApplicationCall call;

    public VideoAnswerObserver(BaseApplicationCall call) {
        super();
        this.call = call;
    }

    @Override
    public void onSetSuccess() {
        // When the connection is closed, no answer is attempted and failSubscribe is not called.
        if (call.isConnectionClosed(call.subscriberConnection.connection)) {
            BaseApplicationCall.LOG.error("[APPLICATION CALL] Cannot create answer. Video subscriber peer connection closed.");
            return;
        }
        call.subscriberConnection.connection.createAnswer(new SdpObserverAdapter() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                if (call.isConnectionClosed(call.subscriberConnection.connection)) {
                    BaseApplicationCall.LOG.error("[APPLICATION CALL] Cannot set local description. Video subscriber peer connection closed.");
                    return;
                }
                call.subscriberConnection.connection.setLocalDescription(new SdpObserverAdapter() {
                    @Override
                    public void onSetSuccess() {
                        // The connection can close while the local description is being applied,
                        // so it is checked again before signaling the conference start.
                        if (call.isConnectionClosed(call.subscriberConnection.connection)) {
                            BaseApplicationCall.LOG.error("[APPLICATION CALL] Video subscriber peer connection closed. Cancelling call start!");
                            return;
                        }
                        String callId = call.callId;
                        String description = sessionDescription.description;
                        // canonicalForm() turns this into "answer", giving
                        // {"action":"start_video_conference","callId":...,"description":{"type":"answer","sdp":...}}.
                        SessionDescription.Type type = SessionDescription.Type.ANSWER;
                        String message;
                        try {
                            JSONObject json = new JSONObject();
                            json.put("action", "start_video_conference");
                            json.put("callId", callId);
                            JSONObject descriptionJson = new JSONObject();
                            descriptionJson.put("type", type.canonicalForm());
                            descriptionJson.put("sdp", description);
                            json.put("description", descriptionJson);
                            message = json.toString();
                        } catch (JSONException e) {
                            CallMessages.log.error(String.format("Creating JSON object failed with error: %s", e.getMessage()));
                            // Rethrown unchecked, so a JSON build failure leaves
                            // start_video_conference unsent.
                            throw new RuntimeException(e);
                        }
                        ((GatewayClient) call.signalingClient).sendMessage(message);
                    }

                    @Override
                    public void onSetFailure(String s) {
                        BaseApplicationCall.LOG.error("[APPLICATION CALL] Failed to set local description on video subscriber peer connection.");
                        BaseApplicationCall.failSubscribe(call, s);
                    }
                }, sessionDescription);
            }

            @Override
            public void onCreateFailure(String s) {
                BaseApplicationCall.LOG.error("[APPLICATION CALL] Failed to create local answer on video subscriber peer connection.");
                BaseApplicationCall.failSubscribe(call, s);
            }

        }, new MediaConstraints());
    }

    @Override
    public void onSetFailure(String s) {
        BaseApplicationCall.LOG.error("[APPLICATION CALL] Failed to set remote description on video subscriber peer connection.");
        // Reached when the remote offer could not be applied; no answer is created.
        BaseApplicationCall.failSubscribe(call, s);
    }
}
