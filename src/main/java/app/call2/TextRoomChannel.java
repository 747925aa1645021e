/*
 * Implements the SDK data channel over a WebRTC data channel that speaks the textroom JSON
 * protocol. Outgoing text is checked against the owning call's conference or dialog state, then
 * posted as a send task to a dedicated looper thread. Incoming messages arrive through the static
 * handle methods, which update the participant map, clear pending transaction IDs and notify the
 * application listener. The looper thread holds back its message loop until handleSuccess sees a
 * participant list, so queued sends wait until room membership is known. sendRaw needs dataChannel
 * to be set first.
 */
package app.call2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.billpay.SwitchRunnable;
import com.brarotro.webrtc.sdk.api.call.DataChannel;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.datachannel.BroadcastTextReceivedEvent;
import com.brarotro.webrtc.sdk.api.event.datachannel.TextDeliveredEvent;
import com.brarotro.webrtc.sdk.api.event.datachannel.TextReceivedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.DataChannelEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.SendTextListener;
import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import gateway.rtc.GatewayListener;
import logging.Logger2;
import bus.EventBus;
import webrtc.Converter;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

public final class TextRoomChannel implements DataChannel {
    public static final Logger2 LOG = Logger2.getLogger(TextRoomChannel.class.getName());

    public final Converter<Participant, String> participantResolver;
    /**
     * Maps textroom username to resolved Participant. Entries are added by join and by the
     * participant list in a success reply, and removed by leave.
     */
    public final HashMap participants = new HashMap<String, Participant>();

    public final DataChannelThread thread = new DataChannelThread();
    // Pending delivery transactions
    public final ArrayList pendingTransactions = new ArrayList<String>();

    // Signaling client
    public final GatewayListener signaling;
    // Event dispatching
    public final EventBus eventBus;
    // Application listener
    public DataChannelEventListener listener;

    // Peer connection
    public PeerConnection peerConnection;
    // Underlying WebRTC data channel
    public org.webrtc.DataChannel dataChannel;

    public final MediaEventHandler owner;
    public final String username;
    // Room ID
    public String room;
    public final ApplicationCallEventListener callListener;

    public static final class DataChannelThread extends Thread {
        /**
         * One permit with fair ordering, so waiters acquire it in arrival order;
         * SemaphoreReleaseTask puts the permit back.
         */
        public final Semaphore semaphore = new Semaphore(1, true);
        // Released once the room's participant list has arrived
        public final CountDownLatch readyLatch = new CountDownLatch(1);
        /**
         * Assigned on the thread itself inside run(), so it is null until the thread has started
         * and prepared its looper.
         */
        public LooperHandler handler;

        public static final class LooperHandler extends Handler {
            public LooperHandler(Looper looper) {
                super(looper);
            }

            /**
             * Left empty because work reaches this handler only as posted runnables, which Handler
             * runs directly instead of calling handleMessage.
             */
            @Override
            public void handleMessage(Message msg) {
            }
        }

        public DataChannelThread() {
            super("data-channel-thread");
        }

        @Override
        public void run() {
            Looper.prepare();
            handler = new LooperHandler(Looper.myLooper());
            try {
                // Blocks before Looper.loop(), so posted runnables queue up but do not run until
                // the participant list arrives. An interrupt also ends the wait and starts the
                // loop.
                readyLatch.await();
            } catch (InterruptedException e) {
            }
            Looper.loop();
        }
    }

    public TextRoomChannel(GatewayListener signaling, EventBus eventBus, String username,
                    Converter<Participant, String> participantResolver, MediaEventHandler dataChannelOwner,
                    ApplicationCallEventListener callListener) {
        this.signaling = signaling;
        this.eventBus = eventBus;
        this.username = username;
        this.participantResolver = participantResolver;
        this.owner = dataChannelOwner;
        this.callListener = callListener;
        // The thread starts in the constructor, so its handler appears shortly after construction,
        // but not necessarily before the constructor returns.
        thread.start();
    }

    public static void handleError(TextRoomChannel channel, JSONObject json) throws JSONException {
        // An error tied to a transaction reports that text as not delivered. An error without a
        // transaction goes to the call listener as SERVICE_UNAVAILABLE.
        if (json.has("transaction")) {
            Iterator it = channel.pendingTransactions.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                // If no pending ID matches, the error is dropped without notifying anyone.
                if (id.equals(json.getString("transaction"))) {
                    it.remove();
                    if (channel.listener != null)
                        channel.listener.onTextDelivered(new TextDeliveredEvent(id, new Date(), false));
                    break;
                }
            }
            return;
        }
        channel.callListener.onError(new ErrorEvent(ErrorCode.SERVICE_UNAVAILABLE));
    }

    public static void handleJoin(TextRoomChannel channel, JSONObject json) throws JSONException {
        String username = json.getString("username");
        // Re-joining with the same username replaces the earlier Participant.
        channel.participants.put(username, channel.participantResolver.apply(username));
    }

    public static void handleSuccess(TextRoomChannel channel, JSONObject json) throws JSONException {
        // A participant list adds every listed user and then releases the latch, letting the
        // looper thread start processing sends.
        if (json.has("participants")) {
            JSONArray participants = json.getJSONArray("participants");
            for (int i = 0; i < participants.length(); i++) {
                JSONObject entry = (JSONObject) participants.get(i);
                String username = entry.getString("username");
                channel.participants.put(username, channel.participantResolver.apply(username));
            }
            channel.thread.readyLatch.countDown();
            return;
        }
        // Otherwise the reply is matched by its transaction ID, which is required; a missing ID
        // throws JSONException.
        String id = json.getString("transaction");
        Iterator it = channel.pendingTransactions.iterator();
        while (it.hasNext()) {
            if (((String) it.next()).equals(id)) {
                it.remove();
                break;
            }
        }
        if (json.has("sent")) {
            JSONObject sent = json.getJSONObject("sent");
            // Only the first key of sent is read, and its boolean becomes the delivered flag. For
            // example, {"sent":{"user1":false}} reports false.
            String key = (String) sent.keys().next();
            if (channel.listener != null) {
                channel.listener.onTextDelivered(new TextDeliveredEvent(id, new Date(),
                        sent.getBoolean(key)));
            }
            return;
        }
        // A success without a sent object counts as delivered.
        if (channel.listener != null)
            channel.listener.onTextDelivered(new TextDeliveredEvent(id, new Date(), true));
    }

    public static void handleMessage(TextRoomChannel channel, JSONObject json) throws ParseException, JSONException {
        String message = json.getString("text");
        // The sender lookup and the date parse run before the own-message check, so a bad date
        // throws ParseException even for this user's own echo.
        Participant from = (Participant) channel.participants.get(json.getString("from"));
        // The pattern expects a numeric zone offset such as +0000 and no fractional seconds.
        Date datetime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(json.getString("date"));
        // Skips the echo of messages sent under this channel's username.
        if (json.getString("from").equals(channel.username))
            return;
        if (channel.listener != null)
            channel.listener.onTextReceived(new TextReceivedEvent(message, from.getEndpoint(), datetime, json.has("whisper")));
    }

    public static void handleAnnouncement(TextRoomChannel channel, JSONObject json) throws ParseException, JSONException {
        String message = json.getString("text");
        Date datetime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(json.getString("date"));
        if (channel.listener != null)
            channel.listener.onBroadcastTextReceived(new BroadcastTextReceivedEvent(message, datetime));
    }

    public boolean isConnectionClosed() {
        // CLOSED, DISCONNECTED and FAILED all count as closed; the other connection states do not.
        return peerConnection.connectionState().equals(PeerConnection.PeerConnectionState.CLOSED) ||
                peerConnection.connectionState().equals(PeerConnection.PeerConnectionState.DISCONNECTED) ||
                peerConnection.connectionState().equals(PeerConnection.PeerConnectionState.FAILED);
    }

    public void sendRaw(String msg) {
        // false marks the buffer as text rather than binary.
        org.webrtc.DataChannel.Buffer buffer = new org.webrtc.DataChannel.Buffer(ByteBuffer.wrap(msg.getBytes(StandardCharsets.UTF_8)), false);
        dataChannel.send(buffer);
    }

    @Override
    public void send(String message, SendTextListener sendingListener) {
        this.send(message, null, sendingListener);
    }

    @Override
    public void send(String message, Endpoint receiver, SendTextListener sendingListener) {
        // Fails at once with code 10103 unless the owning call is in a conference or dialog;
        // otherwise the work goes to the data-channel thread.
        if (!this.owner.call.inConference && !this.owner.call.inDialog) {
            sendingListener.onSendFailure(new ErrorCode(10103, "MEDIA_ERROR", "Not in conference or dialog."));
        } else {
            // The posted runnable stays queued until the ready latch opens in
            // DataChannelThread.run.
            this.thread.handler.post(new SwitchRunnable(this.thread, new SendTextTask(this, sendingListener, receiver, message), 22));
        }
    }

    @Override
    public DataChannelEventListener getEventListener() {
        return this.listener;
    }

    @Override
    public void setEventListener(DataChannelEventListener listener) {
        this.listener = listener;
    }
}
