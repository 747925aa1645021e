package app.billpay;

import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareRemovedEvent;
import com.brarotro.webrtc.sdk.api.model.RemoteVideo;
import com.brarotro.webrtc.sdk.api.model.VideoRemovalReason;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;

import java.util.Timer;

import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

import app.call2.BaseApplicationCall;
import app.call2.CallListenerDispatcher;
import app.call2.CallLogDispatcher;
import app.call2.SemaphoreReleaseTask;
import app.call2.TextRoomChannel;
import app.dispatch.BitFlags;
import streams.RemoteStream;

/**
 * One runnable for several tasks chosen by kind; first and second are cast by kind. The call
 * SDK's kinds: 21 a remote video transceiver arrived (call, transceiver), 22 a data channel send
 * paced by the channel thread's semaphore (thread, task), 29 the local screen share is removed
 * (call, reason). Home's kind 10 and kind 17: the approval history sheet peeks at its height (sheet, view);
 * kind 3 the same for the dashboard's OTP sheet.
 */
public final class SwitchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public SwitchRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21: {
                BaseApplicationCall call = (BaseApplicationCall) first;
                RtpTransceiver transceiver = (RtpTransceiver) second;
                RemoteStream stream = call.remoteVideoStreams.get(transceiver.getMid());
                if (stream == null) {
                    return;
                }
                RTCVideoTrack track = new RTCVideoTrack((VideoTrack) transceiver.getReceiver().track());
                Participant participant = stream.participant;
                String identifier = participant.getEndpoint().identifier();
                RemoteVideo remoteVideo = call.remoteVideosById.get(identifier);
                // Flag 1 fills the camera slot, flag 2 the screen-share slot; neither adds nothing.
                if (BitFlags.hasFlag(stream.flags, 1)) {
                    if (remoteVideo == null) {
                        call.remoteVideosById.put(identifier, new RemoteVideo(track, null));
                    } else {
                        remoteVideo.setCamera(track);
                    }
                    call.dispatch(CallListenerDispatcher.PARTICIPANT_CAMERA_VIDEO_ADDED, new ParticipantCameraVideoAddedEvent(participant, track));
                } else if (BitFlags.hasFlag(stream.flags, 2)) {
                    if (remoteVideo == null) {
                        call.remoteVideosById.put(identifier, new RemoteVideo(null, track));
                    } else {
                        remoteVideo.setScreenShare(track);
                    }
                    // A local screen share gives way to the remote presenter.
                    if (call.hasScreenShare()) {
                        call.stopScreenCapture(VideoRemovalReason.ACTIVE_PRESENTER_CHANGED);
                    }
                    call.dispatch(CallLogDispatcher.PARTICIPANT_SCREEN_SHARE_ADDED, new ParticipantScreenShareAddedEvent(participant, track));
                }
                return;
            }
            case 22: {
                TextRoomChannel.DataChannelThread thread = (TextRoomChannel.DataChannelThread) first;
                Runnable task = (Runnable) second;
                // One send every 20 ms at most: the permit comes back 20 ms after the send starts.
                thread.semaphore.acquireUninterruptibly();
                new Timer().schedule(new SemaphoreReleaseTask(thread), 20L);
                task.run();
                return;
            }
            case 29: {
                BaseApplicationCall call = (BaseApplicationCall) first;
                VideoRemovalReason reason = (VideoRemovalReason) second;
                RtpTransceiver transceiver = call.screenSharePublisher.sendState.transceiver;
                call.publisherConnection.connection.removeTrack(transceiver.getSender());
                call.screenSharePublisher.releaseCapturer();
                call.screenSharePublisher.release();
                call.screenSharePublisher = null;
                call.sendOffer(call.inConference || call.inDialog);
                call.dispatch(CallListenerDispatcher.SCREEN_SHARE_REMOVED, new ScreenShareRemovedEvent(reason));
                return;
            }
            case 10:
                // Home's order tracking sheet (TrackBottomSheet.onStart) does the same as kind 17.
            case 3:
                // OtpBottomSheet.onStart does the same as kind 17.
            case 17: {
                // ApproveHistoryBottomSheet.onStart: once laid out, the sheet peeks at its
                // full height (sheet, its design_bottom_sheet view).
                android.view.View sheet = (android.view.View) second;
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet).setPeekHeight(sheet.getHeight());
                sheet.getParent().requestLayout();
                return;
            }
            default:
        }
    }
}
