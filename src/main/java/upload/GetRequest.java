/*
 * Plain GET request on top of BaseRequest; it adds only the method and passes the endpoint and
 * config straight through.
 */
package upload;

import com.google.firebase.FirebaseApp;
import lo.ApiEndpoint;

public final class GetRequest extends BaseRequest {

    public GetRequest(ApiEndpoint endpoint, FirebaseApp config) {
        super(endpoint, config);
    }

    @Override
    public final String getMethod() {
        return "GET";
    }
}
