package bluetooth;

/**
 * Told by BluetoothScoController when the headset or its SCO audio link changes.
 */
public interface BluetoothStateListener {
    /** A headset connected or disconnected. */
    void onBluetoothStateUpdated();

    /** The SCO audio link is up. */
    void onBluetoothScoConnected();

    /** The SCO audio link or the headset went away. */
    void onBluetoothDisconnected();
}
