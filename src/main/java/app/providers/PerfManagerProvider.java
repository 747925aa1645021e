/*
 * Implements a switch-based Provider that returns performance-related dependencies. switchId 0
 * gives the holder's HttpClientConfig, 1 gives the Firebase GaugeManager singleton, and any other
 * value gives the RemoteConfigManager singleton. Each branch throws NullPointerException rather
 * than return null.
 */
package app.providers;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import config.HttpClientConfig;
import inject.Provider;

import java.util.Objects;

// switchId selects which dependency get() returns
public final class PerfManagerProvider implements Provider {
    public final int switchId;
    public final ProviderHolder holder;

    @Override
    public final Object get() {
        switch(switchId) {
            case 0: {
                HttpClientConfig v = holder.coreComponent;
                Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
                return v;
            }

            // Case 1 and the default read no holder field but still require the holder to be
            // non-null before fetching a singleton.
            case 1: {
                ProviderHolder holder = this.holder;
                Objects.requireNonNull(holder);

                final GaugeManager instance = GaugeManager.getInstance();
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }

            // Any switchId besides 0 and 1, such as 2 or a negative number, selects
            // RemoteConfigManager.
            default: {
                ProviderHolder holder = this.holder;
                Objects.requireNonNull(holder);

                final RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
        }
    }

    public PerfManagerProvider(ProviderHolder holder, int switchId) {
        this.switchId = switchId;
        this.holder = holder;
    }
}
