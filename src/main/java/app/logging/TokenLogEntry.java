/*
 * Log entry type whose constructors forward to j_2, either with a token alone or with domain, host
 * and data.
 */
package app.logging;

import androidx.navigation.j_2;

import logdata.LogData;

public final class TokenLogEntry extends j_2
{
    public TokenLogEntry(String token)
    {
        super(token);
    }

    // logData, session and token are not passed on
    public TokenLogEntry(String domain, String host, LogData logData, String session,
        String token, Long data)
    {
        super(domain, host, data);
    }

    /**
     * Makes the same j_2 call as the six-argument form.
     */
    public TokenLogEntry(String domain, String host, Long data)
    {
        super(domain, host, data);
    }
}
