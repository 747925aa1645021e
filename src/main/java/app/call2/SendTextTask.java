/*
 * run blocks its thread on the channel thread's ready latch until the text room is joined. It then
 * builds the textroom message JSON, registers the transaction as pending on the channel and sends
 * the text raw. onSendSuccess means only that the message was handed to the channel, not that it
 * was acknowledged.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.listener.SendTextListener;
import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one text-room message once the room is joined (readyLatch), to one receiver or to all,
 * under a fresh transaction id that handleSuccess later acknowledges.
 */
public final class SendTextTask implements Runnable {
    public final TextRoomChannel channel;
    public final SendTextListener listener;
    public final Endpoint receiver;
    public final String message;

    public SendTextTask(TextRoomChannel channel, SendTextListener listener, Endpoint receiver, String message) {
        this.channel = channel;
        this.listener = listener;
        this.receiver = receiver;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            channel.thread.readyLatch.await();
            String transaction = UUID.randomUUID().toString();
            JSONObject json = new JSONObject();
            json.put("textroom", "message");
            json.put("transaction", transaction);
            json.put("room", channel.room);
            json.put("text", message);
            // Without a receiver no "to" field is written, so the message goes to the whole room.
            if (receiver != null) {
                json.put("to", receiver.identifier());
            }
            // The transaction is registered before sending, so an acknowledgement that arrives at
            // once finds it pending.
            channel.pendingTransactions.add(transaction);
            channel.sendRaw(json.toString());
            listener.onSendSuccess(transaction);
        } catch (InterruptedException | JSONException e) {
            // An interruption or a JSON error is reported as code 10103, MEDIA_ERROR. Either
            // happens before the transaction is registered, so nothing is left pending.
            listener.onSendFailure(new ErrorCode(10103, "MEDIA_ERROR", e.getMessage()));
        }
    }
}
