package com.brarotro.webrtc.sdk.api.event.rtc;

import com.brarotro.webrtc.sdk.api.call.IncomingWebrtcCall;
import java.util.Map;

/**
 * A webrtc call is coming in: the call to accept or decline and the caller's custom data.
 */
public class IncomingWebrtcCallEvent {
    private final IncomingWebrtcCall incomingWebrtcCall;
    private final Map<String, String> customData;

    public IncomingWebrtcCallEvent(IncomingWebrtcCall incomingWebrtcCall, Map<String, String> customData) {
        this.incomingWebrtcCall = incomingWebrtcCall;
        this.customData = customData;
    }

    public IncomingWebrtcCall getIncomingWebrtcCall() {
        return incomingWebrtcCall;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
