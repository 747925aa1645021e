/*
 * Timer task that hangs up an incoming application call if its remote description never arrived,
 * by publishing a hangup event with REQUEST_TIMEOUT on the call's event bus.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import events.RTCHangupEvent;

public final class CallTimeoutTask extends TimerTask {
    public final IncomingAppCall call;

    public CallTimeoutTask(IncomingAppCall call) {
        super();
        this.call = call;
    }

    @Override
    public void run() {
        // A non-null remote description means the call arrived in time, so the task does nothing.
        if (call.remoteDescription == null) {
            // The logged figure is 3000 ms converted to 3 seconds; it only shapes the text and
            // does not set when the task runs.
            IncomingAppCall.log.error(String.format(Locale.getDefault(),
                    "Call did not arrive in %d seconds after connecting to platform, hanging up",
                    TimeUnit.MILLISECONDS.toSeconds(3000L)));
            call.eventBus.publish(new RTCHangupEvent(ErrorCode.REQUEST_TIMEOUT));
        }
    }
}
