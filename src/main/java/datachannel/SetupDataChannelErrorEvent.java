package datachannel;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

/** The gateway could not set up a call's data channel. */
public final class SetupDataChannelErrorEvent {
    public final ErrorCode errorCode;

    public SetupDataChannelErrorEvent(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "SetupDataChannelErrorEvent(errorCode=" + errorCode + ")";
    }
}
