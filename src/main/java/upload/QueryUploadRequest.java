/*
 * Builds a POST request, sent to the URI given at construction, whose two upload headers mark it
 * as a query command under the resumable upload protocol.
 */
package upload;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import lo.ApiEndpoint;

public final class QueryUploadRequest extends UploadRequest {

    public final Uri uri;

    public QueryUploadRequest(ApiEndpoint endpoint, FirebaseApp httpClientConfig, Uri uri) {
        super(endpoint, httpClientConfig);
        this.uri = uri;
        setHeader("X-Goog-Upload-Protocol", "resumable");
        setHeader("X-Goog-Upload-Command", "query");
    }

    @Override
    public final String getMethod() {
        return "POST";
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
