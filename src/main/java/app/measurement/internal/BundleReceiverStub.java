/*
 * Service side of the same binder interface. dispatchTransaction unpacks code 1 into a Bundle,
 * hands it to receive and writes a no-exception reply. Any other code returns false to mark it
 * unhandled.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {
   public BundleReceiverStub() {
      super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
   }

   @Override public final boolean dispatchTransaction(int which, Parcel inParcel, Parcel outParcel, int flags) {
      if (which == 1) {
         Bundle bundle = ParcelUtils.readTyped(inParcel, Bundle.CREATOR);
         ((BundleSink) this).receive(bundle);
         outParcel.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
