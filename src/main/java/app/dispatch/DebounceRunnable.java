package app.dispatch;

import org.webrtc.RtpTransceiver;

import java.util.ArrayList;

import app.call2.BaseApplicationCall;
import app.logging.LogBatch;
import app.logging.LogClient;

/**
 * One runnable for several tasks chosen by kind, with target cast by kind. The call SDK's kinds:
 * 23 the local camera video is removed from the call, 24 the log client sends what it collected.
 * Other parts' kinds (15, 16) are added here as their screens come in.
 */
public final class DebounceRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DebounceRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23: {
                BaseApplicationCall call = (BaseApplicationCall) target;
                RtpTransceiver transceiver = call.videoPublisher.sendState.transceiver;
                call.publisherConnection.connection.removeTrack(transceiver.getSender());
                call.videoPublisher.releaseCapturer();
                call.videoPublisher.release();
                call.videoPublisher = null;
                call.sendOffer(call.inConference || call.inDialog);
                if (call.listener != null) {
                    call.listener.onCameraVideoRemoved();
                }
                return;
            }
            case 24: {
                LogClient client = (LogClient) target;
                ArrayList<Object> entries;
                synchronized (client.pending) {
                    if (client.pending.isEmpty() || client.token == null) {
                        return;
                    }
                    entries = new ArrayList<Object>(client.pending);
                    client.pending.clear();
                }
                // A failed submission is logged; its entries are not kept for a retry.
                try {
                    client.service.postLogs("https://" + client.host + "/logs", new LogBatch(entries), "Bearer " + client.token).execute();
                } catch (Exception e) {
                    LogClient.LOG.log(3, String.format("Submitting logs failed: %s", e.getMessage()));
                }
                return;
            }
            default:
        }
    }
}
