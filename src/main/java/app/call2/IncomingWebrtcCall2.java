/*
 * Presents an incoming application call as a WebRTC call between two identities. The source is the
 * caller, with its display name, and the destination is the identity in the session token. Accept
 * and decline pass straight to the delegate, and accept first turns the WebRTC options into
 * application call options. The delegate's events come back through a WebrtcEventForwarder bound
 * to this object.
 */
package app.call2;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.call.IncomingWebrtcCall;
import com.brarotro.webrtc.sdk.api.model.ApplicationProperties;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.model.endpoint.WebrtcEndpoint;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.DeclineOptions;
import com.brarotro.webrtc.sdk.api.options.WebrtcCallOptions;

import org.webrtc.SessionDescription;

import bus.EventBus;
import gateway.rtc.GatewayClient;
import webrtc.JwtToken;

/**
 * A WebRTC call another identity placed: the facade over an incoming application call (delegate)
 * under the webrtc application id, whose events come back through WebrtcEventForwarder.
 */
public final class IncomingWebrtcCall2 extends WebrtcCallImpl implements IncomingWebrtcCall {
    public final IncomingAppCall delegate;
    public final boolean video;

    public IncomingWebrtcCall2(GatewayClient gateway, EventBus eventBus, Context context, SessionDescription offer, String correlationId,
                               String from, String fromDisplayName, String sessionToken, boolean video) {
        // The token is parsed twice, here and for the delegate's identity. Both calls use
        // getIdentity, so the destination endpoint and the delegate's identity match.
        super(new WebrtcEndpoint(from, fromDisplayName), new WebrtcEndpoint(new JwtToken(sessionToken).getIdentity()));
        this.video = video;
        this.delegate = new IncomingAppCall(gateway, eventBus, context, offer, correlationId, from, fromDisplayName,
                new JwtToken(sessionToken).getIdentity(), ApplicationProperties.WEBRTC_APPLICATION_ID.getValue());
        // The forwarder is attached after construction because IncomingAppCall's constructor gives
        // itself a null listener.
        this.delegate.setEventListener(new WebrtcEventForwarder(this));
        // Inherited code that works through applicationCall therefore reaches the same delegate.
        this.applicationCall = delegate;
    }

    @Override
    public void accept() {
        // The plain accept turns video on only when the call was created as a video call.
        accept(WebrtcCallOptions.builder().video(video).build());
    }

    @Override
    public void accept(WebrtcCallOptions options) {
        this.options = options;
        // Only audio, the audio options, video, the video options and the data channel flag are
        // carried over into the application call options.
        delegate.accept(ApplicationCallOptions.builder().audio(options.isAudio()).audioOptions(options.getAudioOptions())
                .video(options.isVideo()).videoOptions(options.getVideoOptions()).dataChannel(options.isDataChannel()).build());
    }

    @Override
    public void decline() {
        delegate.decline();
    }

    @Override
    public void decline(DeclineOptions declineOptions) {
        delegate.decline(declineOptions);
    }

    @Override
    public Endpoint counterpart() {
        // For an incoming call the counterpart is the caller, the source endpoint.
        return source;
    }
}
