/*
 * Runs one deferred step for a signaling client, chosen by the action code given at construction.
 */
package app.call;

public final class ReconnectTask implements Runnable {

    // 0 reconnects the client, any other value clears its pending-reconnect flag
    public final int action;
    public final PortunusSignalingClient owner;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                PortunusSignalingClient signalingClient = this.owner;
                try {
                    signalingClient.callState.reconnect();
                    return;
                } catch (Exception e) {
                    PortunusSignalingClient.LOG.log(3, String.format("Reconnection error: %s", e.getMessage()));
                    throw new RuntimeException(e);
                }
            }
            default:
                // Every nonzero code reaches here, not only one value.
                this.owner.reconnecting.set(false);
                return;
        }
    }

    public ReconnectTask(PortunusSignalingClient owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
