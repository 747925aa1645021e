/*
 * Presents a WebrtcCall as a thin layer over the inherited applicationCall. Local video, screen
 * share, camera orientation, incoming-video pause and the data channel are all delegated to it.
 * Remote-peer state lives here instead: WebrtcEventForwarder writes remoteVideo and remoteMuted as
 * counterpart events arrive, and the remote track getters read remoteVideo. Listeners are plain
 * fields read on each event, so replacing one affects only later events.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.call.DataChannel;
import com.brarotro.webrtc.sdk.api.call.WebrtcCall;
import com.brarotro.webrtc.sdk.api.event.listener.RemoteNetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.WebrtcCallEventListener;
import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;
import com.brarotro.webrtc.sdk.api.model.RemoteVideo;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;
import com.brarotro.webrtc.sdk.api.model.video.ScreenCapturer;
import com.brarotro.webrtc.sdk.api.options.VideoOptions;
import com.brarotro.webrtc.sdk.api.options.WebrtcCallOptions;

public class WebrtcCallImpl extends CallDelegate implements WebrtcCall {
   public WebrtcCallOptions options;
   public WebrtcCallEventListener eventListener;
   /**
    * Read per event by RemoteNetworkQualityForwarder. While it is null, network-quality changes
    * are dropped.
    */
   public RemoteNetworkQualityEventListener remoteNetworkQualityListener;
   /**
    * Created with both constructor arguments null. WebrtcEventForwarder sets and clears its camera
    * and screen-share tracks as the counterpart adds or removes them.
    */
   public RemoteVideo remoteVideo;
   /**
    * Last known audio mute state of the counterpart. WebrtcEventForwarder writes it from dialog,
    * join and unmute events and reads it when the call is established.
    */
   public boolean remoteMuted;

   /**
    * eventListener may be null. The forwarders then skip notifications but still update
    * remoteVideo and remoteMuted.
    */
   public WebrtcCallImpl(WebrtcCallEventListener eventListener, WebrtcCallOptions options, Endpoint src, Endpoint dst) {
      super(src, dst);
      this.remoteMuted = false;
      this.remoteVideo = new RemoteVideo(null, null);
      this.eventListener = eventListener;
      this.options = options;
   }

   /**
    * Starts with no listener and options from an unconfigured WebrtcCallOptions builder.
    */
   public WebrtcCallImpl(Endpoint src, Endpoint dst) {
      this(null, WebrtcCallOptions.builder().build(), src, dst);
   }

   @Override
   public final WebrtcCallOptions options() {
      return this.options;
   }

   @Override
   public final WebrtcCallEventListener getEventListener() {
      return this.eventListener;
   }

   @Override
   public final RemoteNetworkQualityEventListener getRemoteNetworkQualityEventListener() {
      return this.remoteNetworkQualityListener;
   }

   @Override
   public final void setEventListener(WebrtcCallEventListener eventListener) {
      this.eventListener = eventListener;
   }

   /**
    * Every call installs a new RemoteNetworkQualityForwarder on the application call, even for a
    * null listener. The forwarder reads the field stored here, so null simply drops the events.
    */
   @Override
   public final void setRemoteNetworkQualityEventListener(RemoteNetworkQualityEventListener listener) {
      this.remoteNetworkQualityListener = listener;
      this.applicationCall.setParticipantNetworkQualityEventListener(new RemoteNetworkQualityForwarder(this));
   }

   @Override
   public final void cameraOrientation(VideoOptions.CameraOrientation cameraOrientation) {
      this.applicationCall.cameraOrientation(cameraOrientation);
   }

   @Override
   public final VideoOptions.CameraOrientation cameraOrientation() {
      return this.applicationCall.cameraOrientation();
   }

   @Override
   public final boolean hasCameraVideo() {
      return this.applicationCall.hasCameraVideo();
   }

   @Override
   public final void cameraVideo(boolean enabled) throws ActionFailedException {
      this.applicationCall.cameraVideo(enabled);
   }

   @Override
   public final boolean hasScreenShare() {
      return this.applicationCall.hasScreenShare();
   }

   /**
    * Answers from the locally stored track, not the application call. It is true only between a
    * counterpart camera-added event and the matching removal.
    */
   @Override
   public boolean hasRemoteCameraVideo() {
      return this.remoteVideo.getCamera() != null;
   }

   @Override
   public final boolean hasRemoteScreenShare() {
      return this.remoteVideo.getScreenShare() != null;
   }

   @Override
   public final void startScreenShare(ScreenCapturer screenCapturer) throws ActionFailedException {
      this.applicationCall.startScreenShare(screenCapturer);
   }

   @Override
   public final void stopScreenShare() throws ActionFailedException {
      this.applicationCall.stopScreenShare();
   }

   @Override
   public final RTCVideoTrack localCameraTrack() {
      return this.applicationCall.localCameraTrack();
   }

   @Override
   public final RTCVideoTrack localScreenShareTrack() {
      return this.applicationCall.localScreenShareTrack();
   }

   @Override
   public final RTCVideoTrack remoteCameraTrack() {
      return this.remoteVideo.getCamera();
   }

   @Override
   public final RTCVideoTrack remoteScreenShareTrack() {
      return this.remoteVideo.getScreenShare();
   }

   @Override
   public final void pauseIncomingVideo() {
      this.applicationCall.pauseIncomingVideo();
   }

   @Override
   public final void resumeIncomingVideo() {
      this.applicationCall.resumeIncomingVideo();
   }

   @Override
   public final DataChannel dataChannel() {
      return this.applicationCall.dataChannel();
   }

   /**
    * Returns the same object as options().
    */
   @Override
   public final WebrtcCallOptions webrtcCallOptions() {
      return options;
   }
}
