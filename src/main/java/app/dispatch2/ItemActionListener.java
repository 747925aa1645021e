/*
 * Forwards taps on a pickup-address row to one of two adapter callbacks, chosen by the kind fixed
 * at construction. The row's position is read from the holder only when the click arrives. The
 * callback therefore gets whatever address sits at that index in the adapter's addresses list at
 * that moment, even after rows above it were added or removed. A click does nothing when the
 * holder has no position or the chosen callback is unset.
 */
package app.dispatch2;

import android.view.View;


public final class ItemActionListener implements View.OnClickListener {
    // Selects which adapter callback this listener fires.
    public final int kind;
    public final PickupAddressAdapter.AddressViewHolder holder;
    public final PickupAddressAdapter adapter;

    public ItemActionListener(PickupAddressAdapter.AddressViewHolder addressViewHolder, PickupAddressAdapter pickupAddressAdapter, int i) {
        this.kind = i;
        this.holder = addressViewHolder;
        this.adapter = pickupAddressAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PickupAddressAdapter.AddressViewHolder addressViewHolder = this.holder;
                PickupAddressAdapter pickupAddressAdapter = this.adapter;
                // -1 is RecyclerView's no-position value, returned when the holder is not bound to
                // an adapter item; it has to be skipped before it is used as an index into
                // addresses.
                if (addressViewHolder.getAdapterPosition() != -1) {
                    kotlin.jvm.functions.Function1 onEditClick = pickupAddressAdapter.onEditClick;
                    if (onEditClick != null) {
                        onEditClick.invoke(pickupAddressAdapter.addresses.get(addressViewHolder.getAdapterPosition()));
                        return;
                    }
                    return;
                }
                return;
            default:
                PickupAddressAdapter.AddressViewHolder addressViewHolder2 = this.holder;
                PickupAddressAdapter pickupAddressAdapter2 = this.adapter;
                if (addressViewHolder2.getAdapterPosition() != -1) {
                    kotlin.jvm.functions.Function1 onDeleteClick = pickupAddressAdapter2.onDeleteClick;
                    if (onDeleteClick != null) {
                        onDeleteClick.invoke(pickupAddressAdapter2.addresses.get(addressViewHolder2.getAdapterPosition()));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
