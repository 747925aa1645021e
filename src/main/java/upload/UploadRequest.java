/*
 * Common abstract parent of the resumable upload requests; it only forwards the endpoint and
 * config to BaseRequest.
 */
package upload;

import com.google.firebase.FirebaseApp;
import lo.ApiEndpoint;

public abstract class UploadRequest extends BaseRequest {

    public UploadRequest(ApiEndpoint endpoint, FirebaseApp httpClientConfig) {
        super(endpoint, httpClientConfig);
    }
}
