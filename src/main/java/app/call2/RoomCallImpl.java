/*
 * Presents an application call as a room call. The constructor turns a room request and room
 * options into an application call request tagged as type ROOM, and most RoomCall methods then
 * delegate to that wrapped call. Room-specific state is kept here: the event listener, the join
 * time and three pending events filled in by RoomCallEventAdapter. The static notify methods
 * combine these pending events into room joined and room rejoined events and then clear them. As a
 * ReconnectHandler, registered only when auto rejoin is on, it tags the options of a replacement
 * call with the previous call id.
 */
package app.call2;

import webrtc.JsonUtils;
import analytics.Analytics;
import com.brarotro.webrtc.sdk.api.BrarotroRTC;
import com.brarotro.webrtc.sdk.api.call.ApplicationCall;
import com.brarotro.webrtc.sdk.api.call.DataChannel;
import com.brarotro.webrtc.sdk.api.call.RoomCall;
import com.brarotro.webrtc.sdk.api.device.AudioDeviceManager;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ConferenceJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ReconnectedEvent;
import com.brarotro.webrtc.sdk.api.event.call.RoomJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.RoomRejoinedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.NetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.ParticipantNetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.ReconnectHandler;
import com.brarotro.webrtc.sdk.api.event.listener.RoomCallEventListener;
import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;
import com.brarotro.webrtc.sdk.api.exception.IllegalStatusException;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.model.RemoteVideo;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;
import com.brarotro.webrtc.sdk.api.model.video.ScreenCapturer;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.AudioOptions;
import com.brarotro.webrtc.sdk.api.options.InternalApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.RoomCallOptions;
import com.brarotro.webrtc.sdk.api.options.VideoOptions;
import com.brarotro.webrtc.sdk.api.request.CallApplicationRequest;
import com.brarotro.webrtc.sdk.api.request.RoomRequest;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class RoomCallImpl implements RoomCall, ReconnectHandler {

   /**
    * The wrapped call; the delegating methods forward to it, and leave ends it with hangup.
    */
   public final ApplicationCall call;
   public final RoomCallOptions options;
   public final String roomName;
   /**
    * Read by the adapter on each callback; while it is null, room events are dropped.
    */
   public RoomCallEventListener eventListener;
   /**
    * Set when the room-joined report fires rather than when the call starts; it stays null until
    * then, which keeps duration at 0.
    */
   public Date joinedAt;
   /**
    * Filled by the adapter as events arrive and cleared by the notify methods once used, so each
    * pair is reported once.
    */
   public ConferenceJoinedEvent pendingConferenceJoined;
   public CallEstablishedEvent pendingEstablished;
   public ReconnectedEvent pendingReconnected;

   // Reports the room as joined once both the conference join and the call establishment arrived
   public static void notifyRoomJoined(final RoomCallImpl call, final ConferenceJoinedEvent conferenceJoinedEvent) {
      // Whichever event arrives first waits in its field until the other one arrives.
      if (call.pendingConferenceJoined == null || call.pendingEstablished == null) {
         return;
      }
      // The join time is recorded even when no listener is set, so duration and joinTime still
      // work.
      call.joinedAt = new Date();
      if (call.eventListener != null) {
         call.eventListener.onRoomJoined(new RoomJoinedEvent(conferenceJoinedEvent.getId(), conferenceJoinedEvent.getName(), conferenceJoinedEvent.getParticipants()));
      }
      // Clearing both lets a later pair be reported again and keeps a later reconnect from reusing
      // this conference event.
      call.pendingEstablished = null;
      call.pendingConferenceJoined = null;
   }

   // Reports the room as rejoined once both the conference join and the reconnect arrived
   public static void notifyRoomRejoined(final RoomCallImpl call) {
      final ConferenceJoinedEvent pendingConferenceJoined = call.pendingConferenceJoined;
      if (pendingConferenceJoined == null || call.pendingReconnected == null) {
         return;
      }
      // Id, name and participants come from the conference event that followed the reconnect.
      final RoomRejoinedEvent roomRejoinedEvent = new RoomRejoinedEvent(pendingConferenceJoined.getId(), pendingConferenceJoined.getName(), pendingConferenceJoined.getParticipants());
      if (call.eventListener != null) {
         call.eventListener.onRoomRejoined(roomRejoinedEvent);
      }
      // Clearing the conference event also makes notifyRoomJoined, which the adapter calls right
      // after, return instead of reporting the same event as a first join.
      call.pendingReconnected = null;
      call.pendingConferenceJoined = null;
   }

   @Override
   public void cameraOrientation(final VideoOptions.CameraOrientation orientation) {
      this.call.cameraOrientation(orientation);
   }

   @Override
   public Map<String, String> customData() {
      return this.options.getCustomData();
   }

   @Override
   public int duration() {
      // Seconds from join to the leave time, or to now while the call runs; 0 before joining. For
      // example, a leave time 90,500 ms after joining gives 90, since toSeconds drops the
      // fraction.
      return (int)TimeUnit.MILLISECONDS.toSeconds((this.joinedAt == null) ? 0L : (this.leaveTime() != null ? this.leaveTime() : new Date()).getTime() - this.joinedAt.getTime());
   }

   @Override
   public ApplicationCallOptions prepareForReconnect(final String previousCallId, final ApplicationCallOptions options) {
      // The previous call id is written into the supplied options' own custom data map, so that
      // map must accept puts; the options are then wrapped as internal options for the new call.
      options.getCustomData().put("reconnectingCallId", previousCallId);
      return new InternalApplicationCallOptions(options);
   }

   @Override
   public void speakerphone(final boolean speakerOn) {
      this.call.speakerphone(speakerOn);
   }

   @Override
   public VideoOptions.CameraOrientation cameraOrientation() {
      return this.call.cameraOrientation();
   }

   @Override
   public boolean speakerphone() {
      return this.call.speakerphone();
   }

   @Override
   public AudioDeviceManager audioDeviceManager() {
      return this.call.audioDeviceManager();
   }

   @Override
   public void audioQualityMode(final AudioOptions.AudioQualityMode mode) {
      this.call.audioQualityMode(mode);
   }

   @Override
   public void cameraVideo(final boolean withVideo) throws ActionFailedException {
      this.call.cameraVideo(withVideo);
   }

   @Override
   public DataChannel dataChannel() {
      return this.call.dataChannel();
   }

   @Override
   public RoomCallEventListener getEventListener() {
      return this.eventListener;
   }

   @Override
   public NetworkQualityEventListener getNetworkQualityEventListener() {
      return this.call.getNetworkQualityEventListener();
   }

   @Override
   public ParticipantNetworkQualityEventListener getParticipantNetworkQualityEventListener() {
      return this.call.getParticipantNetworkQualityEventListener();
   }

   @Override
   public boolean hasCameraVideo() {
      return this.call.hasCameraVideo();
   }

   @Override
   public boolean hasScreenShare() {
      return this.call.hasScreenShare();
   }

   @Override
   public String id() {
      return this.call.id();
   }

   @Override
   public Date joinTime() {
      // Null until the room has been reported as joined.
      return this.joinedAt;
   }

   @Override
   public void leave() {
      // Hanging up the wrapped call is what leads the adapter to report a RoomLeftEvent.
      this.call.hangup();
   }

   @Override
   public Date leaveTime() {
      // Taken from the wrapped call's end time, which duration also uses.
      return this.call.endTime();
   }

   @Override
   public RTCVideoTrack localCameraTrack() {
      return this.call.localCameraTrack();
   }

   @Override
   public RTCVideoTrack localScreenShareTrack() {
      return this.call.localScreenShareTrack();
   }

   @Override
   public void mute(final boolean mute) throws ActionFailedException {
      this.call.mute(mute);
   }

   @Override
   public boolean muted() {
      return this.call.muted();
   }

   @Override
   public String name() {
      return this.roomName;
   }

   @Override
   public RoomCallOptions options() {
      return this.options;
   }

   @Override
   public List<Participant> participants() {
      return this.call.participants();
   }

   @Override
   public void pauseIncomingVideo() {
      this.call.pauseIncomingVideo();
   }

   @Override
   public Map<String, RemoteVideo> remoteVideos() {
      return this.call.remoteVideos();
   }

   @Override
   public void resumeIncomingVideo() {
      this.call.resumeIncomingVideo();
   }

   @Override
   public void sendDTMF(final String tone) throws ActionFailedException {
      this.call.sendDTMF(tone);
   }

   @Override
   public void setEventListener(final RoomCallEventListener eventListener) {
      // Applies from the next event on, since the adapter reads this field on every callback.
      this.eventListener = eventListener;
   }

   @Override
   public void setNetworkQualityEventListener(final NetworkQualityEventListener networkQualityEventListener) {
      this.call.setNetworkQualityEventListener(networkQualityEventListener);
   }

   @Override
   public void setParticipantNetworkQualityEventListener(final ParticipantNetworkQualityEventListener participantQualityEventListener) {
      this.call.setParticipantNetworkQualityEventListener(participantQualityEventListener);
   }

   @Override
   public void startScreenShare(final ScreenCapturer screenCapturer) throws ActionFailedException {
      this.call.startScreenShare(screenCapturer);
   }

   @Override
   public CallStatus status() {
      return this.call.status();
   }

   @Override
   public void stopScreenShare() throws ActionFailedException {
      this.call.stopScreenShare();
   }

   public RoomCallImpl(final BrarotroRTC brarotroRTC, final RoomRequest request, final RoomCallOptions options) throws IllegalStatusException, MissingPermissionsException {
      super();
      // The adapter is bound to this object and sent with the request's token, context and room
      // name, so call events are routed back here.
      final CallApplicationRequest callApplicationRequest = new CallApplicationRequest(request.getToken(), request.getContext(), request.getRoomName(), new RoomCallEventAdapter(this));
      final String roomName = request.getRoomName();
      // Custom data sent with the call marks it as a room call and names the room.
      final HashMap<String, String> hashMap = new HashMap<String, String>();
      hashMap.put("type", "ROOM");
      hashMap.put("roomName", roomName);
      // Recording options are added only when serializing them gives non-null JSON.
      final String json = JsonUtils.toJson(options.getRecordingOptions());
      if (json != null) {
         hashMap.put("recordingOptions", json);
      }
      // Non-empty user custom data is reported to analytics and nested as a JSON string under
      // client, apart from the type and room entries.
      if (!options.getCustomData().isEmpty()) {
         Analytics.track(options.getCustomData());
         hashMap.put("client", JsonUtils.mapToJson(options.getCustomData()));
      }
      // Audio, video, their options and the data channel flag come straight from the room options,
      // but custom data is replaced by the map built above.
      this.call = brarotroRTC.callApplication(callApplicationRequest, new InternalApplicationCallOptions(ApplicationCallOptions.builder().audio(options.isAudio()).audioOptions(options.getAudioOptions()).video(options.isVideo()).videoOptions(options.getVideoOptions()).customData(hashMap).dataChannel(options.isDataChannel()).build()));
      this.eventListener = request.getRoomCallEventListener();
      this.options = options;
      this.roomName = request.getRoomName();
      // Without auto rejoin no reconnect handler is set on the wrapped call, so
      // prepareForReconnect is never reached through it.
      if (options.isAutoRejoin()) {
         this.call.setReconnectHandler(this);
      }
   }

}
