package app.call2;

import org.webrtc.DataChannel;

import rtc.observers.DataChannelObserverAdapter;

/** Watches a call's text-room data channel: joins the room once it opens and reads its messages. */
public final class DataChannelObserver extends DataChannelObserverAdapter {
    public final DataChannelStateObserver stateObserver;
    public final DataChannelMessageHandler messageHandler;

    public DataChannelObserver(TextRoomChannel channel) {
        this.stateObserver = new DataChannelStateObserver(channel);
        this.messageHandler = new DataChannelMessageHandler(channel);
    }

    @Override
    public void onStateChange() {
        stateObserver.onStateChange();
    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        messageHandler.onMessage(buffer);
    }
}
