/*
 * Narrows Call to a phone call with a PhoneCallEventListener slot; options() still returns general
 * CallOptions, while phoneCallOptions() returns the PhoneCallOptions type.
 */
package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.event.listener.PhoneCallEventListener;
import com.brarotro.webrtc.sdk.api.options.CallOptions;
import com.brarotro.webrtc.sdk.api.options.PhoneCallOptions;

public interface PhoneCall extends Call {
    PhoneCallOptions phoneCallOptions();

    PhoneCallEventListener getEventListener();
    void setEventListener(PhoneCallEventListener listener);

    /**
     * @return Options object used when creating this call
     */
    @Override
    CallOptions options();
}
