/*
 * Forwards taps on an item row to the adapter's edit, delete or detail callback, chosen by the
 * kind fixed at construction. Edit and delete receive the item and its current adapter position;
 * detail receives the item alone. The position is read from the holder when the click arrives, so
 * it matches the adapter's items list at that moment.
 */
package live;

import android.view.View;


public final class AdapterActionListener implements View.OnClickListener {
    // Selects which adapter callback this listener fires.
    public final int kind;
    public final ItemAdapter adapter;
    public final ItemAdapter.ItemViewHolder holder;

    public AdapterActionListener(ItemAdapter itemAdapter, ItemAdapter.ItemViewHolder itemViewHolder, int i) {
        this.kind = i;
        this.adapter = itemAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // One check covers all three kinds: a negative position, such as RecyclerView's -1 for an
        // unbound holder, would be an invalid index into items.
        if (this.holder.getAdapterPosition() < 0) {
            return;
        }
        switch (this.kind) {
            case 0:
                ItemAdapter itemAdapter = this.adapter;
                ItemAdapter.ItemViewHolder itemViewHolder = this.holder;
                kotlin.jvm.functions.Function2 onEditClick = itemAdapter.onEditClick;
                if (onEditClick != null) {
                    // The position is boxed to an Integer because the two-argument callback takes
                    // objects.
                    onEditClick.invoke(itemAdapter.items.get(itemViewHolder.getAdapterPosition()), Integer.valueOf(itemViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 1:
                ItemAdapter itemAdapter2 = this.adapter;
                ItemAdapter.ItemViewHolder itemViewHolder2 = this.holder;
                kotlin.jvm.functions.Function2 onDeleteClick = itemAdapter2.onDeleteClick;
                if (onDeleteClick != null) {
                    onDeleteClick.invoke(itemAdapter2.items.get(itemViewHolder2.getAdapterPosition()), Integer.valueOf(itemViewHolder2.getAdapterPosition()));
                    return;
                }
                return;
            default:
                ItemAdapter itemAdapter3 = this.adapter;
                ItemAdapter.ItemViewHolder itemViewHolder3 = this.holder;
                kotlin.jvm.functions.Function1 onDetailClick = itemAdapter3.onDetailClick;
                if (onDetailClick != null) {
                    onDetailClick.invoke(itemAdapter3.items.get(itemViewHolder3.getAdapterPosition()));
                    return;
                }
                return;
        }
    }
}
