/*
 * Decorates an Apache ResponseHandler. When a response arrives, it records the completion time and
 * status code, plus the content length and type when HttpUtils finds them. It then builds the
 * metrics and returns whatever the wrapped handler produces.
 */
package app.network.instrumentation;

import app.util.Timestamp;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import telemetry.HttpMetrics;

public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
	
	public final ResponseHandler<? extends T> delegate;
	public final Timestamp timer;
	public final HttpMetrics metrics;


	public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate, Timestamp timer, HttpMetrics metrics) {
		this.delegate = delegate;
		this.timer = timer;
		this.metrics = metrics;
	}

	@Override
	public T handleResponse(HttpResponse response) throws IOException {
		// The completion time and build are taken before the delegate runs, so the delegate's own
		// processing time is not part of the recorded time.
		metrics.setTimeToResponseCompletedMicros(timer.elapsedMicros());
		metrics.setHttpResponseCode(response.getStatusLine().getStatusCode());
		Long size = HttpUtils.getContentLength(response);
		// A null length or type leaves that metric unset rather than storing a placeholder.
		if (size != null) metrics.setResponsePayloadBytes(size);
		String contentType = HttpUtils.getContentType(response);
		if (contentType != null) metrics.setResponseContentType(contentType);
		metrics.build();
		return this.delegate.handleResponse(response);
	}
}
