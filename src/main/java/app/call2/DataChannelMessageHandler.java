/*
 * Decodes each incoming data-channel buffer as UTF-8 JSON and routes it by its textroom field.
 * Join, success, message, announcement and error go to the matching TextRoomChannel handler. On
 * leave, the user is removed from the participant map. Any other textroom value is ignored.
 */
package app.call2;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import rtc.observers.DataChannelObserverAdapter;

public final class DataChannelMessageHandler extends DataChannelObserverAdapter {
    public final TextRoomChannel channel;

    public DataChannelMessageHandler(TextRoomChannel channel) {
        super();
        this.channel = channel;
    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        try {
            // The text is logged before parsing, so malformed payloads still appear in the log.
            CharBuffer data = StandardCharsets.UTF_8.decode(buffer.data);
            String message = data.toString();
            TextRoomChannel.LOG.log(2, String.format("[DATA CHANNEL] Received %s", message));
            JSONObject json = new JSONObject(message);
            // getString throws JSONException when textroom is missing, which lands in the catch
            // below and drops the message.
            if (json.getString("textroom").equals("join")) {
                TextRoomChannel.handleJoin(channel, json);
            } else if (json.getString("textroom").equals("success")) {
                TextRoomChannel.handleSuccess(channel, json);
            } else if (json.getString("textroom").equals("message")) {
                TextRoomChannel.handleMessage(channel, json);
            } else if (json.getString("textroom").equals("announcement")) {
                TextRoomChannel.handleAnnouncement(channel, json);
            } else if (json.getString("textroom").equals("leave")) {
                channel.participants.remove(json.getString("username"));
            } else if (json.getString("textroom").equals("error")) {
                TextRoomChannel.handleError(channel, json);
            }
        } catch (JSONException e) {
            // Parse errors are logged and swallowed, so one bad message does not stop later ones
            // from being handled.
            TextRoomChannel.LOG.log(4, String.format("[DATA CHANNEL] Error parsing json: %s", e.getMessage()));
        } catch (ParseException e) {
            TextRoomChannel.LOG.log(4, String.format("[DATA CHANNEL] Error parsing date: %s", e.getMessage()));
        }
    }
}
