/*
 * Generic single-method callback for an event of type T, which can be implemented as a lambda.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

@FunctionalInterface
public interface EventListener<T> {
	void onEvent(T event);
}
