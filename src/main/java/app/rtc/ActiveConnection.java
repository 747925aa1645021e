/*
 * Concrete client created by registerForActiveConnection. It stores the context and the listeners
 * for incoming offers, then immediately connects the gateway client with the given call token.
 */
package app.rtc;

import android.content.Context;

import webrtc.JwtToken;

import com.brarotro.webrtc.sdk.api.event.listener.IncomingApplicationCallEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.IncomingCallEventListener;

import gateway.rtc.GatewayClient;

public final class ActiveConnection extends AbstractBrarotroRtc {

    public ActiveConnection(String callToken, Context context, IncomingApplicationCallEventListener applicationCallEventListener, IncomingCallEventListener incomingCallEventListener) {
        this.context = context;
        this.applicationCallListener = applicationCallEventListener;
        this.incomingCallListener = incomingCallEventListener;
        GatewayClient callManager1 = callManager;
        JwtToken token = new JwtToken(callToken);
        // The connection starts here, with no heartbeat scheduled.
        callManager1.connect(token);
    }
}
