/*
 * Forwards taps on a pickup-address row to the adapter's address callback or call callback, chosen
 * by the kind fixed at construction. The position comes from the holder at click time and indexes
 * one of two lists: addresses for an address tap and phoneNumbers for a call tap. So phoneNumbers
 * needs an entry at every row position that can be tapped. A click does nothing when the holder
 * has no position (-1) or the callback is unset.
 */
package app.dispatch2;

import android.view.View;


public final class ItemClickListener implements View.OnClickListener {
    // Selects which adapter callback this listener fires.
    public final int kind;
    public final PickupAddressAdapter.AddressViewHolder holder;
    public final PickupAddressAdapter adapter;

    public ItemClickListener(PickupAddressAdapter.AddressViewHolder addressViewHolder, PickupAddressAdapter pickupAddressAdapter, int i) {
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
                if (addressViewHolder.getAdapterPosition() != -1) {
                    kotlin.jvm.functions.Function1 onAddressClick = pickupAddressAdapter.onAddressClick;
                    if (onAddressClick != null) {
                        onAddressClick.invoke(pickupAddressAdapter.addresses.get(addressViewHolder.getAdapterPosition()));
                        return;
                    }
                    return;
                }
                return;
            default:
                PickupAddressAdapter.AddressViewHolder addressViewHolder2 = this.holder;
                PickupAddressAdapter pickupAddressAdapter2 = this.adapter;
                if (addressViewHolder2.getAdapterPosition() != -1) {
                    kotlin.jvm.functions.Function1 onCallClick = pickupAddressAdapter2.onCallClick;
                    if (onCallClick != null) {
                        // Sends the row's phone number rather than its address, using the same
                        // position as the address path.
                        onCallClick.invoke(pickupAddressAdapter2.phoneNumbers.get(addressViewHolder2.getAdapterPosition()));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
