/*
 * Follows an incoming application call from ringing to accepted or declined. The constructor marks
 * it RINGING, with or without the offer. accept stores the chosen options in both callOptions and
 * the inherited options, then starts local audio. The remote offer and the accepted flag decide
 * when answer runs: whichever of accept and onSessionDescriptionReceived comes second triggers it.
 * answer hands the offer to the main call connection on the Threads executor, with an
 * IncomingAudioAnswerObserver handling the result.
 */
package app.call2;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.call.IncomingApplicationCall;
import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.DeclineOptions;

import java.util.Timer;

import org.webrtc.SessionDescription;

import app.call.CallMessages;
import bus.EventBus;
import events.RTCHangupEvent;
import gateway.rtc.GatewayClient;
import logging.Logger2;
import webrtc.Threads;

/**
 * An application call another side placed. The offer comes with the gateway's message, or later
 * (onSessionDescriptionReceived) when the call was announced by push. accept starts local audio
 * and answers once the offer is there; without it 3 s after accepting, the call ends with
 * REQUEST_TIMEOUT. decline sends the gateway a hangup.
 */
public final class IncomingAppCall extends BaseApplicationCall implements IncomingApplicationCall {
    public static final Logger2 log = Logger2.getLogger(IncomingAppCall.class.getName());
    public static final Object LOG2 = log;
    public final String from;
    public final String fromDisplayName;
    public SessionDescription remoteDescription;
    public ApplicationCallOptions callOptions;
    public boolean accepted;

    public IncomingAppCall(GatewayClient gateway, EventBus eventBus, Context context, SessionDescription offer, String correlationId,
                           String from, String fromDisplayName, String identity, String applicationId) {
        // The event listener is null here; IncomingWebrtcCall2 sets one afterwards through
        // setEventListener. The default options built here hold only until accept replaces them.
        super(gateway, eventBus, context, null, ApplicationCallOptions.builder().build(), identity, applicationId, correlationId);
        this.remoteDescription = offer;
        this.from = from;
        this.fromDisplayName = fromDisplayName;
        this.callStatus = CallStatus.RINGING;
    }

    @Override
    public String from() {
        return from;
    }

    @Override
    public String fromDisplayName() {
        return fromDisplayName;
    }

    @Override
    public void accept() {
        accept(ApplicationCallOptions.builder().build());
    }

    @Override
    public void accept(ApplicationCallOptions applicationCallOptions) {
        this.callOptions = applicationCallOptions;
        this.options = applicationCallOptions;
        this.accepted = true;
        startLocalAudio(applicationCallOptions);
        // With the offer already held, the call answers at once. Otherwise it waits for
        // onSessionDescriptionReceived.
        if (remoteDescription != null) {
            answer();
        } else {
            new Timer().schedule(new CallTimeoutTask(this), 3000L);
        }
    }

    /** The offer of a call announced by push; an accepted call answers it at once. */
    public void onSessionDescriptionReceived(SessionDescription description) {
        this.remoteDescription = description;
        if (accepted) {
            answer();
        }
    }

    private void answer() {
        // The offer is copied into a local before the task is queued, so the task sets the offer
        // that answer saw even if the field changes before Threads runs it.
        final SessionDescription offer = remoteDescription;
        Threads.execute(() -> callConnection.connection.setRemoteDescription(new IncomingAudioAnswerObserver(this), offer));
    }

    @Override
    public void decline() {
        decline(DeclineOptions.builder().build());
    }

    @Override
    public void decline(DeclineOptions declineOptions) {
        // Only an explicit false returns early, which makes declining an ended call do nothing. A
        // null from isCallActive does not equal Boolean.FALSE, so the decline goes ahead.
        if (Boolean.FALSE.equals(isCallActive())) {
            return;
        }
        // The status moves to FINISHING before the hangup message is sent and the RTCHangupEvent
        // is posted.
        callStatus = CallStatus.FINISHING;
        ((GatewayClient) signalingClient).sendMessage(CallMessages.buildHangup(callId, "Call declined"));
        eventBus.post(new RTCHangupEvent(ErrorCode.NORMAL_HANGUP));
    }

    @Override
    public void reconnectWith(ApplicationCallOptions newOptions) {
        // This goes through accept again, so local audio is started anew and the call answers at
        // once if an offer is held.
        this.reconnectOptions = newOptions;
        accept(newOptions);
    }
}
