/*
 * Handles the outcome of a log submission. Success is logged at level 2, and an HTTP error body or
 * a network failure is logged at level 3. In every case the owner's pending entries are cleared,
 * so none are kept for another attempt.
 */
package app.logging;

import app.codec.SharedHelpers;

import buffer.BufferedSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import httpinternal.HttpUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import net.ResponseCallback;

import rest.ApiCall;
import rest.ApiResponse;

import text.Charsets;

public final class LogSubmitCallback extends ResponseCallback<Object>
{
    @Override
    public final void onResponse(final ApiCall<Object> call,
        final ApiResponse<Object> response)
    {
        if (response.isSuccessful())
        {
            LogClient.LOG.log(2, "Successfully submitted logs.");
        }
        else
        {
            // Stays "Unknown" when there is no error body or reading it fails with an IOException.
            String errorResp = "Unknown";
            ResponseBody errorBody = response.errorBody;
            if (errorBody != null)
            {
                try
                {
                    BufferedSource source = errorBody.source();
                    String body;
                    try
                    {
                        MediaType contentType = errorBody.contentType();
                        Charset charset;
                        // Falls back to Charsets.DEFAULT when there is no content type or it
                        // yields no charset, and the result then goes through
                        // HttpUtil.detectCharset with the source before the read.
                        if (contentType == null
                            || (charset = contentType.charset(Charsets.DEFAULT)) == null)
                        {
                            charset = Charsets.DEFAULT;
                        }
                        body = source.readString(HttpUtil.detectCharset(source, charset));
                    }
                    catch (Throwable t)
                    {
                        // Closes the source with the caught throwable and rethrows it; only
                        // IOException is caught below, so other errors leave this method.
                        SharedHelpers.closeFinally(source, t);
                        throw t;
                    }
                    // On the normal path the source is closed with no throwable before the body is
                    // used.
                    SharedHelpers.closeFinally(source, null);
                    errorResp = body;
                }
                catch (IOException e)
                {
                    errorResp = "Unknown";
                }
            }
            LogClient.LOG.log(3, String
                .format("Error submitting logs: %s", errorResp));
        }
        owner.pending.clear();
    }

    @Override
    public final void onFailure(final Throwable t)
    {
        LogClient.LOG.log(3, String
            .format("Failed to submit logs due to network errors: %s",
                t.getMessage()));
        owner.pending.clear();
    }

    public LogSubmitCallback(final LogClient owner)
    {
        this.owner = owner;
    }

    public final LogClient owner;
}
