package com.brarotro.webrtc.sdk.api;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.call.ApplicationCall;
import com.brarotro.webrtc.sdk.api.call.Call;
import com.brarotro.webrtc.sdk.api.call.PhoneCall;
import com.brarotro.webrtc.sdk.api.call.RoomCall;
import com.brarotro.webrtc.sdk.api.call.ViberCall;
import com.brarotro.webrtc.sdk.api.call.WebrtcCall;
import com.brarotro.webrtc.sdk.api.event.listener.EventListener;
import com.brarotro.webrtc.sdk.api.event.listener.IncomingApplicationCallEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.IncomingCallEventListener;
import com.brarotro.webrtc.sdk.api.exception.IllegalStatusException;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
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

import java.util.Map;

/**
 * BrarotroRTC SDK instance.
 */
public interface BrarotroRTC {

    /**
     * Enables push notifications for incoming calls.
     *
     * @param identityToken JWT token received from application server
     */
    void enablePushNotification(String identityToken, Context context, String pushRegistrationId);
    /**
     * Same as the three-argument form, but the listener also receives the
     * EnablePushNotificationResult.
     */
    void enablePushNotification(String identityToken, Context context, String pushRegistrationId, EventListener<EnablePushNotificationResult> listener);
    /**
     * Keeps a live connection open for incoming calls, as an alternative to push notifications;
     * incoming calls are reported to the observer.
     */
    void registerForActiveConnection(String identityToken, Context context, IncomingCallEventListener observer);
    /**
     * Overload for application calls. It differs from the one above only in the listener type, so
     * the argument type picks the overload.
     */
    void registerForActiveConnection(String identityToken, Context context, IncomingApplicationCallEventListener observer);
    /**
     * Takes only the identity token and context; no push registration id is passed here.
     */
    void disablePushNotification(String identityToken, Context context);
    /**
     * Passes the push payload to the observer as an incoming call. isIncomingCall tests the same
     * map type and can pick between this method and handleIncomingApplicationCall.
     */
    void handleIncomingCall(Map<String, String> notificationData, Context context, IncomingCallEventListener observer);
    /**
     * Application-call variant of handleIncomingCall; pair it with isIncomingApplicationCall.
     */
    void handleIncomingApplicationCall(Map<String, String> notificationData, Context context, IncomingApplicationCallEventListener observer);
    /**
     * Only inspects the notification map; it takes no context or listener.
     */
    boolean isIncomingCall(Map<String, String> notificationData);
    /**
     * Application-call counterpart of isIncomingCall, on the same notification map type.
     */
    boolean isIncomingApplicationCall(Map<String, String> notificationData);

    /**
     * Returns an ApplicationCall, which is not a Call, so getActiveApplicationCall reports it
     * rather than getActiveCall.
     */
    ApplicationCall callApplication(CallApplicationRequest callApplicationRequest)
            throws IllegalStatusException, MissingPermissionsException;
    /**
     * Same as the one-argument form, but also takes ApplicationCallOptions. Throws the same
     * checked exceptions.
     */
    ApplicationCall callApplication(CallApplicationRequest callApplicationRequest, ApplicationCallOptions options)
            throws IllegalStatusException, MissingPermissionsException;

    /**
     * Initiates new PHONE call. Provided CallRequest must be valid.
     * Returned call is outgoing i.e. the caller.
     *
     * <br/><span>NOTE: Provided callRequest.destination must be valid.</span>
     *
     * @param callPhoneRequest provided call details
     * @return outgoing call instance
     * @throws IllegalStatusException             if there is already an ongoing call
     * @throws MissingPermissionsException        if necessary permissions are denied
     */
    PhoneCall callPhone(CallPhoneRequest callPhoneRequest) throws IllegalStatusException, MissingPermissionsException;
    /**
     * Same as the one-argument form, but also takes PhoneCallOptions. Throws the same checked
     * exceptions.
     */
    PhoneCall callPhone(CallPhoneRequest callPhoneRequest, PhoneCallOptions options) throws IllegalStatusException, MissingPermissionsException;

    /**
     * Initiates new WEBRTC call. Provided CallRequest must be valid.
     * Returned call is outgoing i.e. the caller.
     *
     * <br/><span>NOTE: Provided callRequest.destination must be valid.</span>
     *
     * @param callWebrtcRequest provided call details
     * @return outgoing call instance
     * @throws IllegalStatusException             if there is already an ongoing call
     * @throws MissingPermissionsException        if necessary permissions are denied
     */
    WebrtcCall callWebrtc(CallWebrtcRequest callWebrtcRequest) throws IllegalStatusException, MissingPermissionsException;
    /**
     * Same as the one-argument form, but also takes WebrtcCallOptions. Throws the same checked
     * exceptions.
     */
    WebrtcCall callWebrtc(CallWebrtcRequest callWebrtcRequest, WebrtcCallOptions options) throws IllegalStatusException, MissingPermissionsException;

    /** join an existing room call
     * @param request room call details.
     * @return outgoing call instance.
     * @throws IllegalStatusException if there is already an ongoing call
     * @throws MissingPermissionsException if necessary permissions are denied.
     */
    RoomCall joinRoom(RoomRequest request) throws IllegalStatusException, MissingPermissionsException;
    /**
     * Same as the one-argument form, but also takes RoomCallOptions. Throws the same checked
     * exceptions.
     */
    RoomCall joinRoom(RoomRequest request, RoomCallOptions options) throws IllegalStatusException, MissingPermissionsException;

    /**
     * Initiates new VIBER call. Provided CallRequest must be valid.
     * Returned call is outgoing i.e. the caller.
     *
     * <br/><span>NOTE: Provided callRequest.destination must be valid.</span>
     *
     * @param callViberRequest provided call details
     * @return outgoing call instance
     * @throws IllegalStatusException             if there is already an ongoing call
     * @throws MissingPermissionsException        if necessary permissions are denied
     */
    ViberCall callViber(CallViberRequest callViberRequest) throws IllegalStatusException, MissingPermissionsException;
    /**
     * Same as the one-argument form, but also takes ViberCallOptions. Throws the same checked
     * exceptions.
     */
    ViberCall callViber(CallViberRequest callViberRequest, ViberCallOptions options) throws IllegalStatusException, MissingPermissionsException;

    /**
     * @return instance of active call or null if there is no active call.
     */
    Call getActiveCall();

    /**
     * @return instance of active application call or null if there is no active application call.
     */
    ApplicationCall getActiveApplicationCall();

    /**
     * A separate getter is needed because RoomCall does not extend Call or ApplicationCall.
     */
    RoomCall getActiveRoomCall();

}
