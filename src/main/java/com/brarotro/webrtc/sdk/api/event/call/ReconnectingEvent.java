/*
 * Stateless marker class; it carries no data beyond its own type.
 */
package com.brarotro.webrtc.sdk.api.event.call;

public class ReconnectingEvent {
}
