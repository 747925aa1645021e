/*
 * Client side of a bundle-receiver binder interface. receive writes the bundle into a fresh parcel
 * and sends it as transaction code 1.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends ipc.BaseBinderProxy implements BundleReceiver {

   public BundleReceiverProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 4);
   }

   @Override
   public final void receive(Bundle bundle) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeTyped(data, bundle);
      this.transact(1, data);
   }
}
