package upload;

import cm.HttpClientConfig;
import lo.ApiEndpoint;

/**
 * Common parent for upload-protocol requests; it adds nothing beyond the base constructor.
 */
public abstract class UploadRequest extends BaseRequest {

    public UploadRequest(ApiEndpoint endpoint, HttpClientConfig httpClientConfig) {
        super(endpoint, httpClientConfig);
    }
}
