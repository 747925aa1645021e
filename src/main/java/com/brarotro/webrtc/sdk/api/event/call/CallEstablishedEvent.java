/*
 * Field-less marker event; listeners learn everything from receiving this type itself.
 */
package com.brarotro.webrtc.sdk.api.event.call;

public class CallEstablishedEvent {
}
