/*
 * Starts an outgoing two-party call by turning a WebRTC call request and its options into an
 * application-call request and placing that call through the supplied scope. The caller endpoint
 * takes its identity and name from the request's JWT, and the destination string becomes the other
 * endpoint. Both endpoints and the options go to the superclass before anything else runs. The
 * call returned by the scope is stored in the inherited applicationCall field.
 */
package app.call2;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.BrarotroRTC;
import com.brarotro.webrtc.sdk.api.event.listener.WebrtcCallEventListener;
import com.brarotro.webrtc.sdk.api.exception.IllegalStatusException;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.model.endpoint.WebrtcEndpoint;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.InternalApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.WebrtcCallOptions;
import com.brarotro.webrtc.sdk.api.request.CallApplicationRequest;
import com.brarotro.webrtc.sdk.api.request.CallWebrtcRequest;

import webrtc.JwtToken;
import webrtc.JsonUtils;
import analytics.Analytics;

import java.util.HashMap;

/**
 * Represents two party web-real-time communication call.
 */
public final class ApplicationCall2 extends WebrtcCallImpl {

    public ApplicationCall2(final BrarotroRTC applicationScope, final CallWebrtcRequest request, final WebrtcCallOptions options) throws IllegalStatusException, MissingPermissionsException {
        // The token is parsed twice, once for the identity and once for the name. Both values
        // describe the caller, so the source endpoint is always the token holder.
        super(
                request.getWebrtcCallEventListener(),
                options,
                new WebrtcEndpoint(new JwtToken(request.getToken()).getIdentity(), new JwtToken(request.getToken()).getName()),
                new WebrtcEndpoint(request.getDestination())
        );
        // The listener argument is a WebrtcEventForwarder holding this call. It can only be built
        // after super() returns, which is why the request is assembled here.
        CallApplicationRequest callApplicationRequest = new CallApplicationRequest(request.getToken(),
                request.getContext(),
                request.getDestination(),
                new WebrtcEventForwarder(this));
        ApplicationCallOptions.Builder optionsBuilder = ApplicationCallOptions.builder()
                .audio(options.isAudio())
                .audioOptions(options.getAudioOptions())
                .video(options.isVideo())
                .videoOptions(options.getVideoOptions());
        // Every value in this map is a string, so flags are stringified. For example, withDialog
        // is stored as "true".
        HashMap<String, String> customData = new HashMap<>();
        customData.put("to", request.getDestination());
        customData.put("type", "WEBRTC");
        customData.put("withDialog", Boolean.TRUE.toString());

        // The isVideo key is added only for video calls. It is left out entirely for audio-only
        // calls rather than set to "false".
        if (options.isVideo()) {
            customData.put("isVideo", "true");
        }

        // The recordingOptions key is omitted whenever serialization yields null.
        String recordingOptionsJson = JsonUtils.toJson(options.getRecordingOptions());
        if (recordingOptionsJson != null) {
            customData.put("recordingOptions", recordingOptionsJson);
        }

        // An empty caller map skips both the analytics call and the "client" key. A non-empty map
        // is nested as one JSON string rather than merged key by key.
        if (!options.getCustomData().isEmpty()) {
            Analytics.track(options.getCustomData());
            customData.put("client", JsonUtils.mapToJson(options.getCustomData()));
        }

        // All customData entries must be in place before build(), since the map is attached here.
        ApplicationCallOptions applicationCallOptions = optionsBuilder.customData(customData).dataChannel(options.isDataChannel()).build();
        applicationCall = applicationScope.callApplication(callApplicationRequest, new InternalApplicationCallOptions(applicationCallOptions));
    }

    // Returns destination, which is the other party in a two party call
    @Override
    public final Endpoint counterpart() {
        return destination;
    }

}
