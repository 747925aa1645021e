/*
 * One listener class serves two controls of the shipment charge screen, and the kind given to the
 * constructor chooses which. Kind 0 asks the fragment to load districts, but only while its
 * district list is still empty. Any other kind shows a long toast asking the user to select a
 * district.
 */
package app.charges;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.shipment_charges.ShipmentChargeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShipmentChargeClickListener implements View.OnClickListener {
    /**
     * The value is fixed at construction. 0 selects the district load, and every other value,
     * negatives included, selects the toast.
     */
    public final int kind;
    public final ShipmentChargeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                ShipmentChargeFragment chargeFragment = this.fragment;
                int requestCode = ShipmentChargeFragment.requestCode;
                Intrinsics.checkNotNullParameter(chargeFragment, "this$0");
                // Once districts are loaded, later clicks do nothing, so repeated taps do not
                // request the list again.
                if (chargeFragment.districts.isEmpty()) {
                    chargeFragment.loadDistricts(0);
                }
            }
            default -> {
                Fragment chargeFragment = this.fragment;
                int requestCode = ShipmentChargeFragment.requestCode;
                Intrinsics.checkNotNullParameter(chargeFragment, "this$0");
                // The toast uses Toast.LENGTH_LONG, and its text comes from the
                // R.string.select_dist resource.
                Toast.makeText(chargeFragment.requireContext(), chargeFragment.getString(R.string.select_dist), Toast.LENGTH_LONG).show();
            }
        }
    }

    public ShipmentChargeClickListener(ShipmentChargeFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }
}
