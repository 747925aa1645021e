/*
 * Keeps a call's mutable event listener and options on top of the source and destination endpoints
 * held by CallDelegate. CallEventForwarder reads eventListener directly on every event, so
 * setEventListener changes who receives later events. options() and phoneCallOptions() return the
 * same callOptions field.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.call.PhoneCall;
import com.brarotro.webrtc.sdk.api.event.listener.PhoneCallEventListener;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.options.PhoneCallOptions;

public class PhoneCallImpl extends CallDelegate implements PhoneCall {
    /**
     * Read without synchronization by CallEventForwarder. Null is allowed and means events are
     * dropped.
     */
    public PhoneCallEventListener eventListener;
    public PhoneCallOptions callOptions;

    public PhoneCallImpl(final PhoneCallEventListener eventListener, final PhoneCallOptions options, final Endpoint source, final Endpoint destination) {
        super(source, destination);
        this.eventListener = eventListener;
        this.callOptions = options;
    }

    @Override
    public final PhoneCallOptions options() {
        // Returns the field as stored, the same value as phoneCallOptions().
        return  callOptions;
    }

    @Override
    public final PhoneCallEventListener getEventListener() {
        return eventListener;
    }

    @Override
    public final void setEventListener(PhoneCallEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public final PhoneCallOptions phoneCallOptions() {
        return callOptions;
    }
}
