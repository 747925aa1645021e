/*
 * Empty marker event; its type is the only information it conveys.
 */
package com.brarotro.webrtc.sdk.api.event.call;

public class RoomRejoiningEvent {
}
