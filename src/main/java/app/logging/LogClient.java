package app.logging;

import androidx.navigation.j_2;

import converter.JsonConverterFactory;

import java.util.ArrayList;

import net.Logger;

import rest.RestClient;

/**
 * Collects log entries and holds the service used to submit them.
 */
public final class LogClient
{
    public static final Logger LOG = Logger.forName(LogClient.class.getName());

    public final LogApi service;

    public String token;

    public String host = "api.logs.example";

    public final void enqueue(final j_2 entry)
    {
        pending.add(entry);
    }

    public LogClient()
    {
        String sb = "https://" +
            host;
        service = new RestClient.Builder()
            .baseUrl(sb)
            .addConverterFactory(JsonConverterFactory.create())
            .build().create(LogApi.class);
    }

    public final ArrayList pending = new ArrayList<>();

    public static LogClient instance = new LogClient();
}
