/*
 * Declares five call-state callbacks, each taking its own event type. Three listener interfaces in
 * this package extend it, so an implementation of any of them can also be used wherever a
 * CallEventListener is expected.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.call.CallEarlyMediaEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallHangupEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallRingingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;

public interface CallEventListener {
    void onRinging(CallRingingEvent event);
    void onEarlyMedia(CallEarlyMediaEvent event);
    void onError(ErrorEvent event);
    void onEstablished(CallEstablishedEvent event);
    void onHangup(CallHangupEvent event);
}
