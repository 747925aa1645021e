/*
 * Marker event without state; only its type sets it apart from the others.
 */
package com.brarotro.webrtc.sdk.api.event.call;

public class CallRingingEvent {
}
