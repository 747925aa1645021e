/*
 * Turns a Viber call request into an application call. Its custom data holds the destination
 * number, the VIBER type, an optional caller number and the client's own data as JSON. The RTC
 * facade places it as an internal application call, whose events reach this object through
 * CallEventForwarder2. The returned call is stored in applicationCall for the inherited controls.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.exception.IllegalStatusException;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.model.endpoint.ViberEndpoint;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.InternalApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.ViberCallOptions;
import com.brarotro.webrtc.sdk.api.request.CallApplicationRequest;
import com.brarotro.webrtc.sdk.api.request.CallViberRequest;

import java.util.HashMap;

import app.rtc.AbstractBrarotroRtc;
import webrtc.JsonUtils;

/**
 * A call to a Viber number, placed as an application call whose custom data names the number
 * ("to") and the type VIBER; its events come back through CallEventForwarder2.
 */
public final class OutgoingViberCall extends ViberCallImpl {

    public OutgoingViberCall(AbstractBrarotroRtc rtc, CallViberRequest request, ViberCallOptions options) throws IllegalStatusException, MissingPermissionsException {
        super(request.getViberCallEventListener(), options, new ViberEndpoint(request.getFrom()), new ViberEndpoint(request.getDestination()));
        HashMap<String, String> customData = new HashMap<>();
        customData.put("to", request.getDestination());
        customData.put("type", "VIBER");
        // Unlike the phone call, the caller number is read from the request rather than from the
        // options. It is left out when the request has none.
        if (request.getFrom() != null) {
            customData.put("from", request.getFrom());
        }
        // An empty client map adds no "client" key. Otherwise the map is stored as a single JSON
        // string.
        if (!options.getCustomData().isEmpty()) {
            customData.put("client", JsonUtils.mapToJson(options.getCustomData()));
        }
        ApplicationCallOptions callOptions = ApplicationCallOptions.builder().audio(options.isAudio())
                .audioOptions(options.getAudioOptions()).customData(customData).build();
        // The internal wrapper sets the flag OutgoingAppCall sends with its application_call
        // message.
        applicationCall = rtc.callApplication(new CallApplicationRequest(request.getToken(), request.getContext(),
                request.getDestination(), new CallEventForwarder2(this)), new InternalApplicationCallOptions(callOptions));
    }

    @Override
    public Endpoint counterpart() {
        // The counterpart is the Viber number being called.
        return destination;
    }
}
