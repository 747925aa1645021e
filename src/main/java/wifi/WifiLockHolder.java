package wifi;

import android.net.wifi.WifiManager;

/** Holds the Wi-Fi lock a call keeps while it runs. */
public final class WifiLockHolder {
    public final WifiManager.WifiLock lock;

    public WifiLockHolder(WifiManager.WifiLock lock) {
        this.lock = lock;
    }
}
