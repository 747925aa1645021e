/*
 * Watches the data channel's state. On each change that leaves it OPEN, it sends a textroom join
 * request for the channel's room and username, with a fresh random transaction ID, through
 * TextRoomChannel.sendRaw.
 */
package app.call2;

import java.util.UUID;

import app.call.CallMessages;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import rtc.observers.DataChannelObserverAdapter;

public final class DataChannelStateObserver extends DataChannelObserverAdapter {
    public final TextRoomChannel channel;

    public DataChannelStateObserver(TextRoomChannel channel) {
        super();
        this.channel = channel;
    }

    @Override
    public void onStateChange() {
        // Every other state is ignored; only OPEN triggers the join.
        if (channel.dataChannel.state() == DataChannel.State.OPEN) {
            String room = channel.room;
            String username = channel.username;
            JSONObject json = new JSONObject();
            String message;
            try {
                json.put("textroom", "join");
                json.put("transaction", UUID.randomUUID().toString());
                json.put("room", room);
                json.put("username", username);
                message = json.toString();
            } catch (JSONException e) {
                CallMessages.log.error(String.format("Creating JSON object failed with error: %s", e.getMessage()));
                // A JSON failure is rethrown unchecked, so the join is not sent.
                throw new RuntimeException(e);
            }
            channel.sendRaw(message);
        }
    }
}
