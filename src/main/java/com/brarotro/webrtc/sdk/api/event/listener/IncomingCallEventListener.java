/*
 * Single callback that receives an incoming WebRTC call event.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.rtc.IncomingWebrtcCallEvent;

public interface IncomingCallEventListener {
	void onIncomingWebrtcCall(IncomingWebrtcCallEvent event);
}
