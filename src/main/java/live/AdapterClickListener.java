/*
 * Forwards taps on an item row to the adapter's item-click or item-long-click callback, chosen by
 * the kind fixed at construction. Each callback gets the item at the holder's current position
 * together with that position. Both paths are registered as ordinary click listeners, so a
 * non-zero kind fires the long-click callback on a plain tap.
 */
package live;

import android.view.View;


public final class AdapterClickListener implements View.OnClickListener {
    // Selects which adapter callback this listener fires.
    public final int kind;
    public final ItemAdapter adapter;
    public final ItemAdapter.ItemViewHolder holder;

    public AdapterClickListener(ItemAdapter itemAdapter, ItemAdapter.ItemViewHolder itemViewHolder, int i) {
        this.kind = i;
        this.adapter = itemAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ItemAdapter itemAdapter = this.adapter;
                ItemAdapter.ItemViewHolder itemViewHolder = this.holder;
                kotlin.jvm.functions.Function2 onItemClick = itemAdapter.onItemClick;
                // Nothing is sent when the callback is unset or the holder has no position (-1),
                // which would be an invalid index into items.
                if (onItemClick != null && itemViewHolder.getAdapterPosition() != -1) {
                    onItemClick.invoke(itemAdapter.items.get(itemViewHolder.getAdapterPosition()), Integer.valueOf(itemViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            default:
                ItemAdapter itemAdapter2 = this.adapter;
                ItemAdapter.ItemViewHolder itemViewHolder2 = this.holder;
                kotlin.jvm.functions.Function2 onItemLongClick = itemAdapter2.onItemLongClick;
                if (onItemLongClick != null && itemViewHolder2.getAdapterPosition() != -1) {
                    onItemLongClick.invoke(itemAdapter2.items.get(itemViewHolder2.getAdapterPosition()), Integer.valueOf(itemViewHolder2.getAdapterPosition()));
                    return;
                }
                return;
        }
    }
}
