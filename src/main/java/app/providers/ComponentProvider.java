/*
 * Implements a switch-based Provider over a shared ProviderHolder. get() returns either the
 * ComponentFactory singleton or the holder's EventBus ValueProvider, and throws
 * NullPointerException instead of returning null.
 */
package app.providers;

import io.EventBus;
import values.ValueProvider;
import inject.Provider;
import component.ComponentFactory;

import java.util.Objects;

// switchId selects which dependency get() returns
public final class ComponentProvider implements Provider {
    public final int switchId;
    public final ProviderHolder holder;

    @Override
    public final Object get() {
        switch(switchId) {
            // Case 0 reads no holder field and only requires the holder to be non-null; the
            // factory comes from the static getInstance().
            case 0: {
                ProviderHolder holder = this.holder;
                Objects.requireNonNull(holder);

                ComponentFactory component = ComponentFactory.getInstance();
                Objects.requireNonNull(component, "Cannot return null from a non-@Nullable @Provides method");
                return component;
            }
            // Every switchId except 0 ends up here, for example 1 or -5, and the ValueProvider
            // wrapper is returned rather than an EventBus.
            default: {
                ValueProvider<EventBus> v = holder.eventProvider;
                Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
                return v;
            }
        }
    }

    public ComponentProvider(ProviderHolder holder, int switchId) {
        this.switchId = switchId;
        this.holder = holder;
    }
}
