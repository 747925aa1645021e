/*
 * Looks up the "common" config entry: it builds an enabled, version-1 key, lazily creates the
 * shared ConfigFactory under the Analytics class lock, and then fetches that key's value.
 */
package config;

import analytics.Analytics;
import analytics.ConfigBuilder;
import analytics.ConfigFactory;
import analytics.ConfigKey;
import analytics.ConfigValue;

public final class CommonConfigLoader {
    public CommonConfigLoader() {
        synchronized (Analytics.class) {
            ConfigKey configKey;
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.name = "common";
            configBuilder.enabled = Boolean.TRUE;
            configBuilder.version = 1;
            configKey = configBuilder.build();
            Class<Analytics> cls = Analytics.class;
            synchronized (cls) {
                // Creating the factory only inside the lock lets concurrent loaders share one
                // instance; the nested lock is on the same class and re-enters.
                if (Analytics.instance == null) {
                    Analytics.instance = new ConfigFactory(0);
                }
                ConfigValue configValue = (ConfigValue) Analytics.instance.get(configKey);
            }
        }
    }
}
