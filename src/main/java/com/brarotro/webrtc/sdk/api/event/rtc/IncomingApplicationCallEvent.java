package com.brarotro.webrtc.sdk.api.event.rtc;

import com.brarotro.webrtc.sdk.api.call.IncomingApplicationCall;
import java.util.Map;

/**
 * An application call is coming in: the call to accept or decline and the caller's custom data.
 */
public class IncomingApplicationCallEvent {
    private final IncomingApplicationCall incomingApplicationCall;
    private final Map<String, String> customData;

    public IncomingApplicationCallEvent(IncomingApplicationCall incomingApplicationCall, Map<String, String> customData) {
        this.incomingApplicationCall = incomingApplicationCall;
        this.customData = customData;
    }

    public IncomingApplicationCall getIncomingApplicationCall() {
        return incomingApplicationCall;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
