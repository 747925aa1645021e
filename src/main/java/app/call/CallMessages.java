/*
 * Builds the JSON signaling messages for a call: an application call that carries an SDP offer and
 * the media state, a hangup, and an unpublish. The call message throws JSONException to its
 * caller. The hangup and unpublish builders log that exception and rethrow it unchecked, and
 * return the serialized string.
 */
package app.call;

import camera.CameraState;

import java.util.Map;

import media.MediaState;

import clock.Clock;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallMessages {
    public static final Logger2 log = Logger2.getLogger(CallMessages.class.getName());

    public static JSONObject buildApplicationCall(String callId, String applicationId, String to, String videoMode, String offer,
                                                  Map<String, String> customData, MediaState mediaState, boolean useExistingChannel) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("action", "application_call");
        json.put("callId", callId);
        json.put("destination", applicationId);
        // With useExistingChannel set, applicationId becomes the fixed "WEBRTC" while destination
        // still holds the caller's id; for example "app1" yields destination "app1", applicationId
        // "WEBRTC".
        json.put("applicationId", useExistingChannel ? "WEBRTC" : applicationId);
        // Each optional field (entityId, videoMode, customData) is left out of the message
        // entirely when null, not written as null.
        if (to != null) {
            json.put("entityId", to);
        }
        if (videoMode != null) {
            json.put("videoMode", videoMode);
        }
        if (customData != null) {
            json.put("customData", new JSONObject(customData));
        }
        JSONObject description = new JSONObject();
        description.put("type", "offer");
        description.put("sdp", offer);
        json.put("description", description);
        JSONObject media = new JSONObject();
        JSONObject microphone = new JSONObject();
        // Both media values are cast down to Boolean, so each state's value must hold a Boolean or
        // the cast throws.
        microphone.put("muted", (Boolean) ((Clock) mediaState.microphone).value);
        JSONObject camera = new JSONObject();
        // The flag sits under the key "camera" inside the "video" object.
        camera.put("camera", (Boolean) ((CameraState) mediaState.camera).value);
        media.put("audio", microphone);
        media.put("video", camera);
        json.put("media", media);
        return json;
    }

    public static String buildHangup(String callId, String reason) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("action", "hangup");
            obj.put("callId", callId);
            obj.put("reason", reason);
            return obj.toString();
        } catch (JSONException e) {
            log.error(String.format("Creating JSON object failed with error: %s", e.getMessage()));
            throw new RuntimeException(e);
        }
    }

    public static String buildUnpublish(String callId, boolean isConference) {
        try {
            JSONObject obj = new JSONObject();
            // A conference call gets "unpublish_video_conference"; any other call gets
            // "unpublish_video_call".
            obj.put("action", isConference ? "unpublish_video_conference" : "unpublish_video_call");
            obj.put("callId", callId);
            return obj.toString();
        } catch (JSONException e) {
            log.error(String.format("Creating JSON object failed with error: %s", e.getMessage()));
            throw new RuntimeException(e);
        }
    }
}
