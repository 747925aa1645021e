// Stand-in for firebase-storage's NetworkRequest (firebase-storage is not served): the base of the
// storage request types in upload/ (GetRequest, UploadRequest and its cancel and query commands):
// the storage object's address, the Firebase app it belongs to and the headers a request sets.
package upload;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import lo.ApiEndpoint;

public abstract class BaseRequest {

    protected final ApiEndpoint endpoint;
    protected final FirebaseApp app;
    private final Map<String, String> headers = new HashMap<>();

    public BaseRequest(ApiEndpoint endpoint, FirebaseApp app) {
        this.endpoint = endpoint;
        this.app = app;
    }

    /** The HTTP verb; each request type names its own. */
    public abstract String getMethod();

    /** The object's address; the resumable commands send to their session's uri instead. */
    public Uri getUri() {
        return endpoint.httpUri;
    }

    public final void setHeader(String name, String value) {
        headers.put(name, value);
    }
}
