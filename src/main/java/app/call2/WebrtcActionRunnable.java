/*
 * A single Runnable type for several deferred actions. The int kind selects the action and
 * determines how target and argument are cast, so a mismatched kind and target pair fails with
 * ClassCastException when run. Two branches set a remote description after a closed-connection
 * check, and one hands a transceiver to an observer's listener. Others open a gateway socket,
 * report a signaling disconnect, or update a device token. Any other kind runs one attempt of a
 * BackoffScheduler retry loop.
 */
package app.call2;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.event.listener.EventListener;
import com.brarotro.webrtc.sdk.impl.push.PushRegistrationService;

import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;

import app.webrtc.events.RtcDisconnectedEvent;
import gateway.rtc.GatewayClient;
import app.call.PortunusSignalingClient;
import webrtc.JwtToken;
import webrtc.BackoffScheduler;
import websocket.OutgoingFrame;
import peer.PeerObserver;

public final class WebrtcActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, argument, kind. The meaning of target and argument depends
     * entirely on kind.
     */
    public WebrtcActionRunnable(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                final BaseApplicationCall session = (BaseApplicationCall) target;
                final SessionDescription description = (SessionDescription) argument;
                // For the publisher connection, a closed connection is logged and skipped, and
                // otherwise VideoSdpObserver receives the result.
                if (session.isConnectionClosed(session.publisherConnection.connection)) {
                    BaseApplicationCall.LOG.d(4, "[APPLICATION CALL] Cannot set remote description. Video publisher peer connection closed.");
                    return;
                }
                session.publisherConnection.connection.setRemoteDescription(new VideoSdpObserver(session), description);
                return;
            }
            case 1:
            {
                final TextRoomChannel channel = (TextRoomChannel) target;
                final SessionDescription description = (SessionDescription) argument;
                // The data-channel variant relies on the channel's own closed check rather than
                // the session's.
                if (channel.isConnectionClosed()) {
                    TextRoomChannel.LOG.d(4, "[DATA CHANNEL] Cannot set remote description. Data channel peer connection closed.");
                    return;
                }
                channel.peerConnection.setRemoteDescription(new DataChannelAnswerObserver(channel), description);
                return;
            }
            case 2:
            {
                final PeerObserver observer = (PeerObserver) target;
                final RtpTransceiver transceiver = (RtpTransceiver) argument;
                // A null listener means the transceiver is dropped without notice.
                final EventListener<RtpTransceiver> listener = observer.transceiverListener;
                if (listener != null) {
                   listener.onEvent(transceiver);
                }
                return;
            }
            case 3:
            {
                final GatewayClient client = (GatewayClient) target;
                final JwtToken jwt = (JwtToken) argument;
                // Any exception from openSocket is logged and turned into an RtcDisconnectedEvent
                // carrying its message. The failure therefore surfaces on the event bus instead of
                // escaping run().
                try {
                    client.openSocket(jwt);
                } catch (Exception e) {
                    GatewayClient.LOGGER.d(4, String.format("[PORTUNUS] Connection error: %s", e.getMessage()));
                    client.eventBus.post(new RtcDisconnectedEvent(e.getMessage()));
                }
                return;
            }
            case 4:
            {
                final PortunusSignalingClient client = (PortunusSignalingClient) target;
                final OutgoingFrame frame = (OutgoingFrame) argument;
                // The reconnecting flag is cleared before the disconnect event is posted. The
                // event carries the frame's code and reason.
                client.reconnecting.set(false);
                client.eventSink.post(new RtcDisconnectedEvent(frame.getCode(), frame.getReason()));
                return;
            }
            case 5:
            {
                // Here target must be a Context and argument the token string.
                PushRegistrationService.runDeviceTokenUpdate((Context) target, (String) argument);
                return;
            }
            default:
            {
                final BackoffScheduler scheduler = (BackoffScheduler) target;
                final Runnable logic = (Runnable) argument;
                try {
                    // The attempt counter rises before each try and is reset to 0 only after
                    // logic.run() returns normally. An exception thrown by the success task also
                    // lands in the catch below, with attempts already at 0.
                    scheduler.attempts.incrementAndGet();
                    logic.run();
                    scheduler.attempts.set(0L);

                    final Runnable onSuccess = scheduler.task;
                    if (onSuccess != null) {
                        onSuccess.run();
                    }

                } catch (final Exception error) {
                    BackoffScheduler.LOG.d(3, String.format("Retrying action failed: %s.", error.getMessage()));

                    // The limit is tested by equality. With limit 3, the first and second failures
                    // reschedule, and the third runs fallbackTask and resets the counter. If
                    // fallbackTask is null at that point, nothing is rescheduled and attempts
                    // stays at 3.
                    if (scheduler.attempts.get() == scheduler.limit) {
                        if (scheduler.fallbackTask != null) {
                            scheduler.attempts.set(0L);
                            scheduler.fallbackTask.run();
                        }
                    } else {
                        // The same logic is rescheduled with the counter kept, so each failure
                        // moves it one step toward the limit.
                        scheduler.schedule(logic);
                    }
                }
                return;
            }
        }
    }
}
