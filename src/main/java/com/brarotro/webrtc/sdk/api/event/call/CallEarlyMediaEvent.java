/*
 * Empty marker event with no fields; its type alone carries the meaning.
 */
package com.brarotro.webrtc.sdk.api.event.call;

public class CallEarlyMediaEvent {
}
