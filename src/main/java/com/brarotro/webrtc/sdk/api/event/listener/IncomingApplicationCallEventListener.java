/*
 * Single callback through which an incoming application call event is handed to the application.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.rtc.IncomingApplicationCallEvent;

public interface IncomingApplicationCallEventListener {
	void onIncomingApplicationCall(IncomingApplicationCallEvent event);
}
