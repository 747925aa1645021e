/*
 * Adds no methods to CallEventListener, so an implementer provides exactly its five call-state
 * callbacks.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

public interface ViberCallEventListener extends CallEventListener {
}
