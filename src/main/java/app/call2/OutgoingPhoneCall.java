/*
 * Turns a phone call request into an application call. The constructor records both phone
 * endpoints and fills the application call's custom data with the destination, the PHONE type, an
 * optional caller number and the client's own custom data. It then has the RTC facade place the
 * call. The returned call is kept in applicationCall, so the inherited controls act on it.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.exception.IllegalStatusException;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.model.endpoint.PhoneEndpoint;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.InternalApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.PhoneCallOptions;
import com.brarotro.webrtc.sdk.api.request.CallApplicationRequest;
import com.brarotro.webrtc.sdk.api.request.CallPhoneRequest;

import java.util.HashMap;

import app.rtc.AbstractBrarotroRtc;
import webrtc.JsonUtils;

/**
 * A call to a phone number, placed as an application call whose custom data names the number
 * ("to") and the type PHONE; its events come back through CallEventForwarder.
 */
public final class OutgoingPhoneCall extends PhoneCallImpl {

    public OutgoingPhoneCall(AbstractBrarotroRtc rtc, CallPhoneRequest request, PhoneCallOptions options) throws IllegalStatusException, MissingPermissionsException {
        super(request.getPhoneCallEventListener(), options, new PhoneEndpoint(options.getFrom()), new PhoneEndpoint(request.getDestination()));
        HashMap<String, String> customData = new HashMap<>();
        customData.put("to", request.getDestination());
        customData.put("type", "PHONE");
        // The caller number comes from the phone call options. When they name none, the "from" key
        // is left out.
        if (options.getFrom() != null) {
            customData.put("from", options.getFrom());
        }
        // The client's own custom data is nested as one JSON string under "client". An empty map
        // adds no such key.
        if (!options.getCustomData().isEmpty()) {
            customData.put("client", JsonUtils.mapToJson(options.getCustomData()));
        }
        ApplicationCallOptions callOptions = ApplicationCallOptions.builder().audio(options.isAudio())
                .audioOptions(options.getAudioOptions()).customData(customData).build();
        // The wrapping in InternalApplicationCallOptions is what OutgoingAppCall's instanceof
        // check reports as an internal call in its application_call message.
        applicationCall = rtc.callApplication(new CallApplicationRequest(request.getToken(), request.getContext(),
                request.getDestination(), new CallEventForwarder(this)), new InternalApplicationCallOptions(callOptions));
    }

    @Override
    public Endpoint counterpart() {
        // For a placed call the counterpart is the dialled number, the destination endpoint.
        return destination;
    }
}
