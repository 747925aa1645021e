/*
 * Unpacks Binder transactions for the asset pack extraction service and hands them to
 * AssetPackExtractionServiceImpl, which the stub casts itself to. Code 2 reads a Bundle and a
 * callback binder and calls extractAssetPack. Code 3 clears asset pack storage and answers the
 * callback. Any other code returns false as unhandled.
 */
package oblanex;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BaseBinderStub;
import app.util2.AssetPackExtractionServiceImpl;
import app.util2.AssetPackStorage;

public abstract class AssetPackExtractionServiceStub extends BaseBinderStub {
    public AssetPackExtractionServiceStub() {
        super("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionService", 3);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        AssetPackExtractionServiceCallbackProxy callback;
        if (code != 2) {
            if (code == 3) {
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data);
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder == null) {
                    callback = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
                    // An in-process callback is reused as it is; a remote binder is wrapped in a
                    // new proxy.
                    callback = queryLocalInterface instanceof AssetPackExtractionServiceCallbackProxy ? (AssetPackExtractionServiceCallbackProxy) queryLocalInterface : new AssetPackExtractionServiceCallbackProxy(readStrongBinder);
                }
                AssetPackExtractionServiceImpl assetPackExtractionServiceImpl = (AssetPackExtractionServiceImpl) this;
                assetPackExtractionServiceImpl.logger.log("clearAssetPackStorage AIDL call");
                // When either the permission check or the enabled check fails, storage is left
                // alone and the callback gets an empty Bundle through onResult.
                if (!LiveScheduleViewModel.hasPermission(assetPackExtractionServiceImpl.context) || !LiveScheduleViewModel.isEnabled(assetPackExtractionServiceImpl.context)) {
                    callback.onResult(new Bundle());
                    return true;
                }
                AssetPackStorage.clear(assetPackExtractionServiceImpl.storage.getFiles());
                Bundle bundle2 = new Bundle();
                Parcel obtainParcel = callback.obtainParcel();
                // The leading 1 marks a non-null Bundle ahead of its contents in the parcel that
                // is sent as transaction 4.
                obtainParcel.writeInt(1);
                bundle2.writeToParcel(obtainParcel, 0);
                callback.transact(4, obtainParcel);
                return true;
            }
            return false;
        }
        // Code 2 decodes its arguments the same way as code 3 but delegates the work to
        // extractAssetPack.
        Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(data);
        IBinder readStrongBinder2 = data.readStrongBinder();
        if (readStrongBinder2 == null) {
            callback = null;
        } else {
            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
            callback = queryLocalInterface2 instanceof AssetPackExtractionServiceCallbackProxy ? (AssetPackExtractionServiceCallbackProxy) queryLocalInterface2 : new AssetPackExtractionServiceCallbackProxy(readStrongBinder2);
        }
        ((AssetPackExtractionServiceImpl) this).extractAssetPack(bundle3, callback);
        return true;
    }
}
