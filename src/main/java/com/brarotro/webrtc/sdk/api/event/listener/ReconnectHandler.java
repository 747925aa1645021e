package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;

/**
 * The returned options are the ones the call is reconnected with; returning reconnectOptions
 * unchanged keeps the call's current options.
 */
@FunctionalInterface
public interface ReconnectHandler {
	/**
	 * Supplies the options with which a call is reconnected.
	 *
	 * @param callId ID of the call to be reconnected
	 * @param reconnectOptions options of the call to be reconnected
	 * @return options to reconnect the call with
	 */
	ApplicationCallOptions prepareForReconnect(String callId, ApplicationCallOptions reconnectOptions);
}
