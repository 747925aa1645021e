/*
 * Keeps its own clone of a Bundle and answers key lookups, returning false for a null key.
 */
package app.util;

import android.os.Bundle;

import logging.Logger2;

public final class SafeBundle
{
    public static final Logger2 LOGGER = Logger2.getInstance();

    public final Bundle bundle;

    public SafeBundle(final Bundle bundle)
    {
        // A null bundle throws here.
        this.bundle = (Bundle) bundle.clone();
    }

    public final boolean hasKey(final String key)
    {
        return key != null && bundle.containsKey(key);
    }
}
