/*
 * A timer task that, on each run, closes its owner's gateway with WebSocket code 4000 when
 * BitFlags.matches pairs 2 or 3 with the owner's state.
 */
package gateway.rtc;

import app.dispatch.BitFlags;

import java.util.TimerTask;

public final class HeartbeatTask extends TimerTask {
    public final GatewayClient owner;

    public HeartbeatTask(GatewayClient owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        GatewayClient owner = this.owner;
        if (BitFlags.matches(2, owner.state) || BitFlags.matches(3, owner.state)) {
            this.owner.close(4000);
        }

    }
}
