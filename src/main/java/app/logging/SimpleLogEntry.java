/*
 * Log entry type that forwards domain, host and data to j_2 unchanged.
 */
package app.logging;

import androidx.navigation.j_2;

public final class SimpleLogEntry extends j_2
{

    public SimpleLogEntry(final String domain, final String host,
        final Long data)
    {
        super(domain, host, data);
    }
}
