/*
 * Completes the answer side of the data-channel peer connection. Once the remote offer is set, it
 * creates an answer and sets it as the local description. It then sends a setup_ack message
 * carrying that answer through the signaling client. Each asynchronous step first checks whether
 * the peer connection is closed, disconnected or failed, and stops with a log line if so. No
 * failure callbacks are overridden here.
 */
package app.call2;

import app.call.CallMessages;
import gateway.rtc.GatewayClient;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.SessionDescription;
import rtc.observers.SdpObserverAdapter;

public final class DataChannelAnswerObserver extends SdpObserverAdapter {
    public final TextRoomChannel channel;

    public DataChannelAnswerObserver(TextRoomChannel channel) {
        super();
        this.channel = channel;
    }

    @Override
    public void onSetSuccess() {
        // Runs after the remote description has been applied; an answer can only be created once
        // that has succeeded.
        if (channel.isConnectionClosed()) {
            TextRoomChannel.LOG.error("[DATA CHANNEL] Cannot create answer. Data channel peer connection closed.");
            return;
        }
        channel.peerConnection.createAnswer(new SdpObserverAdapter() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                if (channel.isConnectionClosed()) {
                    TextRoomChannel.LOG.error("[DATA CHANNEL] Cannot set local description. Data channel peer connection closed.");
                    return;
                }
                channel.peerConnection.setLocalDescription(new SdpObserverAdapter() {
                    @Override
                    public void onSetSuccess() {
                        // The SDP text comes from the answer captured from the enclosing callback,
                        // because this success callback receives no arguments.
                        String description = sessionDescription.description;
                        SessionDescription.Type type = SessionDescription.Type.ANSWER;
                        String message;
                        try {
                            JSONObject json = new JSONObject();
                            json.put("action", "setup_ack");
                            JSONObject descriptionJson = new JSONObject();
                            // canonicalForm() yields the lowercase type name, so the JSON reads
                            // {"action":"setup_ack","description":{"type":"answer","sdp":...}}.
                            descriptionJson.put("type", type.canonicalForm());
                            descriptionJson.put("sdp", description);
                            json.put("description", descriptionJson);
                            message = json.toString();
                        } catch (JSONException e) {
                            CallMessages.log.error(String.format("Creating JSON object failed with error: %s", e.getMessage()));
                            // A JSON failure is logged and rethrown unchecked, so no setup_ack is
                            // sent.
                            throw new RuntimeException(e);
                        }
                        ((GatewayClient) channel.signaling).sendMessage(message);
                    }
                }, sessionDescription);
            }
        }, new MediaConstraints());
    }
}
