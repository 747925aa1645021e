/*
 * Adapts the SDK Call interface onto an ApplicationCall. Source and destination endpoints are held
 * locally. Media controls, timing, status, hangup, DTMF and network-quality listeners are all
 * forwarded to applicationCall. The constructor does not set applicationCall, so it must be
 * assigned before any forwarding method runs. counterpart() and options() throw here, so
 * subclasses must supply them, and customData() only works once options() is overridden.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.call.ApplicationCall;
import com.brarotro.webrtc.sdk.api.call.Call;
import com.brarotro.webrtc.sdk.api.device.AudioDeviceManager;
import com.brarotro.webrtc.sdk.api.event.listener.NetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;
import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.options.AudioOptions;
import com.brarotro.webrtc.sdk.api.options.CallOptions;

import java.util.Date;
import java.util.Map;

public class CallDelegate implements Call {
    /**
     * Public and left unset by the constructor; every forwarding method dereferences it.
     */
    public ApplicationCall applicationCall;
    public Endpoint source;
    public Endpoint destination;

    public CallDelegate(Endpoint source, Endpoint destination) {
        this.source = source;
        this.destination = destination;
    }

    @Override
    public void speakerphone(boolean speakerOn) {
        this.applicationCall.speakerphone(speakerOn);
    }

    @Override
    public boolean speakerphone() {
        return this.applicationCall.speakerphone();
    }

    @Override
    public AudioDeviceManager audioDeviceManager() {
        return this.applicationCall.audioDeviceManager();
    }

    @Override
    public void audioQualityMode(AudioOptions.AudioQualityMode mode) {
        this.applicationCall.audioQualityMode(mode);
    }

    // Provided by subclasses
    @Override
    public Endpoint counterpart() {
        // throw null raises a NullPointerException, so calling this on a plain CallDelegate always
        // fails.
        throw null;
    }

    @Override
    public Map<String, String> customData() {
        // Reads custom data through options(), which throws unless a subclass overrides it.
        return this.options().getCustomData();
    }

    @Override
    public Endpoint destination() {
        return this.destination;
    }

    @Override
    public int duration() {
        return this.applicationCall.duration();
    }

    @Override
    public Date endTime() {
        return this.applicationCall.endTime();
    }

    @Override
    public Date establishTime() {
        return this.applicationCall.establishTime();
    }

    @Override
    public NetworkQualityEventListener getNetworkQualityEventListener() {
        return this.applicationCall.getNetworkQualityEventListener();
    }

    @Override
    public void hangup() {
        this.applicationCall.hangup();
    }

    @Override
    public String id() {
        return this.applicationCall.id();
    }

    @Override
    public void mute(boolean mute) throws ActionFailedException {
        this.applicationCall.mute(mute);
    }

    @Override
    public boolean muted() {
        return this.applicationCall.muted();
    }

    // Provided by subclasses
    @Override
    public CallOptions options() {
        throw null;
    }

    @Override
    public void sendDTMF(String dtmf) throws ActionFailedException {
        this.applicationCall.sendDTMF(dtmf);
    }

    @Override
    public void setNetworkQualityEventListener(NetworkQualityEventListener listener) {
        this.applicationCall.setNetworkQualityEventListener(listener);
    }

    @Override
    public Endpoint source() {
        return this.source;
    }

    @Override
    public Date startTime() {
        return this.applicationCall.startTime();
    }

    @Override
    public CallStatus status() {
        return this.applicationCall.status();
    }
}
