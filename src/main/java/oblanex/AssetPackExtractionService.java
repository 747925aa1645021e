/*
 * Binder interface for asset pack work: pack state queries, extraction, single-Bundle result
 * delivery, and a list of failures.
 */
package oblanex;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AssetPackExtractionService extends IInterface {
    public abstract void getPackStates(Bundle bundle, Bundle bundle2);

    void onResult(Bundle bundle);

    public abstract void extractAssetPack(Bundle bundle, Bundle bundle2);

    public abstract void notifyFailures(List failures);
}
