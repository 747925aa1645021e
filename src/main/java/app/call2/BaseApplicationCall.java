/*
 * Runs one application call over WebRTC with up to four peer connections: call audio, a publisher
 * for camera and screen share, a subscriber for remote video, and an optional data channel.
 * Gateway messages arrive as EventBus events, and the @Subscribe handlers update participant maps,
 * connection ids and call status before passing results to the listener through dispatch. User
 * actions such as mute, camera, screen share and DTMF send JSON to the gateway or renegotiate the
 * publisher through sendOffer. mediaState allows only one media change at a time. The first
 * RTCHangupEvent handled tears everything down, and the subclass supplies reconnectWith.
 */
package app.call2;

import android.app.Activity;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.brarotro.webrtc.sdk.api.call.ApplicationCall;
import com.brarotro.webrtc.sdk.api.device.AudioDeviceManager;
import com.brarotro.webrtc.sdk.api.event.call.CallEarlyMediaEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallHangupEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallRingingEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoUpdatedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ConferenceJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ConferenceLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.DialogJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.DialogLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantDeafEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoiningEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantMutedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantStartedTalkingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantStoppedTalkingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantUndeafEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantUnmutedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ReconnectedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ReconnectingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.NetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.ParticipantNetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.ReconnectHandler;
import com.brarotro.webrtc.sdk.api.event.network.ParticipantNetworkQualityChangedEvent;
import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException;
import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import com.brarotro.webrtc.sdk.api.model.RemoteVideo;
import com.brarotro.webrtc.sdk.api.model.VideoRemovalReason;
import com.brarotro.webrtc.sdk.api.model.device.AudioDevice;
import com.brarotro.webrtc.sdk.api.model.device.AudioDeviceType;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.participant.ParticipantState;
import com.brarotro.webrtc.sdk.api.model.stats.TotalMediaStats;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;
import com.brarotro.webrtc.sdk.api.model.video.ScreenCapturer;
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.AudioOptions;
import com.brarotro.webrtc.sdk.api.options.VideoOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.DtmfSender;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioUtils;

import app.billpay.SwitchRunnable;
import app.call.CallMessages;
import app.dispatch.BitFlags;
import app.dispatch.DebounceRunnable;
import app.media.AudioSender;
import app.media.CameraSender;
import app.media.ScreenShareSender;
import audio.AudioDeviceManagerImpl;
import banner.ArrayFilter;
import bluetooth.BluetoothScoController;
import callbacks.PeerCallback;
import datachannel.SetupDataChannelErrorEvent;
import datachannel.SetupDataChannelEvent;
import bus.EventBus;
import bus.EventSubscription;
import bus.Subscribe;
import gateway.rtc.GatewayClient;
import gateway.rtc.GatewayListener;
import labels.StreamTypeNames;
import listeners.ConferenceEventType;
import logging.Logger2;
import gq.MediaState;
import streams.RemoteStream;
import model.StreamLabel;
import network.RtcParticipantNetworkQualityEvent;
import peer.PeerObserver;
import peer.SdpObserver;
import events.RTCCallAcceptedEvent;
import events.RTCCallRingingEvent;
import events.RTCDialogCreatedEvent;
import events.RTCDialogEstablishedEvent;
import events.RTCDialogFailedEvent;
import events.RTCDialogFinishedEvent;
import events.RTCHangupEvent;
import events.RTCIceCandidateEvent;
import events.RTCIceConnectedEvent;
import events.RTCIceFailedEvent;
import events.RTCJoinVideoCallErrorEvent;
import events.RTCJoinVideoConferenceErrorEvent;
import events.RTCJoinedApplicationConferenceEvent;
import events.RTCJoinedVideoCallEvent;
import events.RTCJoinedVideoConferenceEvent;
import events.RTCLeftApplicationConferenceEvent;
import events.RTCPublishVideoCallErrorEvent;
import events.RTCPublishVideoConferenceErrorEvent;
import events.RTCPublishedVideoCallEvent;
import events.RTCPublishedVideoConferenceEvent;
import events.RTCCallResponseEvent;
import events.RTCParticipantMediaChangedEvent;
import events.RTCParticipantStartedTalkingEvent;
import events.RTCParticipantStoppedTalkingEvent;
import app.webrtc.events.RtcReconnectedEvent;
import app.webrtc.events.RtcReconnectingEvent;
import events.RTCSubscribeVideoConferenceErrorEvent;
import events.RTCSubscribedVideoEvent;
import events.RTCTrickleIceEvent;
import events.RTCUnpublishedVideoCallEvent;
import events.RTCUnpublishedVideoConferenceEvent;
import events.RTCUpdatedVideoEvent;
import timing.CallTimes;
import tracking.MediaTracker;
import tracking.StatsSession;
import util.DtmfSenders;
import util.EventTypeMap;
import collections.Lists;
import webrtc.EglContexts;
import webrtc.MediaDescription;
import webrtc.SdpAttribute;
import webrtc.SsrcUtils;
import webrtc.Threads;
import webrtc.TwoArgConsumer;
import webrtc.stats.PeerConnectionHandle;
import wifi.WifiLockHolder;

public abstract class BaseApplicationCall implements ApplicationCall {

    public static final Logger2 LOG = Logger2.getLogger(BaseApplicationCall.class.getName());
    /**
     * Remote ICE candidates that arrive before the remote description is applied; flushPendingIce
     * drains them in arrival order, and hangup swaps in an empty list.
     */
    public ArrayList<IceCandidate> pendingIceCandidates;
    /**
     * Participants keyed by endpoint identifier, filled from conference join, dialog and
     * participant events and emptied by clearRemoteState; the local participant can be stored here
     * too, which is how mute updates its own record.
     */
    public final HashMap<String, Participant> participantsById;
    /**
     * Remote video holders keyed by participant identifier; onRTCUpdatedVideoEvent clears the
     * camera or screen share side and drops an entry once both sides are null.
     */
    public final HashMap<String, RemoteVideo> remoteVideosById;
    public final GatewayListener signalingClient;
    public final EventBus eventBus;
    public final Context context;
    public final WifiLockHolder wifiLock;
    public final MediaTracker mediaTracker;
    public final CallTimes callTimes;
    public final String localParticipantId;
    /**
     * Set to RINGING by the ringing handler, ESTABLISHED by markEstablished or a completed
     * reconnect, FINISHING by hangup and FINISHED by onRTCHangupEvent; isCallActive is false for
     * the last two.
     */
    public CallStatus callStatus;
    public AudioDeviceManagerImpl audioDeviceManager;
    public AudioSender audioSender;
    public ApplicationCallOptions options;
    public ApplicationCallEventListener listener;
    public String callId;
    /**
     * Peer connection carrying call audio, created lazily by ensureCallConnection and closed on
     * reconnecting and hangup; trickled remote candidates and in-band DTMF use this connection.
     */
    public PeerConnectionHandle callConnection;
    /**
     * Set by flushPendingIce; while false, onRTCTrickleIceEvent buffers candidates instead of
     * adding them. Cleared by hangup and on reconnecting.
     */
    public boolean remoteDescriptionSet;
    /**
     * conferenceId and dialogId label new peer connections and their stats sessions; when both are
     * set, the conference id is used.
     */
    public String conferenceId;
    public String dialogId;
    /**
     * inConference and inDialog decide which gateway event family a handler accepts: call-level
     * video events are ignored while either is true, and conference-level ones are ignored while
     * both are false.
     */
    public boolean inConference;
    public boolean inDialog;
    /**
     * Taken from the latest call response; when true, an ICE connection on the call connection
     * reports early media instead of establishing the call.
     */
    public boolean earlyMedia;
    public CameraSender videoPublisher;
    public ScreenShareSender screenSharePublisher;
    /**
     * Carries outgoing camera and screen share tracks, separate from callConnection;
     * cleanupPublisher closes it and ensurePublisherConnection builds a new one.
     */
    public PeerConnectionHandle publisherConnection;
    public String applicationId;
    /**
     * True from onRTCCallReconnecting until ICE connects again on the call connection, which then
     * reports RECONNECTED rather than establishing the call anew.
     */
    public boolean reconnecting;
    /**
     * Snapshot of audio, video and data channel settings taken when reconnecting starts and given
     * to the reconnect handler; cleared once the reconnect completes.
     */
    public ApplicationCallOptions reconnectOptions;
    public VideoOptions.CameraOrientation cameraOrientation;
    public AudioOptions.AudioQualityMode audioQualityMode;
    public final PeerConnectionFactory peerConnectionFactory;
    /**
     * Receives remote video; created on the first subscribed-video event and closed by
     * cleanupSubscriber.
     */
    public PeerConnectionHandle subscriberConnection;
    /**
     * Latest remote stream map from the gateway, with each stream's participant relinked to
     * participantsById; onRTCUpdatedVideoEvent compares its keys with the new map to find streams
     * that were removed.
     */
    public Map<String, RemoteStream> remoteVideoStreams;
    /**
     * Text-room data channel holder; it stays null unless the options enable the data channel.
     */
    public TextRoomChannel dataChannelHolder;
    public ReconnectHandler reconnectHandler;
    public NetworkQualityEventListener networkQualityListener;
    public ParticipantNetworkQualityEventListener participantNetworkQualityListener;
    /**
     * Created on the first sendDTMF; if creation reports SERVICE_UNAVAILABLE, dtmfUnsupported is
     * set and digits go over signaling instead.
     */
    public DtmfSender dtmfSender;
    public boolean dtmfUnsupported;
    // 3: idle, 1: publishing a media update, 2: removing a video source
    public int mediaState = 3;


    public BaseApplicationCall(
            GatewayListener signalingClient,
            EventBus eventBus,
            Context context,
            ApplicationCallEventListener listener,
            ApplicationCallOptions options,
            String localParticipantId,
            String applicationId,
            String callId) {
        this.callStatus = CallStatus.INITIALIZED;
        this.remoteDescriptionSet = false;
        this.pendingIceCandidates = new ArrayList<>();
        this.inConference = false;
        this.inDialog = false;
        this.earlyMedia = false;
        this.reconnecting = false;

        this.signalingClient = signalingClient;
        this.eventBus = eventBus;
        this.context = context;
        this.listener = listener;
        this.callId = callId;
        this.options = options;
        // The current orientation and audio mode are copied out so that later changes through
        // cameraOrientation and audioQualityMode can differ from the original options and be
        // carried into reconnectOptions.
        this.cameraOrientation = options.getVideoOptions().getCameraOrientation();
        this.audioQualityMode = options.getAudioOptions().getAudioQualityMode();
        this.participantsById = new HashMap<>();
        this.remoteVideosById = new HashMap<>();
        this.remoteVideoStreams = new HashMap<>();

        this.peerConnectionFactory = createFactory(context);

        // A high-performance Wi-Fi lock keeps the radio out of power save during the call.
        // Reference counting is off, so the single release in onRTCHangupEvent frees the lock
        // however many times it was acquired.
        WifiManager.WifiLock wifiManagerLock = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "wifi-call-lock");
        wifiManagerLock.setReferenceCounted(false);
        this.wifiLock = new WifiLockHolder(wifiManagerLock);
        this.mediaTracker = new MediaTracker();
        this.callTimes = new CallTimes();
        this.localParticipantId = localParticipantId;
        this.applicationId = applicationId;
        if (!wifiManagerLock.isHeld()) {
            wifiManagerLock.acquire();
        }
        // The manager is started here and taken down by hand at the end of onRTCHangupEvent, which
        // restores the saved audio mode, speakerphone and microphone settings.
        this.audioDeviceManager = new AudioDeviceManagerImpl(context);
        this.audioDeviceManager.start();

        // Builds the data channel holder only when the options ask for one;
        // onRTCSetupDataChannelEvent later gives it a peer connection.
        initDataChannel();

        eventBus.register(this);
    }

    /**
     * Builds a separate PeerConnectionFactory for each call. The global initialize step, the
     * shared EGL context lookup and the factory build run under a lock on EglContexts.class, so
     * two calls built at the same time cannot interleave these steps.
     */
    private static PeerConnectionFactory createFactory(Context context) {
        PeerConnectionFactory factory;
        synchronized (EglContexts.class) {
            PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions
                            .builder(context)
                            .setInjectableLogger(CallLogDispatcher.ERROR, Logging.Severity.LS_ERROR)
                            .createInitializationOptions()
            );

            EglBase.Context eglContext = EglContexts.getEglBaseContext();
            // Encoder and decoder share the EGL context so hardware codecs can work on GPU
            // textures; the two true flags enable the Intel VP8 encoder and H.264 High Profile.
            VideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(eglContext, true, true);
            VideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglContext);

            // Echo cancellation and gain control use WebRTC's software implementations, and the
            // audio module below also turns off the device's hardware echo canceller and noise
            // suppressor.
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);

            AudioDeviceModule audioModule = JavaAudioDeviceModule.builder(context)
                    .setUseHardwareNoiseSuppressor(false)
                    .setUseHardwareAcousticEchoCanceler(false)
                    .setAudioSource(0)
                    .createAudioDeviceModule();

            factory = PeerConnectionFactory.builder()
                    .setVideoEncoderFactory(encoderFactory)
                    .setVideoDecoderFactory(decoderFactory)
                    .setAudioDeviceModule(audioModule)
                    .createPeerConnectionFactory();
        }
        return factory;
    }

    /**
     * Does a full publisher teardown, which releases the camera and screen share and returns
     * mediaState to idle, then reports PUBLISH_FAILED with the generic error code wrapping
     * message.
     */
    public static void failWithError(BaseApplicationCall call, String message) {
        call.cleanupPublisher(false);
        call.dispatch(EventTypeMap.PUBLISH_FAILED, new ErrorEvent(call.createErrorCode(message)));
    }

    /**
     * Closes only the subscriber connection; the call connection and local publishing stay up
     * while the error goes to the listener.
     */
    public static void failSubscribe(BaseApplicationCall call, String errorMessage) {
        call.cleanupSubscriber();
        call.dispatch(CallListenerDispatcher.ERROR, new ErrorEvent(call.createErrorCode(errorMessage)));
    }

    /**
     * With publishError false, both local sources are released and mediaState goes back to idle
     * (3), so new media changes are accepted again. With true, the senders and mediaState are
     * kept; the conference, dialog and reconnect handlers pass true and later call
     * refreshVideoSources to bind the kept senders to a new connection. The publisher connection
     * is closed either way.
     */
    public final void cleanupPublisher(boolean publishError) {
        if (!publishError) {
            try {
                if (this.videoPublisher != null) {
                    videoPublisher.releaseCapturer();
                    videoPublisher.release();
                    this.videoPublisher = null;
                }
            } catch (Exception e) {
                LOG.log(2, "[APPLICATION CALL] Ignoring exception thrown during videoPublisherCleanup");
            }
            if (this.screenSharePublisher != null) {
                screenSharePublisher.releaseCapturer();
                screenSharePublisher.release();
                this.screenSharePublisher = null;
            }
            // mediaState returns to idle only on this path, where the sources were released, so
            // cameraVideo and startScreenShare can start fresh.
            mediaState = 3;
        }

        if (this.publisherConnection != null) {
            this.publisherConnection.close();
            this.publisherConnection = null;
        }
    }

    /**
     * Does nothing when there is no subscriber connection, so error and teardown paths can call it
     * without checking first.
     */
    public final void cleanupSubscriber() {
        if (this.subscriberConnection != null) {
            this.subscriberConnection.close();
            this.subscriberConnection = null;
        }
    }

    @Override
    public final void audioQualityMode(AudioOptions.AudioQualityMode newAudioQualityMode) {
        if (this.callConnection == null || this.callConnection.connection == null) {
            return;
        }
        this.audioQualityMode = newAudioQualityMode;
        for (RtpSender sender : this.callConnection.connection.getSenders()) {
            if (!Objects.requireNonNull(sender.track()).kind().equals("audio")) {
                return;
            }
            RtpParameters parameters = sender.getParameters();
            for (RtpParameters.Encoding encoding : parameters.encodings) {
                // AUTO removes both bitrate limits; LOW_DATA caps each encoding at 10 kbps;
                // HIGH_QUALITY sets a 64 kbps floor with no cap. The two fixed modes also use
                // larger priority values than AUTO.
                switch (newAudioQualityMode) {
                    case AUTO:
                        encoding.maxBitrateBps = null;
                        encoding.minBitrateBps = null;
                        encoding.networkPriority = 2;
                        encoding.bitratePriority = 0.0;
                        break;

                    case LOW_DATA:
                        encoding.maxBitrateBps = 10_000;
                        encoding.minBitrateBps = null;
                        encoding.networkPriority = 4;
                        encoding.bitratePriority = 1000.0;
                        break;

                    case HIGH_QUALITY:
                        encoding.maxBitrateBps = null;
                        encoding.minBitrateBps = 64_000;
                        encoding.networkPriority = 4;
                        encoding.bitratePriority = 1000.0;
                        break;
                }
            }
            sender.setParameters(parameters);
        }
    }

    /**
     * Adds only to callConnection. Any exception, including a missing call connection, is logged
     * and the candidate is dropped, so one bad candidate does not stop flushPendingIce from adding
     * the rest.
     */
    public final void addIceCandidate(IceCandidate candidate) {
        try {
            this.callConnection.connection.addIceCandidate(candidate);
        } catch (Exception e) {
            LOG.error(String.format("[APPLICATION CALL] Could not addIceCandidate: %s", e.getMessage()));
        }
    }

    @Override
    public final void cameraOrientation(VideoOptions.CameraOrientation newOrientation) {
        if (newOrientation == cameraOrientation) {
            return;
        }
        try {
            videoPublisher.releaseCapturer();
            CameraSender cameraSender = videoPublisher;
            cameraSender.startCamera(newOrientation);
            VideoTrack videoTrack = cameraSender.mediaStream.videoTracks.get(0);
            cameraSender.sendState.transceiver.getSender().setTrack(videoTrack, false);
            videoPublisher.startCapture();
            this.cameraOrientation = newOrientation;
            dispatch(CallListenerDispatcher.CAMERA_VIDEO_UPDATED, new CameraVideoUpdatedEvent(videoPublisher.getRtcVideoTrack()));
        } catch (Exception error) {
            dispatch(CallLogDispatcher.ERROR, new ErrorEvent(createErrorCode(error.getLocalizedMessage())));
        }
    }

    @Override
    public final void cameraVideo(boolean val) throws ActionFailedException {
        // Throws MEDIA_ERROR while an earlier add or remove is still running; asking for the state
        // the camera is already in returns quietly.
        ensureMediaReady();
        if (val == hasCameraVideo()) {
            // no change.
            return;
        }
        // Enabling marks mediaState as publishing, starts the camera and sends a new offer, with
        // the conference action when in a conference or dialog. Disabling marks it as removing and
        // leaves the rest to a DebounceRunnable. If the camera has no transceiver, nothing happens
        // and mediaState stays idle.
        if (val) {
            mediaState = 1;
            startCameraVideo();
            sendOffer(inConference || inDialog);
        } else if (videoPublisher.sendState.transceiver != null) {
            mediaState = 2;
            Threads.execute(new DebounceRunnable(this, 23));
        }
    }

    /**
     * Drops every remote participant, video and stream; used when a conference, a dialog or the
     * whole call ends.
     */
    public final void clearRemoteState() {
        remoteVideosById.clear();
        participantsById.clear();
        remoteVideoStreams.clear();
    }

    @Override
    public final Map<String, String> customData() {
        Map<String, String> custom = options.getCustomData();
        if (custom == null) {
            custom = new HashMap<>();
        }
        return custom;
    }

    @Override
    public final int duration() {
        if ((Date) callTimes.establishTime == null) {
            return 0;
        }
        Date end = (Date) callTimes.endTime;
        return callTimes.durationSeconds(end == null ? new Date() : end);
    }

    /**
     * Creates the call connection once, labelled with the conference id or else the dialog id.
     * Every call, even when the connection already exists, installs a new MediaEventHandler as the
     * stats observer in place of any earlier one, with the stats session locked during the swap.
     */
    public final void ensureCallConnection() {
        if (callConnection == null) {
            LowDataModeObserver peerObserver = new LowDataModeObserver(this, new MediaEventHandler(this, 3), eventBus);
            this.callConnection = PeerConnectionHandle.create(peerConnectionFactory, signalingClient, peerObserver, callId, 3, (conferenceId != null ? conferenceId : dialogId), 1);
        }
        StatsSession statsSession = this.callConnection.statsSession;
        MediaEventHandler observer = new MediaEventHandler(this, 0);
        synchronized (statsSession) {
            statsSession.observer = observer;
        }
    }

    @Override
    public final Date endTime() {
        return (Date) callTimes.endTime;
    }

    @Override
    public final Date establishTime() {
        return (Date) callTimes.establishTime;
    }

    /**
     * Runs from the constructor; when a holder already exists, a later call keeps it.
     */
    public final void initDataChannel() {
        if (options.isDataChannel()) {
            if (dataChannelHolder == null) {
                dataChannelHolder = new TextRoomChannel(
                        this.signalingClient,
                        this.eventBus,
                        localParticipantId,
                        new ArrayFilter(this.participantsById, 13),
                        new MediaEventHandler(this, 1),
                        listener);
            }
        }
    }

    /**
     * The sender is bound to callConnection's peer connection, so ensureCallConnection must run
     * first, as it does on the first line. An existing sender is released first so the old one is
     * not left beside the new one. The send state starts enabled or muted according to
     * newOptions.isAudio(), and updateEnabled applies that state.
     */
    public final void startLocalAudio(ApplicationCallOptions newOptions) {
        ensureCallConnection();
        if (audioSender != null) {
            audioSender.release();
        }

        this.audioSender = new AudioSender(callConnection.connection, peerConnectionFactory);
        this.audioSender.sendState = new MediaState(newOptions.isAudio());

        MediaConstraints audioConstraints = new MediaConstraints();
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));

        AudioSource audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        AudioTrack audioTrack = peerConnectionFactory.createAudioTrack("INFOBIPa0", audioSource);
        audioSender.mediaStream = peerConnectionFactory.createLocalMediaStream("BRAROTRO");
        audioSender.mediaStream.addTrack(audioTrack);
        audioSender.updateEnabled();
    }

    /**
     * The caller has to send the offer, which cameraVideo does right afterwards. The send state is
     * marked enabled before updateEnabled runs, so hasCameraVideo reports true from here on. The
     * listener then receives the local track in CAMERA_VIDEO_ADDED.
     */
    public final void startCameraVideo() {
        if (publisherConnection == null) {
            ensurePublisherConnection();
        }

        CameraSender cameraSender = new CameraSender(peerConnectionFactory, publisherConnection.connection, this.context);
        this.videoPublisher = cameraSender;
        cameraSender.sendState = new MediaState(true);
        cameraSender.startCamera(cameraOrientation);
        cameraSender.updateEnabled();
        cameraSender.startSending();
        this.videoPublisher.startCapture();
        RTCVideoTrack rtcVideoTrack = videoPublisher.getRtcVideoTrack();
        dispatch(CallListenerDispatcher.CAMERA_VIDEO_ADDED, new CameraVideoAddedEvent(rtcVideoTrack));
    }

    /**
     * Hangup does nothing once the call is FINISHING or FINISHED. The actual teardown happens in
     * onRTCHangupEvent, triggered by the RTCHangupEvent posted here.
     */
    @Override
    public final void hangup() {
        if (Boolean.FALSE.equals(isCallActive())) {
            return;
        }
        this.callStatus = CallStatus.FINISHING;
        // Clearing the remote-description flag and starting a fresh candidate list means late
        // trickle candidates are only buffered and never reach the connection being torn down.
        this.remoteDescriptionSet = false;
        pendingIceCandidates = new ArrayList<>();
        ((GatewayClient) signalingClient).sendMessage(CallMessages.buildHangup(callId, "Normal call clearing"));
        eventBus.post(new RTCHangupEvent(ErrorCode.NORMAL_HANGUP));
    }

    @Override
    public final boolean hasCameraVideo() {
        return videoPublisher != null && videoPublisher.sendState != null && videoPublisher.sendState.enabled;
    }

    @Override
    public final boolean hasScreenShare() {
        return screenSharePublisher != null && screenSharePublisher.sendState != null && screenSharePublisher.sendState.enabled;
    }

    /**
     * Creates the connection only when needed. Its observer is labelled "publisher", the same
     * string onRTCIceConnectedEvent compares to start publisher stats, and it is named after the
     * conference id or else the dialog id.
     */
    public final void ensurePublisherConnection() {
        if (publisherConnection == null) {
            IceCandidateListener listener1 = new IceCandidateListener(this, 0);
            PeerObserver peerObserver = new PeerObserver(listener1, null, null, this.eventBus, true, "publisher");
            this.publisherConnection = PeerConnectionHandle.create(peerConnectionFactory, signalingClient, peerObserver, callId, 1, (conferenceId != null ? conferenceId : dialogId), 2);
        }
    }

    /**
     * With leavingRoom true, the worker's looper keeps running so a channel can be opened for the
     * next room. With false, the looper is quit and the handler cleared, so a second close does
     * nothing more; the worker is also let past its wait for the participant list, which may
     * never have come, so its thread ends.
     */
    public final void closeDataChannel(boolean leavingRoom) {
        TextRoomChannel holder = dataChannelHolder;
        if (holder != null) {
            DataChannel channel = holder.dataChannel;
            if (channel != null) {
                // The observer is removed before close so the channel's shutdown does not call
                // back into the holder.
                channel.unregisterObserver();
                holder.dataChannel.close();
            }
            PeerConnection connection = holder.peerConnection;
            if (connection != null) {
                connection.close();
                holder.peerConnection = null;
            }
            // Pending requests and the participant list are dropped in both modes, so nothing from
            // the old room carries over.
            holder.pendingTransactions.clear();
            holder.participants.clear();
            if (!leavingRoom) {
                TextRoomChannel.DataChannelThread worker = holder.thread;
                Handler handler = worker.handler;
                if (handler != null) {
                    handler.getLooper().quit();
                    worker.readyLatch.countDown();
                    worker.handler = null;
                }
            }
        }
    }

    /**
     * Only the first call sets the establish time and dispatches CALL_ESTABLISHED, so repeated
     * accept or ICE events have no further effect, nor does one that arrives after the hangup.
     */
    public final synchronized void markEstablished() {
        // Synchronized so two events arriving at once cannot both pass the status check and
        // dispatch twice.
        if (callStatus != CallStatus.ESTABLISHED && isCallActive()) {
            callStatus = CallStatus.ESTABLISHED;
            callTimes.establishTime = new Date();
            dispatch(ConferenceEventType.CALL_ESTABLISHED, new CallEstablishedEvent());
        }
    }

    /**
     * Replaces each stream's participant with the object stored in participantsById under the same
     * identifier, so mute and talking changes made there can be seen through the streams too. A
     * stream whose participant is unknown gets null.
     */
    public final void relinkParticipants(Map<String, RemoteStream> incomingStreams) {
        for (RemoteStream stream : incomingStreams.values()) {
            String identifier = stream.participant.getEndpoint().identifier();
            stream.participant = participantsById.get(identifier);
        }
    }

    @Override
    public final RTCVideoTrack localCameraTrack() {
        if (videoPublisher != null) {
            return videoPublisher.getRtcVideoTrack();
        } else {
            return null;
        }
    }

    @Override
    public final RTCVideoTrack localScreenShareTrack() {
        if (screenSharePublisher != null) {
            return screenSharePublisher.getRtcVideoTrack();
        } else {
            return null;
        }
    }

    /**
     * Stores every listed participant, replacing earlier entries with the same identifier. Returns
     * the last participant in list order whose identifier is not localParticipantId, or null if
     * there is none; the dialog handlers put that value into their events.
     */
    public final Participant registerParticipants(List<Participant> incomingParticipants) {
        Participant localParticipant = null;
        for (Participant participant : incomingParticipants) {
            participantsById.put(participant.getEndpoint().identifier(), participant);
            if (participant.getEndpoint().identifier().equals(localParticipantId) == false) {
                localParticipant = participant;
            }
        }
        return localParticipant;
    }

    @Override
    public final void mute(boolean val) throws ActionFailedException {
        if (audioSender == null) {
            throw new ActionFailedException(ErrorCode.MEDIA_ERROR);
        }
        MediaStream mediaStream = audioSender.mediaStream;
        if (mediaStream == null) {
            throw new ActionFailedException(ErrorCode.MEDIA_ERROR);
        }

        List<AudioTrack> audioTracks = mediaStream.audioTracks;
        if (audioTracks.isEmpty()) {
            throw new ActionFailedException(ErrorCode.MEDIA_ERROR);
        }

        audioSender.sendState.enabled = !val;
        audioSender.updateEnabled();
        audioSender.attachTrack();
        Participant participant = participantsById.get(localParticipantId);
        if (participant != null) {
            participant.getMedia().getAudio().setMuted(val);
        }

        String message;
        try {
            JSONObject object = new JSONObject();
            object.put("action", "mute");
            object.put("callId", callId);
            object.put("muted", val);
            message = object.toString();
        } catch (JSONException e) {
            CallMessages.log.log(4, String.format("Creating JSON object failed with error: %s", e.getMessage()));
            throw new RuntimeException(e);
        }
        ((GatewayClient) signalingClient).sendMessage(message);
    }

    @Override
    public final boolean muted() {
        return audioSender != null
                && audioSender.sendState != null
                && !audioSender.sendState.enabled;
    }

    /**
     * Posts the same RTCHangupEvent as hangup, but with the generic error code wrapping message;
     * shouldNotifyPeer decides whether the gateway also gets a hangup with that message as its
     * reason. There is no status check here, so on a second call only the FINISHED check in
     * onRTCHangupEvent stops a repeat teardown.
     */
    public final void endCall(String message, boolean shouldNotifyPeer) {
        if (shouldNotifyPeer) {
            ((GatewayClient) signalingClient).sendMessage(CallMessages.buildHangup(callId, message));
        }
        eventBus.post(new RTCHangupEvent(createErrorCode(message)));
    }

    @Subscribe
    public void onCallAccepted(RTCCallAcceptedEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        markEstablished();
    }

    @Subscribe
    public void onParticipantJoinedEvent(ParticipantJoinedEvent event) {
        if (!inConference) {
            return;
        }
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        String participantId = event.getParticipant().getEndpoint().identifier();
        Participant participant = participantsById.get(participantId);
        if (participant != null && !participant.getState().equals(ParticipantState.JOINING)) {
            return;
        }
        participantsById.put(participantId, event.getParticipant());
        dispatch(CallLogDispatcher.PARTICIPANT_JOINED, event);
    }

    @Subscribe
    public void onParticipantJoiningEvent(ParticipantJoiningEvent event) {
        if (!inConference) {
            return;
        }
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        String participantId = event.getParticipant().getEndpoint().identifier();
        Participant participant = participantsById.get(participantId);
        if (participant == null) {
            participantsById.put(participantId, event.getParticipant());
            dispatch(ConferenceEventType.PARTICIPANT_JOINING, event);
        }
    }

    @Subscribe
    public void onParticipantLeftEvent(ParticipantLeftEvent event) {
        if (!inConference) {
            return;
        }
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        participantsById.remove(event.getParticipant().getEndpoint().identifier());
        dispatch(EventTypeMap.PARTICIPANT_LEFT, event);
    }

    @Subscribe
    public void onRTCCallReconnected(RtcReconnectedEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        if (reconnectHandler == null) {
            return;
        }
        String newCallId = UUID.randomUUID().toString();
        String oldCallId = this.callId;
        this.callId = newCallId;
        LOG.info(String.format("Reconnected call %s with new call %s", oldCallId, newCallId));
        reconnectWith(this.reconnectHandler.prepareForReconnect(oldCallId, reconnectOptions));
    }

    @Subscribe
    public void onRTCCallReconnecting(RtcReconnectingEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        if (reconnectHandler == null) {
            LOG.error("[APPLICATION CALL] Websocket is reconnecting, but the call does not support reconnect!");
            return;
        }
        reconnecting = true;
        // The snapshot has to be built before the teardown below: muted() and hasCameraVideo()
        // read audioSender and videoPublisher, and once audioSender is released muted() returns
        // false. For example, a muted user gets audio(false) saved here, and an active camera
        // gives video(true). If the options field is null, defaults are used.
        ApplicationCallOptions localOptions = this.options != null ? this.options : ApplicationCallOptions.builder().build();
        this.reconnectOptions = ApplicationCallOptions.builder()
                .audioOptions(AudioOptions.builder().audioQualityMode(audioQualityMode).build())
                .videoOptions(
                        VideoOptions.builder()
                                .videoMode(localOptions.getVideoOptions().getVideoMode())
                                .cameraOrientation(cameraOrientation)
                                .build()
                )
                .audio(!muted())
                .video(hasCameraVideo())
                .customData(localOptions.getCustomData())
                .dataChannel(localOptions.isDataChannel())
                .entityId(localOptions.getEntityId())
                .build();
        // The call connection and its audio sender are discarded; remoteDescriptionSet is cleared
        // so later trickle candidates are buffered until flushPendingIce runs again.
        if (audioSender != null) {
            audioSender.release();
            audioSender = null;
        }
        if (callConnection != null) {
            callConnection.close();
            callConnection = null;
        }
        remoteDescriptionSet = false;
        // The audio device manager keeps running; only its listener is cleared.
        if (audioDeviceManager != null) {
            audioDeviceManager.audioDeviceListener = null;
        }

        // Passing true keeps the camera and screen share senders and mediaState, so only their
        // connection closes, and the data channel worker's looper stays alive for the next room.
        cleanupPublisher(true);
        cleanupSubscriber();
        closeDataChannel(true);

        dispatch(EventTypeMap.RECONNECTING, new ReconnectingEvent());
    }

    @Subscribe
    public void onRTCCallRingingEvent(RTCCallRingingEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        callStatus = CallStatus.RINGING;
        dispatch(CallListenerDispatcher.RINGING, new CallRingingEvent());
    }

    @Subscribe
    public void onRTCDialogCreatedEvent(RTCDialogCreatedEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        inDialog = true;
        dialogId = event.id;
        updateConnectionIds(dialogId);

        Participant localParticipant = registerParticipants(event.participants);
        dispatch(ConferenceEventType.DIALOG_CREATED, new DialogJoinedEvent(event.id, localParticipant));
    }

    @Subscribe
    public void onRTCDialogEstablishedEvent(RTCDialogEstablishedEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        Participant localParticipant = registerParticipants(event.participants);
        if (!inDialog) {
            inDialog = true;
            dialogId = event.id;
            updateConnectionIds(dialogId);
            dispatch(ConferenceEventType.DIALOG_JOINED, new DialogJoinedEvent(event.id, localParticipant));
        }

        if (localParticipant != null && localParticipant.getMedia().getAudio().getMuted()) {
            dispatch(CallListenerDispatcher.PARTICIPANT_MUTED, new ParticipantMutedEvent(localParticipant));

        }
    }

    @Subscribe
    public void onRTCDialogFailedEvent(RTCDialogFailedEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        resetDialog();
        dispatch(ConferenceEventType.DIALOG_FAILED, new DialogLeftEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCDialogFinishedEvent(RTCDialogFinishedEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        resetDialog();
        dispatch(CallLogDispatcher.DIALOG_LEFT, new DialogLeftEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCHangupEvent(RTCHangupEvent event) {
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        CallStatus finished = CallStatus.FINISHED;
        // Hangup handling runs once. A second RTCHangupEvent, for example from hangup() followed by a
        // gateway hangup, returns here without releasing anything again.
        if (finished == callStatus) {
            return;
        }
        ErrorCode reason = event.errorCode;
        callStatus = finished;
        // The end time is stamped before teardown, so duration() stops growing from this point.
        callTimes.endTime = new Date();
        WifiLockHolder lockHolder = wifiLock;
        if (lockHolder.lock.isHeld()) {
            lockHolder.lock.release();
        }
        // Unsubscribes this object by editing the bus's maps directly while holding the bus lock;
        // each matching subscription is marked inactive and then removed.
        EventBus bus = eventBus;
        synchronized (bus) {
            List subscribedTypes = (List) bus.typesBySubscriber.get(this);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = (List) bus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int index = 0; index < size; index++) {
                            EventSubscription subscription = (EventSubscription) subscriptions.get(index);
                            if (subscription.subscriber == this) {
                                subscription.active = false;
                                // After a removal the next entry moves into the current index, so
                                // index and size are both stepped back. For [this, other], index 0
                                // removes this, drops to -1, and the loop then checks other at
                                // index 0.
                                subscriptions.remove(index);
                                index--;
                                size--;
                            }
                        }
                    }
                }
                // This happens before any connection is closed, so the remaining steps run with
                // the call already gone from the bus's maps.
                bus.typesBySubscriber.remove(this);
            } else {
                bus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
            }
        }
        if (audioSender != null) {
            audioSender.release();
            audioSender = null;
        }
        // callConnection.close returns the call's total media stats, which go to the listener in
        // the hangup event; the value stays null if there was no call connection.
        TotalMediaStats totalMediaStats = null;
        if (callConnection != null) {
            totalMediaStats = callConnection.close();
            callConnection = null;
        }
        clearRemoteState();
        // false quits the data channel worker's looper, and false for cleanupPublisher releases
        // the local camera and screen share.
        closeDataChannel(false);
        cleanupPublisher(false);
        cleanupSubscriber();
        // The listener is told about the hangup before the factory and audio devices are released.
        dispatch(EventTypeMap.HANGUP, new CallHangupEvent(reason, totalMediaStats));
        // The factory is disposed only after all of its peer connections above have been closed.
        this.peerConnectionFactory.dispose();
        AudioDeviceManagerImpl manager = audioDeviceManager;
        // Only a manager that finished initializing has receivers and audio settings to restore;
        // the flag is cleared first so this block runs once.
        if (manager.initialized) {
            manager.initialized = false;
            manager.context.unregisterReceiver(manager.headsetReceiver);
            BluetoothScoController bluetoothController = manager.bluetoothManager;
            if (bluetoothController != null && bluetoothController.adapter != null) {
                android.content.BroadcastReceiver receiver = bluetoothController.scoReceiver;
                try {
                    bluetoothController.context.unregisterReceiver(receiver);
                } catch (Exception e) {
                    AudioDeviceManagerImpl.LOGGER.log(3,
                            android.support.v4.media.b_2.f("Failed to unregister bluetooth broadcast receiver: ")
                                    .append(e.getMessage()).toString());
                }
                bluetoothController.handler.removeCallbacks(bluetoothController.scoTimeout);
                // Unless the controller's state is already 1, SCO is stopped, the headset profile
                // proxy is closed, and the adapter and device are dropped, leaving the state at 1.
                if (bluetoothController.state != 1) {
                    bluetoothController.stop();
                    BluetoothHeadset headset = bluetoothController.headsetProfile;
                    if (headset != null) {
                        bluetoothController.adapter.closeProfileProxy(1, headset);
                        bluetoothController.headsetProfile = null;
                    }
                    bluetoothController.adapter = null;
                    bluetoothController.connectedDevice = null;
                    bluetoothController.state = 1;
                }
            }
            // Audio mode, speakerphone and microphone mute go back to the values the manager
            // saved, and audio focus is abandoned.
            manager.audioManager.setMode(manager.savedAudioMode);
            manager.audioManager.setSpeakerphoneOn(manager.savedSpeakerphoneOn);
            manager.audioManager.setMicrophoneMute(manager.savedMicrophoneMute);
            manager.audioManager.abandonAudioFocus(manager.audioFocusListener);
            manager.audioFocusListener = null;
            manager.audioDeviceListener = null;
        }
        // From here on, audioDeviceManager() returns null.
        audioDeviceManager = null;
    }

    @Subscribe
    public void onRTCIceCandidateEvent(RTCIceCandidateEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        IceCandidate candidate = event.candidate;
        String message;
        if (candidate == null) {
            try {
                JSONObject object = new JSONObject();
                object.put("action", event.action);
                object.put("callId", callId);
                if (event.type != null) {
                    object.put("type", event.type);
                }
                JSONObject ice = new JSONObject();
                ice.put("completed", true);
                object.put("ice", ice);
                message = object.toString();
            } catch (JSONException e) {
                CallMessages.log.warn(String.format("Creating JSON object failed with error: %s", e.getMessage()));
                throw new RuntimeException(e);
            }
        } else {
            try {
                JSONObject object = new JSONObject();
                object.put("action", event.action);
                object.put("callId", callId);
                if (event.type != null) {
                    object.put("type", event.type);
                }
                JSONObject ice = new JSONObject();
                ice.put("candidate", candidate.sdp);
                ice.put("sdpMid", candidate.sdpMid);
                ice.put("sdpMLineIndex", candidate.sdpMLineIndex);
                object.put("ice", ice);
                message = object.toString();
            } catch (JSONException e) {
                CallMessages.log.warn(String.format("Creating JSON object failed with error: %s", e.getMessage()));
                throw new RuntimeException(e);
            }
        }
        ((GatewayClient) signalingClient).sendMessage(message);
    }

    @Subscribe
    public void onRTCIceConnectedEvent(RTCIceConnectedEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        if (event.dataChannel) {
            return;
        }
        if (event.video) {
            if (event.type != null) {
                if (event.type.equals("publisher")) {
                    publisherConnection.statsSession.startStats();
                } else if (event.type.equals("subscriber")) {
                    subscriberConnection.statsSession.startStats();
                }
            }
        }
        if (!event.video && !event.dataChannel) {
            callConnection.statsSession.startStats();
            // Early media leaves callStatus and establishTime unchanged.
            if (earlyMedia) {
                dispatch(ConferenceEventType.EARLY_MEDIA, new CallEarlyMediaEvent());
            } else if (reconnecting) {
                callStatus = CallStatus.ESTABLISHED;
                reconnecting = false;
                reconnectOptions = null;
                dispatch(ConferenceEventType.RECONNECTED, new ReconnectedEvent());
            } else {
                markEstablished();
            }
        }
    }

    @Subscribe
    public void onRTCIceFailedEvent(RTCIceFailedEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        if (reconnectHandler != null) {
            ((GatewayClient) signalingClient).close(3000);
        } else {
            eventBus.post(new RTCHangupEvent(ErrorCode.NETWORK_ERROR));
        }
    }

    @Subscribe
    public void onRTCJoinVideoCallErrorEvent(RTCJoinVideoCallErrorEvent event) {
        if (inConference || inDialog) {
            return;
        }
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        cleanupPublisher(false);
        cleanupSubscriber();
        dispatch(CallListenerDispatcher.ERROR_ALT, new ErrorEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCJoinVideoConferenceErrorEvent(RTCJoinVideoConferenceErrorEvent event) {
        if (!inConference && !inDialog) {
            return;
        }
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        closeDataChannel(false);
        cleanupPublisher(false);
        cleanupSubscriber();
        dispatch(CallLogDispatcher.ERROR_ALT, new ErrorEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCJoinedApplicationConferenceEvent(RTCJoinedApplicationConferenceEvent event) {
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        inConference = true;
        conferenceId = event.id;
        updateConnectionIds(conferenceId);
        for (Participant participant : event.participants) {
            participantsById.put(participant.getEndpoint().identifier(), participant);
        }
        dispatch(ConferenceEventType.CONFERENCE_JOINED, new ConferenceJoinedEvent(event.id, event.name, event.participants));
    }

    @Subscribe
    public void onRTCJoinedVideoCallEvent(RTCJoinedVideoCallEvent event) {
        if (inConference || inDialog) {
            return;
        }
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        if (hasCameraVideo() || hasScreenShare()) {
            try {
                ensureMediaReady();
                mediaState = 1;
                sendOffer(false);
            } catch (ActionFailedException actionFailedException) {
                LOG.log(4, "[APPLICATION CALL] User media already updating");
            }
        }
    }

    @Subscribe
    public void onRTCJoinedVideoConferenceEvent(RTCJoinedVideoConferenceEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        cleanupPublisher(true);
        if (hasCameraVideo() || hasScreenShare()) {
            refreshVideoSources();
            sendOffer(true);
        }
    }

    @Subscribe
    public void onRTCLeftApplicationConferenceEvent(RTCLeftApplicationConferenceEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        inConference = false;
        conferenceId = null;
        updateConnectionIds(null);
        clearRemoteState();
        cleanupPublisher(true);
        cleanupSubscriber();
        closeDataChannel(true);
        if (hasCameraVideo() || hasScreenShare()) {
            refreshVideoSources();
        }
        dispatch(CallListenerDispatcher.CONFERENCE_LEFT, new ConferenceLeftEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCParticipantMediaChangedEvent(RTCParticipantMediaChangedEvent event) {
        if (!inConference && !inDialog) {
            return;
        }
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        Participant participant = participantsById.get(event.endpoint.identifier());
        if (participant == null) {
            return;
        }
        Boolean muted = event.muted;
        if (muted != null) {
            participant.getMedia().getAudio().setMuted(muted);
            if (Boolean.TRUE.equals(muted)) {
                dispatch(CallListenerDispatcher.PARTICIPANT_MUTED, new ParticipantMutedEvent(participant));
            } else {
                dispatch(ConferenceEventType.PARTICIPANT_UNMUTED, new ParticipantUnmutedEvent(participant));
            }
        }
        Boolean deaf = event.deaf;
        if (deaf != null && !inDialog) {
            participant.getMedia().getAudio().setDeaf(deaf);
            if (Boolean.TRUE.equals(deaf)) {
                dispatch(EventTypeMap.PARTICIPANT_DEAF, new ParticipantDeafEvent(participant));
            } else {
                dispatch(ConferenceEventType.PARTICIPANT_UNDEAF, new ParticipantUndeafEvent(participant));
            }
        }
    }

    @Subscribe
    public void onRTCParticipantNetworkQualityChangedEvent(RtcParticipantNetworkQualityEvent event) {
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        Participant participant = participantsById.get(event.endpoint.identifier());
        if (participant == null) {
            return;
        }
        ParticipantNetworkQualityEventListener listener = this.participantNetworkQualityListener;
        if (listener != null) {
            listener.onParticipantNetworkQualityChanged(new ParticipantNetworkQualityChangedEvent(participant, event.quality));
        }
    }

    @Subscribe
    public void onRTCParticipantStartedTalkingEvent(RTCParticipantStartedTalkingEvent event) {
        if (!inConference) {
            return;
        }
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        Participant participant = participantsById.get(event.endpoint.identifier());
        if (participant == null) {
            return;
        }
        participant.getMedia().getAudio().setTalking(true);
        dispatch(ConferenceEventType.PARTICIPANT_STARTED_TALKING, new ParticipantStartedTalkingEvent(participant));
    }

    @Subscribe
    public void onRTCParticipantStoppedTalkingEvent(RTCParticipantStoppedTalkingEvent event) {
        if (!inConference) {
            return;
        }
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        Participant participant = participantsById.get(event.endpoint.identifier());
        if (participant == null) {
            return;
        }
        participant.getMedia().getAudio().setTalking(false);
        dispatch(CallListenerDispatcher.PARTICIPANT_STOPPED_TALKING, new ParticipantStoppedTalkingEvent(participant));
    }

    @Subscribe
    public void onRTCPublishVideoCallErrorEvent(RTCPublishVideoCallErrorEvent event) {
        if (inConference || inDialog) {
            return;
        }
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        cleanupPublisher(false);
        dispatch(EventTypeMap.PUBLISH_VIDEO_CALL_ERROR, new ErrorEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCPublishVideoConferenceErrorEvent(RTCPublishVideoConferenceErrorEvent event) {
        if (!inConference && !inDialog) {
            return;
        }
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        cleanupPublisher(false);
        dispatch(CallListenerDispatcher.ERROR_ALT2, new ErrorEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCPublishedVideoCallEvent(RTCPublishedVideoCallEvent event) {
        if (inConference || inDialog) {
            return;
        }
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        Threads.execute(new WebrtcActionRunnable(this, event.description, 0));
    }

    @Subscribe
    public void onRTCPublishedVideoConferenceEvent(RTCPublishedVideoConferenceEvent event) {
        if (!inConference && !inDialog) {
            return;
        }
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        Threads.execute(new WebrtcActionRunnable(this, event.description, 0));
    }

    @Subscribe
    public void onRTCRemoteDescriptionEvent(RTCCallResponseEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received call response %s", event));
        this.earlyMedia = event.earlyMedia;
        Threads.execute(new SetRemoteDescriptionTask(this, event.description, 1));
    }

    @Subscribe
    public void onRTCSetupDataChannelErrorEvent(SetupDataChannelErrorEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        closeDataChannel(false);
        dispatch(ConferenceEventType.SETUP_DATA_CHANNEL_ERROR, new ErrorEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCSetupDataChannelEvent(SetupDataChannelEvent event) {
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        if (options.isDataChannel()) {
            TextRoomChannel holder = dataChannelHolder;
            PeerConnectionFactory factory = this.peerConnectionFactory;
            PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(
                    ((GatewayClient) holder.signaling).iceServers.servers);
            configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
            configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            holder.peerConnection = factory.createPeerConnection(configuration,
                    new PeerObserver(new PeerCallback(holder, 18), null, new ArrayFilter(holder, 14), holder.eventBus, false, null));
            holder.room = event.room;
            if (holder.isConnectionClosed()) {
                TextRoomChannel.LOG.log(4, "[DATA CHANNEL] Cannot create data channel. Data channel peer connection closed.");
            } else {
                holder.dataChannel = holder.peerConnection.createDataChannel(holder.room, new DataChannel.Init());
                holder.dataChannel.registerObserver(new DataChannelObserver(holder));
                Threads.execute(new WebrtcActionRunnable(holder, event.description, 1));
            }
        }
    }

    @Subscribe
    public void onRTCSubscribeVideoConferenceErrorEvent(RTCSubscribeVideoConferenceErrorEvent event) {
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        cleanupSubscriber();
        dispatch(CallLogDispatcher.ERROR_ALT2, new ErrorEvent(event.errorCode));
    }

    @Subscribe
    public void onRTCSubscribedVideoEvent(RTCSubscribedVideoEvent event) {
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        Map<String, RemoteStream> remoteStreamMap = event.participantStreams;
        relinkParticipants(remoteStreamMap);
        this.remoteVideoStreams = remoteStreamMap;
        if (this.subscriberConnection == null) {
            PeerObserver peerObserver = new PeerObserver(new IceCandidateListener(this, 1), new MediaEventHandler(this, 2), null, this.eventBus, true, "subscriber");
            subscriberConnection = PeerConnectionHandle.create(peerConnectionFactory, signalingClient, peerObserver, callId, 2, (conferenceId != null ? conferenceId : dialogId), 2);
        }
        Threads.execute(new SetRemoteDescriptionTask(this, event.description, 0));
    }

    @Subscribe
    public void onRTCTrickleIceEvent(RTCTrickleIceEvent event) {
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));
        if (!this.remoteDescriptionSet) {
            pendingIceCandidates.add(event.candidate);
        } else {
            addIceCandidate(event.candidate);
        }
    }

    @Subscribe
    public void onRTCUnpublishedVideoCallEvent(RTCUnpublishedVideoCallEvent event) {
        if (inConference || inDialog) {
            return;
        }
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        cleanupPublisher(false);
    }

    @Subscribe
    public void onRTCUnpublishedVideoConferenceEvent(RTCUnpublishedVideoConferenceEvent event) {
        if (!inConference && !inDialog) {
            return;
        }
        LOG.info(String.format("[APPLICATION CALL] Received %s", event));
        cleanupPublisher(false);
    }

    @Subscribe
    public void onRTCUpdatedVideoEvent(RTCUpdatedVideoEvent event) {
        LOG.log(2, String.format("[APPLICATION CALL] Received %s", event));

        // Relink participants so the previous and the new stream maps can be compared.
        Map<String, RemoteStream> remoteStreamMap = event.participantStreams;
        relinkParticipants(remoteStreamMap);

        for (String participantEndpointIdentifier : remoteVideoStreams.keySet()) {
            if (!remoteStreamMap.containsKey(participantEndpointIdentifier)) {
                RemoteStream remoteStream = remoteVideoStreams.get(participantEndpointIdentifier);
                // The participant comes from the stored old stream, which was relinked when that
                // map arrived.
                Participant participant = remoteStream.participant;
                if (BitFlags.hasFlag(remoteStream.flags, 1)) {
                    String identifier = participant.getEndpoint().identifier();
                    RemoteVideo remoteVideo = remoteVideosById.get(identifier);
                    if (remoteVideo != null) {
                        remoteVideo.setCamera(null);
                        if (remoteVideo.getScreenShare() == null && remoteVideo.getCamera() == null) {
                            this.remoteVideosById.remove(identifier);
                        }

                    }
                    dispatch(CallListenerDispatcher.PARTICIPANT_CAMERA_VIDEO_REMOVED, new ParticipantCameraVideoRemovedEvent(participant));
                } else if (BitFlags.hasFlag(remoteStream.flags, 2)) {
                    String identifier = participant.getEndpoint().identifier();
                    RemoteVideo remoteVideo = remoteVideosById.get(identifier);

                    if (remoteVideo != null) {
                        remoteVideo.setScreenShare(null);
                        if (remoteVideo.getScreenShare() == null && remoteVideo.getCamera() == null) {
                            this.remoteVideosById.remove(identifier);
                        }

                    }

                    dispatch(CallListenerDispatcher.PARTICIPANT_SCREEN_SHARE_REMOVED, new ParticipantScreenShareRemovedEvent(participant));
                }
            }
        }

        // The new map replaces the old one only after the removals have been reported, and its
        // description is then handed to a SetRemoteDescriptionTask.
        this.remoteVideoStreams = remoteStreamMap;

        Threads.execute(new SetRemoteDescriptionTask(this, event.description, 0));
    }

    public final void resetDialog() {
        // The same reset as leaving a conference, applied to the dialog: remote state and
        // connections go, active local sources are rebound to a new publisher connection, and no
        // offer is sent.
        inDialog = false;
        dialogId = null;
        updateConnectionIds(null);
        clearRemoteState();
        cleanupPublisher(true);
        cleanupSubscriber();
        closeDataChannel(true);
        if (hasCameraVideo() || hasScreenShare()) {
            refreshVideoSources();
        }
    }

    @Override
    public final void pauseIncomingVideo() {
        if (Boolean.FALSE.equals(isCallActive())) {
            return;
        }
        String message;
        try {
            JSONObject object = new JSONObject();
            object.put("action", "pause_incoming_video");
            message = object.toString();
        } catch (JSONException e) {
            CallMessages.log.warn(String.format("Creating JSON object failed with error: %s", e.getMessage()));
            throw new RuntimeException(e);
        }
        ((GatewayClient) this.signalingClient).sendMessage(message);
    }

    /**
     * Every listener callback goes through here, and the dispatcher argument picks which listener
     * method gets the event. With no listener the event is dropped; an exception from the listener
     * is logged and swallowed, so the handler that dispatched still finishes its own work.
     */
    public final <T> void dispatch(TwoArgConsumer<ApplicationCallEventListener, T> dispatcher, T event) {
        ApplicationCallEventListener currentListener = this.listener;
        if (currentListener == null) return;
        try {
            dispatcher.accept(currentListener, event);
        } catch (Exception ex) {
            LOG.log(4, String.format("Exception while invoking call event listener! %s", ex.getMessage()));
        }
    }

    /**
     * DISCONNECTED and FAILED count as closed along with CLOSED, so no offer or local description
     * is started on a connection in any of those states.
     */
    public final boolean isConnectionClosed(PeerConnection connection) {
        return connection.connectionState().equals(PeerConnection.PeerConnectionState.CLOSED) || connection.connectionState().equals(PeerConnection.PeerConnectionState.DISCONNECTED) || connection.connectionState().equals(PeerConnection.PeerConnectionState.FAILED);
    }

    @Override
    public final void resumeIncomingVideo() {
        if (Boolean.FALSE.equals(isCallActive())) {
            return;
        }
        String message;
        try {
            JSONObject object = new JSONObject();
            object.put("action", "resume_incoming_video");
            message = object.toString();
        } catch (JSONException e) {
            CallMessages.log.warn(String.format("Creating JSON object failed with error: %s", e.getMessage()));
            throw new RuntimeException(e);
        }
        ((GatewayClient) this.signalingClient).sendMessage(message);
    }

    /**
     * Creates a publisher connection if none exists, points each active sender at it and calls
     * startSending again; inactive sources are left alone. Used after cleanupPublisher(true) has
     * closed the old connection.
     */
    public final void refreshVideoSources() {
        ensurePublisherConnection();
        if (hasCameraVideo()) {
            videoPublisher.peerConnection = publisherConnection.connection;
            videoPublisher.startSending();
        }
        if (hasScreenShare()) {
            this.screenSharePublisher.peerConnection = publisherConnection.connection;
            this.screenSharePublisher.startSending();
        }
    }

    @Override
    public final void sendDTMF(String dtmf) throws ActionFailedException {
        if (dtmf == null || dtmf.matches("[^0-9*#A-D]")) {
            throw new ActionFailedException(ErrorCode.MEDIA_ERROR);
        }
        if (this.dtmfSender == null) {
            try {
                this.dtmfSender = DtmfSenders.create(callConnection.connection);
            } catch (ActionFailedException e) {
                if (e.getErrorCode().equals(ErrorCode.SERVICE_UNAVAILABLE)) {
                    this.dtmfUnsupported = true;
                } else {
                    throw new ActionFailedException(ErrorCode.MEDIA_ERROR, e);
                }
            }
        }
        // In-band tones last 500 ms with 50 ms between them; without a sender, the digits go to
        // the gateway as a dtmf_info message with the same 500 ms duration.
        if (dtmfSender != null && !dtmfUnsupported) {
            dtmfSender.insertDtmf(dtmf, 500, 50);
        } else {
            String message;
            try {
                JSONObject object = new JSONObject();
                object.put("action", "dtmf_info");
                object.put("callId", callId);
                object.put("digit", dtmf);
                object.put("duration", 500);
                message = object.toString();
            } catch (JSONException e) {
                CallMessages.log.warn(String.format("Creating JSON object failed with error: %s", e.getMessage()));
                throw new RuntimeException(e);
            }
            ((GatewayClient) signalingClient).sendMessage(message);
        }
    }

    /**
     * Creates an offer on the publisher connection, rewrites its video section, and sends it once
     * it is set as the local description. The connection is captured as offerConnection and
     * checked again after each asynchronous step, so an offer for a connection that was replaced
     * or closed meanwhile is dropped. The parameter shadows the field: callers pass inConference
     * || inDialog, and it only selects the publish action. Failures in create or set go to
     * failWithError, which releases the local sources.
     */
    public final void sendOffer(boolean inConference) {
        if (isConnectionClosed(publisherConnection.connection)) {
            LOG.warn("[APPLICATION CALL] Cannot create offer. Video publisher peer connection closed.");
            return;
        }
        final PeerConnectionHandle offerConnection = this.publisherConnection;
        this.publisherConnection.connection.createOffer(new SdpObserver() {

            @Override
            public final void onCreateFailure(String errorMessage) {
                LOG.warn("[APPLICATION CALL] Failed to set local offer on video publisher peer connection.");
                failWithError(BaseApplicationCall.this, errorMessage);
            }

            @Override
            public final void onCreateSuccess(SessionDescription originalSessionDescription) {
                // The SDP is split on CRLF; lines before the first media section are kept as
                // session-level lines, and the rest are parsed into media descriptions.
                List<String> sdpSplitted = Arrays.asList(originalSessionDescription.description.split("\r\n"));
                ArrayList<String> sessionLevel = new ArrayList<>();
                AtomicInteger iterator = new AtomicInteger(0);

                // Session level lines come before the first media section.
                while (webrtc.SdpParser.isSessionLine(iterator.get(), sdpSplitted)) {
                    sessionLevel.add(sdpSplitted.get(iterator.get()));
                    iterator.incrementAndGet();
                }

                ArrayList<MediaDescription> mediaDescriptions = new ArrayList<>();
                webrtc.SdpParser.parseMedia(iterator, sdpSplitted, mediaDescriptions);

                MediaDescription mediaVideoDescription = null;
                // Only the first video section is rewritten.
                for (MediaDescription mediaDescription : mediaDescriptions) {
                    if (mediaDescription.prefix.contains("m=video")) {
                        mediaVideoDescription = mediaDescription;
                        break;
                    }
                }

                if (mediaVideoDescription != null) {
                    List<SdpAttribute> attributes = mediaVideoDescription.attributes;
                    // The value of that section's first attribute is split on spaces; its first
                    // token becomes the first member of the SIM group added below, and the tokens
                    // build the filter that picks the attributes passed to both addSsrcs calls.
                    SdpAttribute sdpAttribute = (SdpAttribute) Lists.firstOrNull(attributes);

                    if (sdpAttribute != null) {
                        String value = sdpAttribute.value;
                        if (value != null) {
                            String[] topVideoSsrcValues = value.split(" ");

                            ArrayFilter ssrcFilter = new ArrayFilter(topVideoSsrcValues, 16);
                            ArrayList<SdpAttribute> videoAttributes = new ArrayList<>();
                            for (SdpAttribute attribute : attributes) {
                                if (ssrcFilter.matches(attribute)) {
                                    videoAttributes.add(attribute);
                                }
                            }

                            SsrcUtils.addSsrcs(mediaVideoDescription, videoAttributes, "1", "2");
                            SsrcUtils.addSsrcs(mediaVideoDescription, videoAttributes, "3", "4");

                            // The ssrc-group with SIM semantics goes just before the first
                            // attribute FID_MATCH accepts, or is appended when none matches. For
                            // example, with five attributes and the first match at index 3, the
                            // group lands at index 3 and the match moves to 4.
                            CallLogDispatcher fidMatcher = CallLogDispatcher.FID_MATCH;
                            int firstFidIdx = 0;
                            while (true) {
                                if (firstFidIdx >= attributes.size()) {
                                    firstFidIdx = -1;
                                    break;
                                }
                                if (fidMatcher.matchesFid(attributes.get(firstFidIdx))) {
                                    break;
                                }
                                firstFidIdx++;
                            }

                            int insertIdx = firstFidIdx == -1 ? attributes.size() : firstFidIdx;
                            attributes.add(insertIdx, new SdpAttribute("ssrc-group", "SIM", String.format("%s 1 3", topVideoSsrcValues[0])));
                        }
                    }
                }

                // Each media description is turned back into text and placed after the session
                // lines, with CRLF between the two parts and at the end; the offer's type is kept.
                ArrayList<String> mediaLines = new ArrayList<>();
                for (MediaDescription mediaDescription : mediaDescriptions) {
                    mediaLines.add(mediaDescription.toString());
                }
                String defaultSdp = String.format("%s%s%s%s", Lists.join(sessionLevel), "\r\n", Lists.join(mediaLines), "\r\n");
                SessionDescription newLocalDescription = new SessionDescription(originalSessionDescription.type, defaultSdp);

                // The publisher connection may have been replaced or closed while the offer was
                // being created; in that case no local description is set.
                if (publisherConnection != offerConnection || isConnectionClosed(offerConnection.connection)) {
                    LOG.log(4, "[APPLICATION CALL] Cannot set local description. Video publisher peer connection closed.");
                    return;
                }

                offerConnection.connection.setLocalDescription(new SdpObserver() {

                    @Override
                    public final void onSetFailure(String errorMessage) {
                        LOG.warn("[APPLICATION CALL] Failed to set local description on video publisher peer connection.");
                        BaseApplicationCall.failWithError(BaseApplicationCall.this, errorMessage);
                    }

                    @Override
                    public final void onSetSuccess() {
                        // Checked again after the description is set, for the same reason, so no
                        // publish message is sent for a connection that is gone.
                        if (publisherConnection != offerConnection || isConnectionClosed(offerConnection.connection)) {
                            LOG.log(4, "[APPLICATION CALL] Video publisher peer connection closed. Cancelling negotiation.");
                            return;
                        }
                        // The message carries the action, the call id, the rewritten offer and one
                        // label per active source, pairing each transceiver mid with its type
                        // name.
                        StreamLabel[] labels = buildLabels();
                        String message;
                        try {
                            JSONObject object = new JSONObject();
                            object.put("action", inConference ? "publish_video_conference" : "publish_video_call");
                            object.put("callId", callId);
                            JSONObject description = new JSONObject();
                            description.put("type", SessionDescription.Type.OFFER.canonicalForm());
                            description.put("sdp", newLocalDescription.description);
                            object.put("description", description);
                            JSONArray labelArray = new JSONArray();
                            for (StreamLabel label : labels) {
                                JSONObject labelObject = new JSONObject();
                                labelObject.put("mid", label.mid);
                                labelObject.put("description", StreamTypeNames.toLabel(label.type));
                                labelArray.put(labelObject);
                            }
                            object.put("labels", labelArray);
                            message = object.toString();
                        } catch (JSONException e) {
                            CallMessages.log.log(4, String.format("Creating JSON object failed with error: %s", e.getMessage()));
                            throw new RuntimeException(e);
                        }
                        ((GatewayClient) signalingClient).sendMessage(message);
                    }
                }, newLocalDescription);
            }
        }, new MediaConstraints());
    }

    /**
     * Camera comes first and screen share second, each with its transceiver's mid; the array is
     * empty when neither is active.
     */
    private StreamLabel[] buildLabels() {
        ArrayList<StreamLabel> streamLabels = new ArrayList<>();
        if (hasCameraVideo()) {
            streamLabels.add(new StreamLabel(videoPublisher.sendState.transceiver.getMid(), 1));
        }
        if (hasScreenShare()) {
            streamLabels.add(new StreamLabel(screenSharePublisher.sendState.transceiver.getMid(), 2));
        }
        return streamLabels.toArray(new StreamLabel[0]);
    }

    @Override
    public final void speakerphone(boolean speakerPhoneOn) {
        try {
            for (AudioDevice availableAudioDevice : this.audioDeviceManager.getAvailableAudioDevices()) {
                if (speakerPhoneOn && availableAudioDevice.getAudioDeviceType() == AudioDeviceType.SPEAKER || (!speakerPhoneOn && availableAudioDevice.getAudioDeviceType() != AudioDeviceType.SPEAKER)) {
                    this.audioDeviceManager.selectAudioDevice(availableAudioDevice);
                    return;
                }
            }
        } catch (MissingPermissionsException missingPermissionsException) {
            LOG.warn(missingPermissionsException.getMessage());
        }
    }

    @Override
    public final void startScreenShare(final ScreenCapturer screenCapturer) throws ActionFailedException {
        if (screenCapturer.getScreenCaptureIntentResult() != Activity.RESULT_OK) {
            return;
        }
        ensureMediaReady();
        if (hasScreenShare()) {
            return;
        }
        this.mediaState = 1;
        if (publisherConnection == null) {
            ensurePublisherConnection();
        }
        this.screenSharePublisher = new ScreenShareSender(this.peerConnectionFactory, publisherConnection.connection, this.context);
        ScreenShareSender screenShareSender = this.screenSharePublisher;

        final ScreenShareCallback screenShareCallback = new ScreenShareCallback(this);

        screenShareSender.sendState = new MediaState(true);
        screenShareSender.videoSource = this.peerConnectionFactory.createVideoSource(true);
        screenShareSender.screenCapturer = new ScreenCapturerAndroid(screenCapturer.getScreenCaptureIntentData(), screenShareCallback);

        VideoTrack videoTrack = this.peerConnectionFactory.createVideoTrack("BRAROTRO" + "v1", screenShareSender.videoSource);

        if (screenShareSender.mediaStream != null) {
            screenShareSender.mediaStream.dispose();
            screenShareSender.mediaStream = null;
        }
        screenShareSender.mediaStream = this.peerConnectionFactory.createLocalMediaStream("BRAROTRO");
        screenShareSender.mediaStream.addTrack(videoTrack);
        screenShareSender.updateEnabled();
        screenShareSender.startSending();

        ScreenShareSender capturingSender = this.screenSharePublisher;
        // Captured frames arrive through a SurfaceTextureHelper running its own thread on the
        // shared EGL context.
        capturingSender.surfaceTextureHelper = SurfaceTextureHelper.create("ScreenShareCaptureThread", EglContexts.getEglBaseContext());
        capturingSender.screenCapturer.initialize(capturingSender.surfaceTextureHelper, capturingSender.context, capturingSender.videoSource.getCapturerObserver());
        capturingSender.screenCapturer.startCapture(640, 480, 30);

        sendOffer(inConference || inDialog);

        dispatch(CallListenerDispatcher.SCREEN_SHARE_ADDED, new ScreenShareAddedEvent(screenSharePublisher.getRtcVideoTrack()));
    }

    @Override
    public final Date startTime() {
        return (Date) callTimes.startTime;
    }

    @Override
    public final void stopScreenShare() throws ActionFailedException {
        ensureMediaReady();
        if (!hasScreenShare()) {
            return;
        }
        stopScreenCapture(VideoRemovalReason.USER_REQUEST);
    }

    /**
     * Does nothing when the screen share has no transceiver, leaving mediaState idle; otherwise
     * marks it as removing and passes the removal reason to a SwitchRunnable. screenSharePublisher
     * is dereferenced at once, so it must exist.
     */
    public final void stopScreenCapture(VideoRemovalReason removalReason) {
        if (screenSharePublisher.sendState.transceiver == null) {
            return;
        }
        mediaState = 2;
        Threads.execute(new SwitchRunnable(this, removalReason, 29));
    }

    /**
     * The flag is set before draining so candidates arriving now go straight to the connection.
     * Buffered candidates are added in arrival order and the list is then emptied.
     */
    public final void flushPendingIce() {
        this.remoteDescriptionSet = true;
        if (!pendingIceCandidates.isEmpty()) {
            for (IceCandidate pendingIceCandidate : pendingIceCandidates) {
                addIceCandidate(pendingIceCandidate);
            }
            pendingIceCandidates.clear();
        }
    }

    /**
     * Only connections that exist are updated; null is passed when a conference or dialog ends.
     */
    public final void updateConnectionIds(String newId) {
        if (callConnection != null) {
            callConnection.statsSession.setConnectionId(newId);
        }
        if (publisherConnection != null) {
            publisherConnection.statsSession.setConnectionId(newId);
        }
        if (subscriberConnection != null) {
            subscriberConnection.statsSession.setConnectionId(newId);
        }
    }

    /**
     * Guards every media change: only idle (3) lets one start. In this class, only
     * cleanupPublisher(false) sets mediaState back to idle.
     */
    public final void ensureMediaReady() throws ActionFailedException {
        if (this.mediaState != 3) {
            throw new ActionFailedException(ErrorCode.MEDIA_ERROR);
        }
    }

    @Override
    public final boolean speakerphone() {
        // True only when the active device is the speaker; having no active device counts as
        // false.
        AudioDevice audioDevice = audioDeviceManager.activeDevice;
        return audioDevice != null && audioDevice.getAudioDeviceType() == AudioDeviceType.SPEAKER;
    }

    @Override
    public final VideoOptions.CameraOrientation cameraOrientation() {
        return cameraOrientation;
    }

    @Override
    public final String applicationId() {
        return applicationId;
    }

    @Override
    public final AudioDeviceManager audioDeviceManager() {
        return audioDeviceManager;
    }

    /**
     * True for every status except FINISHING and FINISHED.
     */
    public final Boolean isCallActive() {
        return !(callStatus == CallStatus.FINISHING || callStatus == CallStatus.FINISHED);
    }

    @Override
    public final com.brarotro.webrtc.sdk.api.call.DataChannel dataChannel() {
        return dataChannelHolder;
    }

    @Override
    public final ApplicationCallEventListener getEventListener() {
        return listener;
    }

    @Override
    public final NetworkQualityEventListener getNetworkQualityEventListener() {
        return networkQualityListener;
    }

    @Override
    public final ParticipantNetworkQualityEventListener getParticipantNetworkQualityEventListener() {
        return participantNetworkQualityListener;
    }

    @Override
    public final ReconnectHandler getReconnectHandler() {
        return reconnectHandler;
    }

    @Override
    public final String id() {
        return callId;
    }

    /**
     * Every error raised here shares code 10310 and the name UNKNOWN; only the message differs.
     */
    public final ErrorCode createErrorCode(String message) {
        return new ErrorCode(10310, "UNKNOWN", message);
    }

    @Override
    public final ApplicationCallOptions options() {
        return options;
    }

    @Override
    public final List<Participant> participants() {
        // A new list is returned, so changes by the caller do not reach participantsById; the
        // Participant objects themselves are shared.
        return new ArrayList<>(participantsById.values());
    }

    @Override
    public final Map<String, RemoteVideo> remoteVideos() {
        // A new map is returned for the same reason; the RemoteVideo objects are shared.
        return new HashMap<>(remoteVideosById);
    }

    @Override
    public final void setEventListener(ApplicationCallEventListener listener) {
        // Setting null makes dispatch drop every event until a listener is set again.
        this.listener = listener;
    }

    @Override
    public final void setNetworkQualityEventListener(NetworkQualityEventListener networkQualityListener) {
        this.networkQualityListener = networkQualityListener;
    }

    @Override
    public final void setParticipantNetworkQualityEventListener(ParticipantNetworkQualityEventListener participantNetworkQualityListener) {
        this.participantNetworkQualityListener = participantNetworkQualityListener;
    }

    @Override
    public final void setReconnectHandler(ReconnectHandler reconnectHandler) {
        this.reconnectHandler = reconnectHandler;
    }

    @Override
    public final CallStatus status() {
        return callStatus;
    }

    /**
     * Called by onRTCCallReconnected after the call id has changed, with the options the reconnect
     * handler returned; the subclass decides how to resume the call from them.
     */
    public abstract void reconnectWith(ApplicationCallOptions newOptions);
}
