/*
 * Holds one shared LogClient with a Retrofit LogApi service aimed at https plus host, a token
 * field, and a pending list that enqueue appends to and LogSubmitCallback clears after each submit
 * attempt.
 */
package app.logging;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;

import logging.Logger2;

import retrofit2.Retrofit;

/**
 * Collects log entries and holds the service used to submit them.
 */
public final class LogClient
{
    public static final Logger2 LOG = Logger2.forName(LogClient.class.getName());

    public final LogApi service;

    public String token;

    public String host = "api.logs.example";

    public final void enqueue(final Object entry)
    {
        pending.add(entry);
    }

    public LogClient()
    {
        // host is read here with its default value, because field initializers run before the
        // constructor body, so changing host later does not change the service's base URL.
        String sb = "https://" +
            host;
        service = new Retrofit.Builder()
            .baseUrl(sb)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(LogApi.class);
    }

    public final ArrayList pending = new ArrayList<>();

    public static LogClient instance = new LogClient();
}
