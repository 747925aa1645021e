/*
 * Implements a switch-based Provider over ProviderHolder. switchId 0 yields the DataComponent, and
 * any other value yields the StateStore ValueProvider itself rather than a StateStore.
 */
package app.providers;

import store.StateStore;
import values.ValueProvider;
import data.DataComponent;
import inject.Provider;

import java.util.Objects;

// switchId selects which dependency get() returns
public final class SecondaryProvider implements Provider {
    public final int switchId;
    public final ProviderHolder holder;

    @Override
    public final Object get() {
        switch(switchId) {
            case 0: {
                DataComponent v = holder.dataComponent;
                Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
                return v;
            }
            // Any switchId other than 0 lands here. A null field throws NullPointerException with
            // the @Provides message, while a null holder fails on the field read without that
            // message.
            default: {
                ValueProvider<StateStore> v = holder.stateProvider;
                Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
                return v;
            }
        }
    }

    public SecondaryProvider(ProviderHolder holder, int switchId) {
        this.switchId = switchId;
        this.holder = holder;
    }
}
