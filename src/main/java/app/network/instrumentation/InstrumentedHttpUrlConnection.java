/*
 * Wraps an HttpURLConnection and records request and response details into a shared HttpMetrics as
 * callers use the connection. Most accessors first call recordRequestMethod, which starts the
 * request clock once and records the method. The first getResponseCode or getResponseMessage call
 * also records when the response began. A failure from the connection records the completion time,
 * logs the metrics through HttpUtils and rethrows. Returned streams are wrapped with the same
 * metrics and timer, while non-stream content and disconnect record a completion time and call
 * build.
 */
package app.network.instrumentation;

import android.os.Build;

import app.util.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

import logging.Logger2;
import telemetry.HttpMetrics;

public final class InstrumentedHttpUrlConnection {
	
    /**
     * Shared by all instances and used only by getErrorStream, to note a failed response-code
     * read.
     */
    public static final Logger2 logger = Logger2.getInstance();
    /**
     * Passed on to every stream this class returns, so the metrics and timer stay in use after a
     * stream is handed out.
     */
    public final HttpMetrics metrics;
    public final HttpURLConnection connection;
    public final Timestamp timer;
    /**
     * -1 means the request start has not been taken yet. connect and recordRequestMethod set it
     * once, from timer.micros after a refresh, and never reset it.
     */
    public long requestStartTime = -1L;
    /**
     * -1 until the first getResponseCode or getResponseMessage call, which stores the timer's
     * elapsed micros here. Later calls keep that first value.
     */
    public long responseStartTime = -1L;


    public InstrumentedHttpUrlConnection(HttpURLConnection connection, Timestamp timer, HttpMetrics metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // The URL is recorded during construction, so a null connection fails here with a
        // NullPointerException.
        this.metrics.setUrl(this.connection.getURL().toString());
    }


	@Override
    public boolean equals(Object obj) {
        // Equality, hashing and text all come from the wrapped connection.
        return this.connection.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public String toString() {
        return this.connection.toString();
    }

    public void connect() throws IOException {
        // Starts the request clock only on the first call, as recordRequestMethod does, so
        // whichever of the two runs first fixes the start time.
        if (requestStartTime == -1L) {
            timer.refresh();
            requestStartTime = timer.micros;
            metrics.setRequestStartTimeMicros(requestStartTime);
        }
        try {
            this.connection.connect();
        } catch (IOException exception) {
            metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
            HttpUtils.logError(metrics);
            throw exception;
        }
    }

    public void disconnect() {
        // Completion time and build are recorded before the connection closes, so every disconnect
        // ends with a build call.
        metrics.setTimeToResponseCompletedMicros(timer.elapsedMicros());
        metrics.build();
        connection.disconnect();
    }

	public Object getContent() throws IOException {
        recordRequestMethod();
        // The status is read before the content, so it is recorded even when getContent throws.
        metrics.setHttpResponseCode(this.connection.getResponseCode());
        Object content;
        try {
            content = this.connection.getContent();
        } catch (IOException exception) {
            metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
            HttpUtils.logError(metrics);
            throw exception;
        }
        // A stream result is wrapped with the metrics and timer, and build is not called here. Any
        // other result gets its length, completion time and build recorded at once.
        if (content instanceof InputStream) {
            metrics.setResponseContentType(this.connection.getContentType());
            return new InstrumentedInputStream((InputStream)content, metrics, this.timer);
        }
        metrics.setResponseContentType(this.connection.getContentType());
        // getContentLength gives -1 when the length is unknown, and that -1 is stored as is.
        metrics.setResponsePayloadBytes(this.connection.getContentLength());
        metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
        metrics.build();
        return content;
    }

    public Object getContentWithTypes(Class[] classes) throws IOException {
        recordRequestMethod();
        metrics.setHttpResponseCode(this.connection.getResponseCode());
        Object content;
        try {
            content = this.connection.getContent(classes);
        } catch (IOException exception) {
            metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
            HttpUtils.logError(metrics);
            throw exception;
        }
        if (content instanceof InputStream) {
            metrics.setResponseContentType(this.connection.getContentType());
            return new InstrumentedInputStream((InputStream)content, metrics, this.timer);
        }
        metrics.setResponseContentType(this.connection.getContentType());
        metrics.setResponsePayloadBytes(this.connection.getContentLength());
        metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
        metrics.build();
        return content;
    }

    public long getContentLengthLong() {
        recordRequestMethod();
        // Below API level 24 the call is not forwarded, and 0 is returned.
        if (Build.VERSION.SDK_INT >= 24) {
            return this.connection.getContentLengthLong();
        }
        return 0L;
    }

    public InputStream getErrorStream() {
        InputStream inputStream;
        recordRequestMethod();
        // A failure to read the response code is only logged at debug level, so the error stream
        // can still be returned.
        try {
            metrics.setHttpResponseCode(this.connection.getResponseCode());
        } catch (IOException exception) {
            logger.debug("IOException thrown trying to obtain the response code");
        }
        // HttpURLConnection gives null when there is no error stream, and that null is passed back
        // unwrapped.
        if ((inputStream = this.connection.getErrorStream()) != null) {
            return new InstrumentedInputStream(inputStream, metrics, timer);
        }
        return inputStream;
    }

    public long getHeaderFieldLong(String name, long defaultValue) {
        recordRequestMethod();
        // Below API level 24, 0 is returned without reading the connection or defaultValue.
        if (Build.VERSION.SDK_INT >= 24) {
            return this.connection.getHeaderFieldLong(name, defaultValue);
        }
        return 0L;
    }

    public InputStream getInputStream() throws IOException {
        recordRequestMethod();
        // Status and content type are read before the stream opens, so they are recorded even when
        // getInputStream throws.
        metrics.setHttpResponseCode(this.connection.getResponseCode());
        metrics.setResponseContentType(this.connection.getContentType());
        try {
            InputStream inputStream = this.connection.getInputStream();
            return new InstrumentedInputStream(inputStream, metrics, this.timer);
        } catch (IOException exception) {
            metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
            HttpUtils.logError(metrics);
            throw exception;
        }
    }

	public OutputStream getOutputStream() throws IOException {
        // No method or start time is recorded here. Only the stream is wrapped with the shared
        // metrics and timer.
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return new InstrumentedOutputStream(outputStream, metrics, timer);
        } catch (IOException exception) {
            metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
            HttpUtils.logError(metrics);
            throw exception;
        }
    }

    public Permission getPermission() throws IOException {
        try {
            return this.connection.getPermission();
        } catch (IOException exception) {
            metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
            HttpUtils.logError(metrics);
            throw exception;
        }
    }

    public String getRequestMethod() {
        return this.connection.getRequestMethod();
    }

    public int getResponseCode() throws IOException {
        recordRequestMethod();
        // recordRequestMethod runs first, so the request start is already set when the
        // response-initiated time is taken.
        if (this.responseStartTime == -1L) {
            this.responseStartTime = this.timer.elapsedMicros();
            this.metrics.setTimeToResponseInitiatedMicros(this.responseStartTime);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
            HttpUtils.logError(this.metrics);
            throw exception;
        }
    }

    public String getResponseMessage() throws IOException {
    	String message;
        recordRequestMethod();
        if (responseStartTime == -1L) {
            responseStartTime = this.timer.elapsedMicros();
            metrics.setTimeToResponseInitiatedMicros(responseStartTime);
        }
        try {
            message = this.connection.getResponseMessage();
            // Both the message and the code are read inside the try, so a failure in either one is
            // recorded and logged.
            metrics.setHttpResponseCode(this.connection.getResponseCode());   
        } catch (IOException exception) {
            this.metrics.setTimeToResponseCompletedMicros(this.timer.elapsedMicros());
            HttpUtils.logError(this.metrics);
            throw exception;
        }
        return message;
    }

    public boolean usesOutput() {
        return this.connection.getDoOutput();
    }

    // Without an explicit method, a connection that writes output is recorded as POST, otherwise as GET.
    public void recordRequestMethod() {
    	// Called first by the response accessors. It starts the request clock once, then records
    	// the method again on every call.
    	String method;
        if (requestStartTime == -1L) {
            timer.refresh();
            requestStartTime = timer.micros;
            metrics.setRequestStartTimeMicros(requestStartTime);
        }
        if ((method = getRequestMethod()) != null) {
            this.metrics.setHttpMethod(method);
        } else if (this.usesOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }
    }
}
