// Stand-in for firebase-storage's StorageReferenceUri (firebase-storage is not served): the address
// of a stored object that the upload/ requests are sent to.
package lo;

import android.net.Uri;

public final class ApiEndpoint {

    public final Uri httpUri;

    public ApiEndpoint(Uri httpUri) {
        this.httpUri = httpUri;
    }
}
