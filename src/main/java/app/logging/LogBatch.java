/*
 * Request body for LogApi.postLogs, wrapping the log entry list as given.
 */
package app.logging;


import java.util.List;

public final class LogBatch
{
    public LogBatch(final List<Object> logEntries)
    {
        this.entries = logEntries;
    }

    public final List<Object> entries;
}
