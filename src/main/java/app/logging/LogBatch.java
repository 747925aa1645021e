package app.logging;

import androidx.navigation.j_2;

import java.util.List;

public final class LogBatch
{
    public LogBatch(final List<j_2> logEntries)
    {
        this.entries = logEntries;
    }

    public final List<j_2> entries;
}
