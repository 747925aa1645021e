/*
 * Turns the signaling WebSocket's callbacks into events on an EventBus. handleMessage parses each
 * text message as JSON and switches on its "event" field. Small parsers for endpoints,
 * participants, streams and session descriptions build the payload, and the result is posted as a
 * typed event. Parse failures are logged and the message is dropped. Registration results wait in
 * two pending fields until onStateChanged sees the socket OPEN, so they are posted whichever
 * callback comes first. On close, onClosed reads the shared GatewayClient state and the active
 * room or application call, then either starts a backoff reconnect or posts a disconnect.
 */
package app.call;

import com.brarotro.webrtc.sdk.api.BrarotroRTC;
import com.brarotro.webrtc.sdk.api.call.ApplicationCall;
import com.brarotro.webrtc.sdk.api.call.RoomCall;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoiningEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantLeftEvent;
import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.model.endpoint.PhoneEndpoint;
import com.brarotro.webrtc.sdk.api.model.endpoint.SipEndpoint;
import com.brarotro.webrtc.sdk.api.model.endpoint.ViberEndpoint;
import com.brarotro.webrtc.sdk.api.model.endpoint.WebrtcEndpoint;
import com.brarotro.webrtc.sdk.api.model.network.NetworkQuality;
import com.brarotro.webrtc.sdk.api.model.participant.Audio;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.participant.ParticipantMedia;
import com.brarotro.webrtc.sdk.api.model.participant.ParticipantState;

import app.call2.WebrtcActionRunnable;
import app.dispatch.BitFlags;
import app.webrtc.events.RtcConnectedEvent;
import app.webrtc.events.RtcDisconnectedEvent;
import app.webrtc.events.RtcIncomingApplicationCallEvent;

import bus.EventBus;

import datachannel.SetupDataChannelErrorEvent;
import datachannel.SetupDataChannelEvent;

import gateway.rtc.GatewayClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;

import mediatype.MediaTypes;

import iceservers.IceServerConfig;
import streams.RemoteStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import network.RtcParticipantNetworkQualityEvent;

import events.RTCCallAcceptedEvent;
import events.RTCCallRingingEvent;
import events.RTCCallResponseEvent;
import events.RTCDialogCreatedEvent;
import events.RTCDialogEstablishedEvent;
import events.RTCDialogFailedEvent;
import events.RTCDialogFinishedEvent;
import events.RTCHangupEvent;
import events.RTCJoinVideoCallErrorEvent;
import events.RTCJoinVideoConferenceErrorEvent;
import events.RTCJoinedApplicationConferenceEvent;
import events.RTCJoinedVideoCallEvent;
import events.RTCJoinedVideoConferenceEvent;
import events.RTCLeftApplicationConferenceEvent;
import events.RTCParticipantMediaChangedEvent;
import events.RTCParticipantStartedTalkingEvent;
import events.RTCParticipantStoppedTalkingEvent;
import events.RTCPublishVideoCallErrorEvent;
import events.RTCPublishVideoConferenceErrorEvent;
import events.RTCPublishedVideoCallEvent;
import events.RTCPublishedVideoConferenceEvent;
import app.webrtc.events.RtcReconnectedEvent;
import app.webrtc.events.RtcReconnectingEvent;
import events.RTCSubscribeVideoConferenceErrorEvent;
import events.RTCSubscribedVideoEvent;
import events.RTCTrickleIceEvent;
import events.RTCUnpublishedVideoCallEvent;
import events.RTCUnpublishedVideoConferenceEvent;
import events.RTCUpdatedVideoEvent;

import webrtc.BackoffScheduler;
import webrtc.JsonUtils;

import websocket.OutgoingFrame;
import websocket.SocketState;
import websocket.WebSocketClient;
import websocket.WebSocketListener;

public final class PortunusSignalingClient extends WebSocketListener {
    public static final Logger2 LOG = Logger2.getLogger(PortunusSignalingClient.class.getName());

    /**
     * Receives every event this class produces; nothing is returned to callers directly.
     */
    public final EventBus eventSink;
    public final BrarotroRTC rtc;
    /**
     * Shared call-state holder whose integer state field onClosed reads and overwrites, and which
     * the "registered" case reads to choose between a reconnect and a first connect.
     */
    public final GatewayClient callState;
    public final BackoffScheduler reconnectScheduler;
    /**
     * Once set in onClosed, makes later onClosed calls return right after logging, so overlapping
     * closes do not schedule a second reconnect chain.
     */
    public final AtomicBoolean reconnecting = new AtomicBoolean(false);
    /**
     * Last state passed to onStateChanged; it is null until the first state change, so pending
     * registration events are held until then.
     */
    public SocketState connectionState;
    /**
     * Connect event built from a "registered" message that arrived while the socket was not yet
     * OPEN; onStateChanged posts it and clears the field.
     */
    public RtcConnectedEvent pendingRegistration;
    /**
     * Reconnect counterpart of pendingRegistration, held and flushed the same way.
     */
    public RtcReconnectedEvent pendingRegistered;

    public PortunusSignalingClient(EventBus eventSink, BrarotroRTC rtc, GatewayClient callState) {
        this.eventSink = eventSink;
        this.rtc = rtc;
        this.callState = callState;
        // The timing arguments are read in milliseconds, as the TimeUnit argument states; the
        // scheduler's own handling of these numbers lives in BackoffScheduler.
        this.reconnectScheduler = new BackoffScheduler(1, 500L, 2000L, TimeUnit.MILLISECONDS, 15);
    }

    @Override
    public final void onClosed(OutgoingFrame closeFrame) {
        LOG.log(3, String.format("[SOCKET] Closed with code: [%s] and reason: [%s]", closeFrame.getCode(), closeFrame.getReason()));

        // A close during an ongoing reconnect is only logged, so the reconnect already in progress
        // keeps its scheduler tasks.
        if (reconnecting.get()) {
            return;
        }

        // The previous state is captured before it is overwritten with 1. A second close that
        // finds the state already at 1 therefore fails the oldState != 1 test and posts a
        // disconnect instead of reconnecting.
        int oldState = callState.state;
        callState.state = 1;

        RoomCall conferenceCall = rtc.getActiveRoomCall();
        ApplicationCall applicationCall = rtc.getActiveApplicationCall();
        // With no room call, or a room call without options, auto-rejoin depends on whether the
        // application call has a reconnect handler. Otherwise the room call's isAutoRejoin
        // decides. Example: no room call and an application call with a handler gives true; no
        // calls at all gives false.
        boolean autoRejoinEnabled = conferenceCall == null || conferenceCall.options() == null
                ? applicationCall != null && applicationCall.getReconnectHandler() != null
                : conferenceCall.options().isAutoRejoin();
        // Close codes 4000 and above, the range WebSocket leaves to applications, always end in
        // RtcDisconnectedEvent. Example: auto-rejoin on, code 1006, previous state 4 starts a
        // reconnect, while the same close with code 4001 posts a disconnect.
        if (autoRejoinEnabled && closeFrame.getCode() < 4000 && oldState != 1) {
            reconnecting.set(true);
            // An immediate attempt is scheduled only when the scheduler reports no pending attempt
            // time, which avoids stacking a second first attempt on one already queued.
            if (reconnectScheduler.nextAttemptTime.get() <= 0L) {
                reconnectScheduler.schedule(new ReconnectTask(this, 0));
            }
            // The reconnecting event is posted only when BitFlags.contains finds 4 in the state
            // saved before the overwrite.
            if (BitFlags.contains(oldState, 4)) {
                eventSink.post(new RtcReconnectingEvent());
            }
            // Both scheduler hooks are replaced on every reconnect start. The fallback carries
            // this close frame, and the follow-up task is a ReconnectTask built with argument 1
            // rather than the 0 used for the immediate attempt.
            reconnectScheduler.fallbackTask = new WebrtcActionRunnable(this, closeFrame, 4);
            reconnectScheduler.task = new ReconnectTask(this, 1);
        } else {
            eventSink.post(new RtcDisconnectedEvent(closeFrame.getCode(), closeFrame.getReason()));
        }
    }

    @Override
    public final void onMessage(String message) {
        // Any exception from parsing, including a missing key, a wrong type, or an unknown enum
        // name from ParticipantState.valueOf, is logged at level 4 and the message is dropped
        // without posting an event.
        try {
            handleMessage(message);
        } catch (Exception e) {
            LOG.log(4, String.format("Handle message error: %s", e.getMessage()));
        }
    }

    /**
     * Maps an endpoint object to a concrete Endpoint by its "type" string. Any type other than
     * PHONE, VIBER or WEBRTC, including an unknown one, becomes a SipEndpoint and then requires a
     * "username" key. A missing required key throws JSONException.
     */
    public final Endpoint parseEndpoint(JSONObject endpointJson) throws JSONException {
        switch (endpointJson.getString("type")) {
            case "PHONE":
                return new PhoneEndpoint(endpointJson.getString("phoneNumber"));
            case "VIBER":
                return new ViberEndpoint(endpointJson.getString("phoneNumber"));
            case "WEBRTC":
                // displayName is optional and becomes null when absent, while identity is
                // required.
                return new WebrtcEndpoint(endpointJson.getString("identity"), endpointJson.optString("displayName", null));
            default:
                return new SipEndpoint(endpointJson.getString("username"));
        }
    }

    public final void handleMessage(String message) throws JSONException {
        JSONObject json = new JSONObject(message);
        // Heartbeats are kept out of the log because they arrive continually; every other message
        // is logged in full before dispatch.
        if (!json.getString("event").equals("heartbeat")) {
            LOG.log(2, String.format("[PORTUNUS] Received message: %s", message));
        }

        // Events not listed in the switch fall through silently with no event posted. A message
        // without an "event" key throws from getString and is dropped by onMessage.
        switch (json.getString("event")) {

            case "application_call": {
                // The SDP type comes from the case, not the message: this case, subscribed_video,
                // updated_video and setup_data_channel read an offer, while call_response and the
                // published cases read an answer.
                SessionDescription offer = this.parseSessionDescription(json, SessionDescription.Type.OFFER);
                String caller = json.getJSONObject("caller").getString("identity");
                String callerDisplayName = json.getJSONObject("caller").optString("displayName", null);
                String correlationId = json.optString("correlationId", null);
                // customData arrives as a string holding JSON and is parsed separately, so it may
                // be absent.
                Map<String, String> customData = JsonUtils.parseMap(json.optString("customData", null));
                String applicationId = json.optString("applicationId", null);
                eventSink.post(new RtcIncomingApplicationCallEvent(correlationId, caller, callerDisplayName, applicationId, offer, customData));
                break;
            }

            case "joined_application_conference": {
                JSONArray participantsJson = json.getJSONArray("participants");
                ArrayList<Participant> participants = new ArrayList<>();
                for (int i = 0; i < participantsJson.length(); i++) {
                    participants.add(this.parseParticipant(participantsJson.getJSONObject(i)));
                }
                eventSink.post(new RTCJoinedApplicationConferenceEvent(
                        json.getString("id"),
                        json.optString("name", null),
                        participants));
                break;
            }

            case "left_application_conference": {
                JSONObject status = json.getJSONObject("status");
                // The status here carries no usable id, so the code is fixed at -1; the same holds
                // for the join, publish and subscribe error cases below.
                ErrorCode code = new ErrorCode(-1, status.getString("name"), status.getString("description"));
                eventSink.post(new RTCLeftApplicationConferenceEvent(code));
                break;
            }

            case "call_response": {
                boolean isEarlyMedia = json.getBoolean("isEarlyMedia");
                SessionDescription answer = parseSessionDescription(json, SessionDescription.Type.ANSWER);
                eventSink.post(new RTCCallResponseEvent(answer, isEarlyMedia));
                break;
            }

            case "registered":
                // When BitFlags.contains(3, callState.state) holds, the message is treated as a
                // re-registration and only an RtcReconnectedEvent is prepared. The ICE servers and
                // identity in the payload are not read on that path.
                if (BitFlags.contains(3, callState.state)) {
                    pendingRegistered = new RtcReconnectedEvent();
                    // The event is posted right away only if the socket is already OPEN. Otherwise
                    // it waits in the pending field for onStateChanged, which covers a
                    // "registered" message processed before the OPEN state change.
                    if (connectionState == SocketState.OPEN) {
                        eventSink.post(pendingRegistered);
                        pendingRegistered = null;
                    }
                } else {
                    String identity = json.getString("identity");
                    JSONArray iceJson = json.getJSONArray("iceServers");
                    ArrayList<IceServerConfig> iceServers = new ArrayList<>();
                    for (int i = 0; i < iceJson.length(); i++) {
                        JSONObject iceItem = iceJson.getJSONObject(i);
                        // Each ICE server field is independently optional and becomes null when
                        // its key is absent, so an entry with only "urls" yields null username and
                        // credential.
                        String urls = iceItem.has("urls") ? iceItem.getString("urls") : null;
                        String username = iceItem.has("username") ? iceItem.getString("username") : null;
                        String credential = iceItem.has("credential") ? iceItem.getString("credential") : null;
                        iceServers.add(new IceServerConfig(urls, username, credential));
                    }
                    String apiUrl = json.getString("apiUrl");
                    String logLevel = json.getString("logLevel");
                    pendingRegistration = new RtcConnectedEvent(identity, iceServers, apiUrl, logLevel);
                    if (connectionState == SocketState.OPEN) {
                        eventSink.post(pendingRegistration);
                        pendingRegistration = null;
                    }
                }
                break;

            case "registration_failed":
                eventSink.post(new RtcDisconnectedEvent("Registration failed."));
                break;

            case "ringing":
                eventSink.post(new RTCCallRingingEvent());
                break;

            case "call_accepted":
                eventSink.post(new RTCCallAcceptedEvent());
                break;

            case "trickle_ice":
                RTCTrickleIceEvent e;
                // Only an explicit completed=true builds the end-of-candidates event. A
                // "completed" key set to false falls through to the candidate branch and then
                // needs sdpMid, sdpMLineIndex and candidate.
                if (json.has("completed") && json.getBoolean("completed")) {
                    e = new RTCTrickleIceEvent();
                } else {
                    String sdpMid = json.getString("sdpMid");
                    int sdpMLine = json.getInt("sdpMLineIndex");
                    String candidate = json.getString("candidate");
                    IceCandidate ice = new IceCandidate(sdpMid, sdpMLine, candidate);
                    e = new RTCTrickleIceEvent(ice);
                }
                eventSink.post(e);
                break;

            case "hangup":
                JSONObject status = json.getJSONObject("status");
                // Unlike the error cases that fix the id at -1, hangup keeps the numeric id from
                // the status object.
                eventSink.post(new RTCHangupEvent(new ErrorCode(
                        status.getInt("id"), status.getString("name"), status.getString("description"))));
                break;

            case "participant_network_quality":
                // The variable named quality holds the parsed endpoint; the integer networkQuality
                // score is converted separately through NetworkQuality.fromScore.
                Endpoint quality = parseEndpoint(json.getJSONObject("endpoint"));
                int networkScore = json.getInt("networkQuality");
                eventSink.post(new RtcParticipantNetworkQualityEvent(
                        quality,
                        NetworkQuality.fromScore(networkScore)));
                break;

            case "join_video_call_error": {
                JSONObject error = json.getJSONObject("status");
                eventSink.post(new RTCJoinVideoCallErrorEvent(new ErrorCode(
                        -1, error.getString("name"), error.getString("description"))));
                break;
            }

            case "joined_video_call":
                eventSink.post(new RTCJoinedVideoCallEvent());
                break;

            case "publish_video_call_error": {
                JSONObject error = json.getJSONObject("status");
                eventSink.post(new RTCPublishVideoCallErrorEvent(new ErrorCode(
                        -1, error.getString("name"), error.getString("description"))));
                break;
            }

            case "published_video_call":
                SessionDescription publishedDescription = parseSessionDescription(json, SessionDescription.Type.ANSWER);
                eventSink.post(new RTCPublishedVideoCallEvent(publishedDescription));
                break;

            case "unpublished_video_call":
                eventSink.post(new RTCUnpublishedVideoCallEvent());
                break;

            case "join_video_conference_error": {
                JSONObject error = json.getJSONObject("status");
                eventSink.post(new RTCJoinVideoConferenceErrorEvent(new ErrorCode(
                        -1, error.getString("name"), error.getString("description"))));
                break;
            }

            case "subscribe_video_conference_error": {
                JSONObject error = json.getJSONObject("status");
                eventSink.post(new RTCSubscribeVideoConferenceErrorEvent(new ErrorCode(
                        -1, error.getString("name"), error.getString("description"))));
                break;
            }

            case "joined_video_conference":
                eventSink.post(new RTCJoinedVideoConferenceEvent());
                break;

            case "publish_video_conference_error": {
                JSONObject error = json.getJSONObject("status");
                eventSink.post(new RTCPublishVideoConferenceErrorEvent(new ErrorCode(
                        -1, error.getString("name"), error.getString("description"))));
                break;
            }

            case "published_video_conference":
                SessionDescription answer = this.parseSessionDescription(json, SessionDescription.Type.ANSWER);
                eventSink.post(new RTCPublishedVideoConferenceEvent(answer));
                break;

            case "unpublished_video_conference":
                eventSink.post(new RTCUnpublishedVideoConferenceEvent());
                break;

            case "subscribed_video":
                // Stream ids and their participants are parsed before the offer, so a malformed
                // streams object drops the whole message even if the SDP is valid.
                Map<String, RemoteStream> streams = this.parseStreams(json.getJSONObject("streams"));
                SessionDescription offer = this.parseSessionDescription(json, SessionDescription.Type.OFFER);
                eventSink.post(new RTCSubscribedVideoEvent(streams, offer));
                break;

            case "updated_video":
                Map<String, RemoteStream> updatedStreams = this.parseStreams(json.getJSONObject("streams"));
                SessionDescription updatedDescription = this.parseSessionDescription(json, SessionDescription.Type.OFFER);
                eventSink.post(new RTCUpdatedVideoEvent(updatedStreams, updatedDescription));
                break;

            case "participant_joining":
                eventSink.post(new ParticipantJoiningEvent(
                        this.parseParticipant(json.getJSONObject("participant"))));
                break;

            case "participant_joined":
                eventSink.post(new ParticipantJoinedEvent(
                        this.parseParticipant(json.getJSONObject("participant"))));
                break;

            case "participant_left":
                eventSink.post(new ParticipantLeftEvent(
                        this.parseParticipant(json.getJSONObject("participant"))));
                break;

            case "participant_media_changed":
                JSONObject participant = json.getJSONObject("endpoint");
                JSONObject media = json.getJSONObject("media");
                // Boxed Booleans stay null when the audio object lacks the key. This differs from
                // parseParticipant, which requires both muted and deaf and throws if either is
                // missing.
                Boolean muted = null;
                Boolean deaf = null;
                JSONObject audio = media.getJSONObject("audio");
                if (audio.has("muted")) {
                    muted = audio.getBoolean("muted");
                }
                if (audio.has("deaf")) {
                    deaf = audio.getBoolean("deaf");
                }
                eventSink.post(new RTCParticipantMediaChangedEvent(
                        parseEndpoint(participant), muted, deaf));
                break;

            case "participant_started_talking":
                eventSink.post(new RTCParticipantStartedTalkingEvent(parseEndpoint(json.getJSONObject("endpoint"))));
                break;

            case "participant_stopped_talking":
                eventSink.post(new RTCParticipantStoppedTalkingEvent(parseEndpoint(json.getJSONObject("endpoint"))));
                break;

            case "setup_data_channel":
                String label = json.getString("id");
                SessionDescription channelOffer = this.parseSessionDescription(json, SessionDescription.Type.OFFER);
                eventSink.post(new SetupDataChannelEvent(label, channelOffer));
                break;

            case "setup_data_channel_error":
                JSONObject dataChannelError = json.getJSONObject("status");
                eventSink.post(new SetupDataChannelErrorEvent(new ErrorCode(
                        dataChannelError.getInt("id"), dataChannelError.getString("name"), dataChannelError.getString("description"))));
                break;

            case "dialog_created":
            case "dialog_established":
                // Both dialog events share the participant parsing and are told apart by reading
                // "event" again afterwards.
                JSONArray participantsJson = json.getJSONArray("participants");
                ArrayList<Participant> participantsList = new ArrayList<>();
                for (int i = 0; i < participantsJson.length(); i++) {
                    participantsList.add(this.parseParticipant(participantsJson.getJSONObject(i)));
                }
                if (json.getString("event").equals("dialog_created")) {
                    eventSink.post(new RTCDialogCreatedEvent(
                            json.getString("id"), participantsList));
                } else {
                    eventSink.post(new RTCDialogEstablishedEvent(
                            json.getString("id"), participantsList));
                }
                break;

            case "dialog_failed":
            case "dialog_finished":
                JSONObject dialogStatus = json.getJSONObject("status");
                String event = json.getString("event");
                // Only dialog_failed takes the id from the status; dialog_finished fixes it at -1
                // while still requiring name and description.
                int id = event.equals("dialog_failed") ? dialogStatus.getInt("id") : -1;
                ErrorCode error = new ErrorCode(
                        id, dialogStatus.getString("name"), dialogStatus.getString("description"));
                if (event.equals("dialog_finished")) {
                    eventSink.post(new RTCDialogFinishedEvent(error));
                } else {
                    eventSink.post(new RTCDialogFailedEvent(error));
                }
                break;
        }
    }

    /**
     * Builds a Participant from its state name, its audio flags and its endpoint. An unknown state
     * string makes ParticipantState.valueOf throw IllegalArgumentException, which onMessage
     * catches like a JSON error.
     */
    public final Participant parseParticipant(JSONObject participant) throws JSONException {
        ParticipantState state = ParticipantState.valueOf(participant.getString("state"));
        JSONObject audio = participant.getJSONObject("media").getJSONObject("audio");
        ParticipantMedia media = new ParticipantMedia(
                new Audio(
                        audio.getBoolean("muted"),
                        audio.getBoolean("deaf")));
        Endpoint endpoint = this.parseEndpoint(participant.getJSONObject("endpoint"));
        return new Participant(state, media, endpoint);
    }

    /**
     * Keys of the streams object are stream ids, and each value names its participant and media
     * type. The participant is built from a WebrtcEndpoint holding only that id, so no display
     * name is available here. An empty object yields an empty map, and the map keeps no key order.
     */
    public final Map<String, RemoteStream> parseStreams(JSONObject streamsJson) throws JSONException {
        HashMap<String, RemoteStream> streams = new HashMap<>();
        Iterator<String> iterator = streamsJson.keys();
        while (iterator.hasNext()) {
            String streamId = iterator.next();
            JSONObject streamJson = streamsJson.getJSONObject(streamId);
            String participantId = streamJson.getString("participant");
            String streamType = streamJson.getString("type");
            Participant participant = new Participant(new WebrtcEndpoint(participantId));
            // MediaTypes.fromString decides how the type string maps to a media type.
            streams.put(streamId, new RemoteStream(participant, MediaTypes.fromString(streamType)));
        }
        return streams;
    }

    @Override
    public final void onOpened() {
        LOG.log(2, "[SOCKET] Opened.");
    }

    @Override
    public final void onStateChanged(SocketState state) {
        // The state is stored first so the "registered" case, which checks connectionState, sees
        // OPEN for messages handled after this call.
        connectionState = state;

        if (state == SocketState.OPEN) {
            // Pending events are flushed in a fixed order, connect before reconnect, and each
            // field is cleared after posting so no event is delivered twice.
            if (state == SocketState.OPEN && pendingRegistration != null) {
                eventSink.post(pendingRegistration);
                pendingRegistration = null;
            }
            if (connectionState == SocketState.OPEN && pendingRegistered != null) {
                eventSink.post(pendingRegistered);
                pendingRegistered = null;
            }
        }
    }

    @Override
    public final void onConnected(WebSocketClient socket) {
        // On connection, a single final frame with opcode 10, the WebSocket pong opcode, is sent
        // straight away without waiting for a ping.
        Objects.requireNonNull(socket);
        OutgoingFrame frame = new OutgoingFrame();
        frame.fin = true;
        frame.opcode = 10;
        socket.sendFrame(frame);
    }

    public final SessionDescription parseSessionDescription(JSONObject jsonObject, SessionDescription.Type type) throws JSONException {
        // Requires a "description" object with an "sdp" string; a missing key throws
        // JSONException, which onMessage logs.
        return new SessionDescription(type, jsonObject.getJSONObject("description").getString("sdp"));
    }

}
