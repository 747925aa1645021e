package app.call;

public final class ReconnectTask implements Runnable {

    // 0 reconnects the client, any other value clears its pending-reconnect flag
    public final int action;
    public final SignalingClient owner;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                SignalingClient signalingClient = this.owner;
                try {
                    signalingClient.connection.reconnect();
                    return;
                } catch (Exception e) {
                    SignalingClient.LOG.log(3, String.format("Reconnection error: %s", e.getMessage()));
                    throw new RuntimeException(e);
                }
            }
            default:
                this.owner.reconnectPending.set(false);
                return;
        }
    }

    public ReconnectTask(SignalingClient owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
