package rtc.observers;

import org.webrtc.DataChannel;

/** A data channel observer that ignores every event; subclasses take the ones they need. */
public abstract class DataChannelObserverAdapter implements DataChannel.Observer {
    @Override
    public void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public void onStateChange() {
    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
    }
}
