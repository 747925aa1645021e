/*
 * Holds four dependencies that are fixed at construction and shared by the switch-based providers.
 * ComponentProvider reads eventProvider, PerfManagerProvider reads coreComponent, and
 * SecondaryProvider reads dataComponent and stateProvider. Nothing is null-checked here, so a null
 * fails only later, when a provider's get() reads it.
 */
package app.providers;

import config.HttpClientConfig;
import values.ValueProvider;
import io.EventBus;
import store.StateStore;
import data.DataComponent;

public final class ProviderHolder {
    public final HttpClientConfig coreComponent;
    public final DataComponent dataComponent;
    public final ValueProvider<EventBus> eventProvider;
    public final ValueProvider<StateStore> stateProvider;

    public ProviderHolder(HttpClientConfig coreComponent, DataComponent dataComponent,
                          ValueProvider<EventBus> eventProvider, ValueProvider<StateStore> stateProvider) {
        this.coreComponent = coreComponent;
        this.dataComponent = dataComponent;
        this.eventProvider = eventProvider;
        this.stateProvider = stateProvider;
    }
}
