/*
 * Relays SDK call events to whatever listener the owning PhoneCallImpl holds when each event
 * arrives. Because the field is read at event time, a listener set later through setEventListener
 * receives the next event. While the field is null, events are dropped without any logging.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.call.CallEarlyMediaEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallHangupEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallRingingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.listener.CallEventListener;

import listeners.BaseCallEventListener;

public final class CallEventForwarder extends BaseCallEventListener {
    /**
     * The call whose eventListener field is consulted on every callback. This class only reads it
     * and never replaces it.
     */
    public final PhoneCallImpl owner;

    public CallEventForwarder(final PhoneCallImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onEarlyMedia(final CallEarlyMediaEvent event) {
        // Copying the field into a local makes the null check and the call use the same reference,
        // even if setEventListener runs in between. Every override follows this pattern.
        final CallEventListener eventListener = owner.eventListener;
        if (eventListener != null) {
            eventListener.onEarlyMedia(event);
        }
    }

    @Override
    public final void onError(final ErrorEvent event) {
        // An error with no listener attached is lost, because nothing here logs it.
        final CallEventListener eventListener = owner.eventListener;
        if (eventListener != null) {
            eventListener.onError(event);
        }
    }

    @Override
    public final void onEstablished(final CallEstablishedEvent event) {
        final CallEventListener eventListener = owner.eventListener;
        if (eventListener != null) {
            eventListener.onEstablished(event);
        }
    }

    @Override
    public final void onHangup(final CallHangupEvent event) {
        // A hangup with no listener attached is likewise dropped silently.
        final CallEventListener eventListener = owner.eventListener;
        if (eventListener != null) {
            eventListener.onHangup(event);
        }
    }

    @Override
    public final void onRinging(final CallRingingEvent event) {
        final CallEventListener eventListener = owner.eventListener;
        if (eventListener != null) {
            eventListener.onRinging(event);
        }
    }

}
