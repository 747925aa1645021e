/*
 * Narrows Call to a Viber call with a ViberCallEventListener slot; options() keeps the CallOptions
 * type, and viberCallOptions() gives the ViberCallOptions type.
 */
package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.event.listener.ViberCallEventListener;
import com.brarotro.webrtc.sdk.api.options.CallOptions;
import com.brarotro.webrtc.sdk.api.options.ViberCallOptions;

public interface ViberCall extends Call {
    ViberCallOptions viberCallOptions();

    ViberCallEventListener getEventListener();
    void setEventListener(ViberCallEventListener listener);

    /**
     * @return Options object used when creating this call
     */
    @Override CallOptions options();
}
