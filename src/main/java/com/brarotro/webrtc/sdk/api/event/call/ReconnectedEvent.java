/*
 * Marker event with no fields; receiving the type is the whole signal.
 */
package com.brarotro.webrtc.sdk.api.event.call;

public class ReconnectedEvent {
}
