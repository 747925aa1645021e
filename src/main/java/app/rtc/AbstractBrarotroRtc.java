/*
 * Implements the shared call-control logic of the RTC client. It validates and starts outgoing
 * application, phone, Viber, WebRTC and room calls, and classifies incoming push payloads. It also
 * turns gateway events on a private event bus into incoming-call objects and listener callbacks.
 * Each instance builds its own event bus and gateway client and subscribes itself to that bus, so
 * connect, disconnect, hangup and incoming-offer events drive the three active-call fields.
 * Starting an application call requires all three fields to be empty, a hangup clears all three,
 * and the connected handler only asks the bus to start a call when one of them is set.
 */
package app.rtc;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import analytics.Analytics;

import webrtc.JwtToken;

import bus.EventBus;
import bus.EventBusBuilder;
import bus.Subscribe;

import app.call2.ApplicationCall2;
import app.call2.IncomingAppCall;
import app.call2.IncomingWebrtcCall2;
import app.call2.OutgoingAppCall;
import app.call2.OutgoingPhoneCall;
import app.call2.OutgoingViberCall;
import app.call2.RoomCallImpl;

import com.brarotro.webrtc.sdk.api.BrarotroRTC;
import com.brarotro.webrtc.sdk.api.call.ApplicationCall;
import com.brarotro.webrtc.sdk.api.call.Call;
import com.brarotro.webrtc.sdk.api.call.PhoneCall;
import com.brarotro.webrtc.sdk.api.call.RoomCall;
import com.brarotro.webrtc.sdk.api.call.ViberCall;
import com.brarotro.webrtc.sdk.api.call.WebrtcCall;
import com.brarotro.webrtc.sdk.api.event.listener.EventListener;
import com.brarotro.webrtc.sdk.api.event.listener.IncomingApplicationCallEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.IncomingCallEventListener;
import com.brarotro.webrtc.sdk.api.event.rtc.IncomingApplicationCallEvent;
import com.brarotro.webrtc.sdk.api.event.rtc.IncomingWebrtcCallEvent;
import com.brarotro.webrtc.sdk.api.exception.IllegalStatusException;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.ApplicationProperties;
import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import com.brarotro.webrtc.sdk.api.model.push.EnablePushNotificationResult;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.PhoneCallOptions;
import com.brarotro.webrtc.sdk.api.options.RoomCallOptions;
import com.brarotro.webrtc.sdk.api.options.ViberCallOptions;
import com.brarotro.webrtc.sdk.api.options.WebrtcCallOptions;
import com.brarotro.webrtc.sdk.api.request.CallApplicationRequest;
import com.brarotro.webrtc.sdk.api.request.CallPhoneRequest;
import com.brarotro.webrtc.sdk.api.request.CallViberRequest;
import com.brarotro.webrtc.sdk.api.request.CallWebrtcRequest;
import com.brarotro.webrtc.sdk.api.request.RoomRequest;
import com.brarotro.webrtc.sdk.impl.push.PushRegistrationService;

import app.dispatch.BitFlags;

import events.RTCHangupEvent;

import gateway.rtc.GatewayClient;
import gateway.rtc.HeartbeatTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.regex.Pattern;

import logging.Logger2;

import org.webrtc.SessionDescription;

import app.webrtc.events.RtcConnectedEvent;
import app.webrtc.events.RtcDisconnectedEvent;
import app.webrtc.events.RtcIncomingApplicationCallEvent;
import app.webrtc.events.RtcStartCallEvent;

import prefs.AppPrefs;

public abstract class AbstractBrarotroRtc implements BrarotroRTC {
    public static final Logger2 log = Logger2.getLogger(AbstractBrarotroRtc.class.getName());
    /**
     * A WebRTC destination may use letters and digits in any script plus - _ + = / . and must be 3
     * to 64 characters long. The room pattern below allows the same characters, up to 250.
     */
    public static final Pattern webrtcDestinationPattern = Pattern.compile("^[\\p{L}\\p{N}\\-_+=/.]{3,64}$");
    public static final Pattern roomNamePattern = Pattern.compile("^[\\p{L}\\p{N}\\-_+=/.]{3,250}$");
    /**
     * Allows an optional single leading plus followed by one or more digits, so "+4412" passes
     * while "44-12" or a bare "+" fails. Phone and Viber destinations both use this pattern.
     */
    public static final Pattern phoneNumberPattern = Pattern.compile("^[+]?[\\p{N}]+$");
    /**
     * Replaced only by registerForActiveConnection, and only while it currently holds a
     * ChatAdapter.
     */
    public static AbstractBrarotroRtc instance;
    public final EventBus eventBus;
    public final GatewayClient callManager;
    public Context context;
    public IncomingApplicationCallEventListener applicationCallListener;
    public IncomingCallEventListener incomingCallListener;
    /**
     * There are three separate active-call slots: application calls here, phone, Viber and WebRTC
     * calls (outgoing or incoming WebRTC) in activeCall, and rooms in activeRoomCall. Any non-null
     * slot counts as a call in progress for the connect, disconnect and callApplication checks.
     */
    public ApplicationCall activeApplicationCall;
    public RoomCallImpl activeRoomCall;

    public Call activeCall;

    {
        // reads the bus's static cache before the bus is built
        HashMap cache = EventBus.typesCache;
        // The gateway client is built after the bus because it takes the bus. register(this)
        // subscribes the @Subscribe handlers below, so events posted on this bus reach this
        // object.
        this.eventBus = new EventBus(new EventBusBuilder());
        this.callManager = new GatewayClient(this.eventBus, this);
        this.eventBus.register(this);
    }

    @Override
    public void handleIncomingApplicationCall(Map<String, String> data, Context context, IncomingApplicationCallEventListener applicationCallEventListener) {

    }

    @Override
    public void handleIncomingCall(Map<String, String> data, Context context, IncomingCallEventListener incomingCallEventListener) {

    }

    @Override
    public final boolean isIncomingApplicationCall(Map<String, String> data) {
        // A null payload is not a call. Both checks need the flag to parse as true
        // (case-insensitive, and a missing value parses as false) and callType to be exactly
        // INBOUND_APPLICATION.
        if (data == null) {
            return false;
        }
        boolean isBrarotroRtcCall = Boolean.parseBoolean(data.get("BrarotroRTCCall"));
        boolean isInboundApplicationType = "INBOUND_APPLICATION".equals(data.get("callType"));
        if (!isBrarotroRtcCall || !isInboundApplicationType) {
            return false;
        }
        String applicationId = data.get("applicationId");
        // Only the application id decides between the two kinds. Anything other than the WebRTC
        // application id counts as an application call, including a missing id, since
        // equalsIgnoreCase(null) is false.
        return !ApplicationProperties.WEBRTC_APPLICATION_ID.getValue().equalsIgnoreCase(applicationId);
    }

    @Override
    public final boolean isIncomingCall(Map<String, String> data) {
        if (data == null) {
            return false;
        }
        boolean isBrarotroRtcCall = Boolean.parseBoolean(data.get("BrarotroRTCCall"));
        boolean isInboundApplicationType = "INBOUND_APPLICATION".equals(data.get("callType"));
        if (!isBrarotroRtcCall || !isInboundApplicationType) {
            return false;
        }
        String applicationId = data.get("applicationId");
        // Mirrors isIncomingApplicationCall: the same payload is a plain incoming call only when
        // applicationId equals the WebRTC application id ignoring case. A payload with no
        // applicationId therefore returns false here and true there.
        return ApplicationProperties.WEBRTC_APPLICATION_ID.getValue().equalsIgnoreCase(applicationId);
    }

    @Subscribe
    public void onRTCConnectedEvent(RtcConnectedEvent event) {
        log.write(2, String.format("[BRAROTRO RTC] Received %s", event));
        // When a connection completes while a call object is waiting (for instance after
        // callApplication had to connect first), this triggers the start of that call. With no
        // active call, nothing is posted.
        if (this.activeApplicationCall != null || this.activeCall != null || this.activeRoomCall != null) {
            eventBus.post(new RtcStartCallEvent());
        }
    }

    @Subscribe
    public void onRTCDisconnectedEvent(RtcDisconnectedEvent event) {
        log.write(2, String.format("[BRAROTRO RTC] Received %s", event));
        if (this.activeApplicationCall != null || this.activeCall != null || this.activeRoomCall != null) {
            log.write(2, String.format("There is an active call, posting hangup %s %s %s", this.activeApplicationCall, this.activeCall, this.activeRoomCall));
            // Close code 4000 is reported as a normal hangup; any other code, or a null event, is
            // reported as a network error. The posted hangup reaches onRTCHangupEvent, which
            // clears the active calls.
            if (event != null && event.code == 4000) {
                this.eventBus.post(new RTCHangupEvent(ErrorCode.NORMAL_HANGUP));
            } else {
                this.eventBus.post(new RTCHangupEvent(ErrorCode.NETWORK_ERROR));
            }
        }
    }

    @Subscribe
    public void onRTCHangupEvent(RTCHangupEvent hangupEvent) {
        log.write(2, String.format("[BRAROTRO RTC] Received %s", hangupEvent));
        // Clears every slot, so a new callApplication is no longer rejected as already in
        // progress.
        this.activeApplicationCall = null;
        this.activeCall = null;
        this.activeRoomCall = null;
    }

    @Subscribe
    public void onRTCIncomingApplicationCallEvent(RtcIncomingApplicationCallEvent rtcEvent) {
        log.write(2, String.format("[BRAROTRO RTC] Received %s", rtcEvent));
        String type;
        // Offers for the WebRTC application id create or update activeCall. Offers for any other
        // application id create or update activeApplicationCall.
        if (ApplicationProperties.WEBRTC_APPLICATION_ID.getValue().equalsIgnoreCase(rtcEvent.applicationId)) {
            type = rtcEvent.customData.get("type");
            // Offers under the WebRTC application id whose customData type is not webrtc (ignoring
            // case) are dropped without creating a call or notifying a listener.
            if (type != null && type.equalsIgnoreCase("webrtc")) {
                // A matching correlation id means the offer belongs to the call already held, so
                // its description is forwarded to the wrapped IncomingAppCall instead of creating
                // a new call.
                if (this.activeCall != null && this.activeCall.id().equals(rtcEvent.correlationId)) {
                    SessionDescription sessionDescription = rtcEvent.sessionDescription;
                    log.write(3, "Call is already initialized.");
                    ((IncomingAppCall) ((IncomingWebrtcCall2) this.activeCall).delegate).onSessionDescriptionReceived(sessionDescription);
                } else {
                    GatewayClient clientManager = this.callManager;
                    Context context = this.context;
                    EventBus eventBus = this.eventBus;
                    SessionDescription sessionDescription1 = rtcEvent.sessionDescription;
                    String correlationId = rtcEvent.correlationId;
                    String from = rtcEvent.from;
                    String fromDisplayName = rtcEvent.fromDisplayName;
                    String sessionToken = clientManager.sessionToken;
                    // The call is video only when isVideo is exactly the string "true"; "TRUE" or
                    // a missing key gives audio.
                    boolean video = Objects.equals(rtcEvent.customData.get("isVideo"), "true");
                    IncomingWebrtcCall2 incomingWebrtcCall = new IncomingWebrtcCall2(clientManager, eventBus, context, sessionDescription1, correlationId, from, fromDisplayName, sessionToken, video);
                    IncomingWebrtcCallEvent incomingCallEvent = new IncomingWebrtcCallEvent(incomingWebrtcCall, rtcEvent.customData);
                    // The new call is stored before the listener runs, so the listener can see it
                    // through getActiveCall. With a null listener the call still stays active.
                    this.activeCall = incomingCallEvent.getIncomingWebrtcCall();
                    if (this.incomingCallListener != null) {
                        this.incomingCallListener.onIncomingWebrtcCall(incomingCallEvent);
                    }
                }
            }
        } else if (this.activeApplicationCall != null && this.activeApplicationCall.id().equals(rtcEvent.correlationId)) {
            SessionDescription sessionDescription = rtcEvent.sessionDescription;
            log.write(3, "Application call is already initialized.");
            ((IncomingAppCall) this.activeApplicationCall).onSessionDescriptionReceived(sessionDescription);
        } else {
            GatewayClient clientManager = this.callManager;
            Context context = this.context;
            EventBus eventBus = this.eventBus;
            Object callLog = IncomingAppCall.LOG2;
            SessionDescription sessionDescription1 = rtcEvent.sessionDescription;
            String correlationId = rtcEvent.correlationId;
            String from = rtcEvent.from;
            String fromDisplayName = rtcEvent.fromDisplayName;
            String sessionToken = clientManager.sessionToken;
            // The local identity given to the new call is read from the gateway client's current
            // session token.
            String identity = new JwtToken(sessionToken).getIdentity();
            String applicationId = rtcEvent.applicationId;
            IncomingAppCall incomingAppCall = new IncomingAppCall(clientManager, eventBus, context, sessionDescription1, correlationId, from, fromDisplayName, identity, applicationId);
            IncomingApplicationCallEvent incomingCallEvent = new IncomingApplicationCallEvent(incomingAppCall, rtcEvent.customData);
            // As in the WebRTC branch, the application call is stored before the listener is
            // notified.
            this.activeApplicationCall = incomingCallEvent.getIncomingApplicationCall();
            IncomingApplicationCallEventListener applicationCallEventListener = this.applicationCallListener;
            if (applicationCallEventListener != null) {
                applicationCallEventListener.onIncomingApplicationCall(incomingCallEvent);
            }
        }
    }

    @Override
    public final void registerForActiveConnection(String callToken, Context context, IncomingApplicationCallEventListener applicationCallEventListener) {
        // Replaces the static instance only while it holds a ChatAdapter. Any other value,
        // including null, leaves it untouched and no connection is made.
        if (instance instanceof ChatAdapter) {
            instance = new ActiveConnection(callToken, context, applicationCallEventListener, null);
        }
    }

    @Override
    public final void registerForActiveConnection(String callToken, Context context, IncomingCallEventListener incomingCallEventListener) {
        if (instance instanceof ChatAdapter) {
            instance = new ActiveConnection(callToken, context, null, incomingCallEventListener);
        }
    }

    public final boolean isConnected() {
        // Tests one bit of the gateway client's state field through BitFlags. callApplication uses
        // the result to choose between starting at once and connecting first.
        return BitFlags.isSet(4, this.callManager.state);
    }

    public final void validateDestination(String destination, Pattern pattern) throws IllegalStatusException {
        // A null destination fails the same way as a pattern mismatch, and matches() requires the
        // whole string to fit the pattern.
        if (destination == null || !pattern.matcher(destination).matches()) {
            throw new IllegalStatusException("Invalid destination.");
        }
    }

    @Override
    public final ApplicationCall callApplication(CallApplicationRequest callApplicationRequest) throws IllegalStatusException, MissingPermissionsException {
        ApplicationCallOptions applicationCallOptions = ApplicationCallOptions.builder().build();
        return this.callApplication(callApplicationRequest, applicationCallOptions);
    }

    @Override
    public final ApplicationCall callApplication(CallApplicationRequest callApplicationRequest, ApplicationCallOptions callOptions) throws IllegalStatusException, MissingPermissionsException {
        Objects.requireNonNull(callApplicationRequest, "Parameter 'callApplicationRequest' cannot be null");
        Objects.requireNonNull(callOptions, "Parameter 'applicationCallOptions' cannot be null");
        boolean video = callOptions.isVideo();
        // Unlike the phone, Viber, WebRTC and room methods, an application call is refused while
        // any slot is occupied.
        if (this.activeApplicationCall != null || this.activeCall != null || this.activeRoomCall != null) {
            throw new IllegalStatusException("Call already in progress.");
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) ((Application) callApplicationRequest.getContext().getApplicationContext()).getSystemService("connectivity");
        // On API 23 or later, the active network's capabilities must include one of the three
        // transports tested. Older versions fall back to NetworkInfo, where connecting also counts
        // as connected.
        if (Build.VERSION.SDK_INT >= 23) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                throw new IllegalStatusException("No internet connection.");
            }

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities == null || !networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(3)) {
                throw new IllegalStatusException("No internet connection.");
            }
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                throw new IllegalStatusException("No internet connection.");
            }
        }
        Context context = callApplicationRequest.getContext();
        // Any nonzero result is treated as not granted. The camera is only required when the
        // options ask for video.
        if (AppPrefs.checkPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            throw new MissingPermissionsException("android.permission.RECORD_AUDIO");
        }
        if (video && AppPrefs.checkPermission(context, "android.permission.CAMERA") != 0) {
            throw new MissingPermissionsException("android.permission.CAMERA");
        }
        String token = callApplicationRequest.getToken();
        if (token == null) {
            throw new IllegalStatusException("Token is not provided.");
        }
        JwtToken jwtToken = new JwtToken(token);
        if (jwtToken.getIdentity() == null) {
            throw new IllegalStatusException("Invalid token.");
        }
        // exp is compared in seconds, and a missing exp defaults to 0, so it always fails.
        // Example: exp 1700 with the clock at 1701000 ms gives 1701 > 1700, which is expired.
        if (System.currentTimeMillis() / 1000L > jwtToken.payload.optLong("exp", 0L)) {
            throw new IllegalStatusException("Expired token.");
        }
        if (!callOptions.getCustomData().isEmpty()) {
            Analytics.track(callOptions.getCustomData());
        }
        OutgoingAppCall outgoingAppCall = new OutgoingAppCall(this.callManager, this.eventBus, callApplicationRequest, callOptions, (new JwtToken(callApplicationRequest.getToken())).getIdentity());
        // The call is stored before connecting, so onRTCConnectedEvent finds it and posts
        // RtcStartCallEvent once the gateway is up.
        this.activeApplicationCall = outgoingAppCall;
        String callToken = callApplicationRequest.getToken();
        if (isConnected()) {
            this.eventBus.post(new RtcStartCallEvent());

        } else {
            GatewayClient callManager1 = this.callManager;
            JwtToken token1 = new JwtToken(callToken);
            callManager1.connect(token1);
            // When not connected, the gateway connects with the request token, and a HeartbeatTask
            // for that client runs once, 5000 ms later, on a new Timer.
            new Timer().schedule(new HeartbeatTask(callManager1), 5000L);
        }
        return this.activeApplicationCall;
    }

    @Override
    public final PhoneCall callPhone(CallPhoneRequest callPhoneRequest) throws IllegalStatusException, MissingPermissionsException {
        PhoneCallOptions phoneCallOptions = PhoneCallOptions.builder().build();
        return this.callPhone(callPhoneRequest, phoneCallOptions);
    }

    @Override
    public final PhoneCall callPhone(CallPhoneRequest callPhoneRequest, PhoneCallOptions callOptions) throws IllegalStatusException, MissingPermissionsException {
        Objects.requireNonNull(callPhoneRequest, "Parameter 'callPhoneRequest' cannot be null");
        Objects.requireNonNull(callOptions, "Parameter 'phoneCallOptions' cannot be null");
        validateDestination(callPhoneRequest.getDestination(), phoneNumberPattern);
        // There is no in-progress check here. Any existing activeCall is overwritten, the
        // application slot is cleared, and activeRoomCall is left as it was.
        this.activeCall = new OutgoingPhoneCall(this, callPhoneRequest, callOptions);
        this.activeApplicationCall = null;
        return (PhoneCall) this.activeCall;
    }

    @Override
    public final ViberCall callViber(CallViberRequest callViberRequest) throws IllegalStatusException, MissingPermissionsException {
        ViberCallOptions viberCallOptions = ViberCallOptions.builder().build();
        return this.callViber(callViberRequest, viberCallOptions);
    }

    @Override
    public final ViberCall callViber(CallViberRequest callViberRequest, ViberCallOptions callOptions) throws IllegalStatusException, MissingPermissionsException {
        Objects.requireNonNull(callViberRequest, "Parameter 'callViberRequest' cannot be null");
        Objects.requireNonNull(callOptions, "Parameter 'viberCallOptions' cannot be null");
        validateDestination(callViberRequest.getDestination(), phoneNumberPattern);
        // Slots are handled the same way as in callPhone; only the class created differs.
        this.activeCall = new OutgoingViberCall(this, callViberRequest, callOptions);
        this.activeApplicationCall = null;
        return (ViberCall) this.activeCall;
    }

    @Override
    public final WebrtcCall callWebrtc(CallWebrtcRequest callWebrtcRequest) throws IllegalStatusException, MissingPermissionsException {
        WebrtcCallOptions webrtcCallOptions = WebrtcCallOptions.builder().build();
        return this.callWebrtc(callWebrtcRequest, webrtcCallOptions);
    }

    @Override
    public final WebrtcCall callWebrtc(CallWebrtcRequest callWebrtcRequest, WebrtcCallOptions callOptions) throws IllegalStatusException, MissingPermissionsException {
        Objects.requireNonNull(callWebrtcRequest, "Parameter 'callWebrtcRequest' cannot be null");
        Objects.requireNonNull(callOptions, "Parameter 'webrtcCallOptions' cannot be null");
        validateDestination(callWebrtcRequest.getDestination(), webrtcDestinationPattern);
        // WebRTC destinations use the longer alphanumeric pattern instead of the phone pattern.
        // Slots are handled as in callPhone.
        this.activeCall = new ApplicationCall2(this, callWebrtcRequest, callOptions);
        this.activeApplicationCall = null;
        return (WebrtcCall) this.activeCall;
    }

    @Override
    public final void enablePushNotification(String callToken, Context context, String pushToken) {
        this.enablePushNotification(callToken, context, pushToken, null);
    }

    @Override
    public final void enablePushNotification(String callToken, Context context, String pushToken, EventListener<EnablePushNotificationResult> enablePushNotificationResultEventListener) {
        // The context kept here is the one later handed to incoming calls built in
        // onRTCIncomingApplicationCallEvent. ActiveConnection also sets it.
        this.context = context;
        PushRegistrationService.registerForPush(callToken, pushToken, context, enablePushNotificationResultEventListener);
    }

    @Override
    public final RoomCall joinRoom(RoomRequest roomRequest) throws IllegalStatusException, MissingPermissionsException {
        RoomCallOptions roomCallOptions = RoomCallOptions.builder().build();
        return this.joinRoom(roomRequest, roomCallOptions);
    }

    @Override
    public final RoomCall joinRoom(RoomRequest roomRequest, RoomCallOptions callOptions) throws IllegalStatusException, MissingPermissionsException {
        Objects.requireNonNull(roomRequest, "Parameter 'request' cannot be null");
        Objects.requireNonNull(callOptions, "Parameter 'options' cannot be null");
        validateDestination(roomRequest.getRoomName(), roomNamePattern);
        // Rooms have their own slot. The name is checked against the 3-to-250 character pattern,
        // any previous room call is replaced, and the application slot is cleared.
        this.activeRoomCall = new RoomCallImpl(this, roomRequest, callOptions);
        this.activeApplicationCall = null;
        return this.activeRoomCall;
    }

    @Override
    public final void disablePushNotification(String callToken, Context context) {
        // Does not touch the stored context or any active call.
        PushRegistrationService.unregisterFromPush(callToken, context);
    }

    @Override
    public final ApplicationCall getActiveApplicationCall() {
        return this.activeApplicationCall;
    }

    @Override
    public final Call getActiveCall() {
        // Holds outgoing phone, Viber and WebRTC calls as well as incoming WebRTC calls, and is
        // null after a hangup.
        return this.activeCall;
    }

    @Override
    public final RoomCall getActiveRoomCall() {
        return this.activeRoomCall;
    }
}
