/*
 * Handles clicks on an ItemsAdapter row, and the kind passed to the constructor chooses what
 * happens. Kind 1 sends the row's item and position to onItemClick. Any other value except 0 sends
 * them to onItemLongClick. Both paths first require an adapter position other than -1 and a
 * non-null callback. Kind 0 invokes no callback.
 */
package app.tracking;

import android.view.View;

import app.ui.common.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    /**
     * The value is fixed at construction. 0 invokes nothing, 1 is the plain click, and all other
     * values use the long-click callback.
     */
    public final int kind;
    public final ItemsAdapter.ItemViewHolder holder;
    public final ItemsAdapter adapter;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function2 binaryFunction;
        switch (kind) {
            case 0 -> {
                ItemsAdapter.ItemViewHolder holder = this.holder;
                ItemsAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                holder.getAdapterPosition();
            }
            case 1 -> {
                ItemsAdapter.ItemViewHolder holder = this.holder;
                ItemsAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // The position is read when the click happens, not when the row was bound. For
                // example, a row now at index 5 passes items.get(5) and 5 to onItemClick.
                if (holder.getAdapterPosition() != -1 && (binaryFunction = adapter.onItemClick) != null) {
                    binaryFunction.invoke(adapter.items.get(holder.getAdapterPosition()), Integer.valueOf(holder.getAdapterPosition()));
                }
            }
            default -> {
                ItemsAdapter.ItemViewHolder holder = this.holder;
                ItemsAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // -1 means the holder has no current position, and in that case the long-click
                // callback is not called either.
                if (holder.getAdapterPosition() != -1) {
                    kotlin.jvm.functions.Function2 longClick = adapter.onItemLongClick;
                    if (longClick != null) {
                        longClick.invoke(adapter.items.get(holder.getAdapterPosition()), Integer.valueOf(holder.getAdapterPosition()));
                    }
                }
            }
        }
    }

    public HolderClickListener(ItemsAdapter.ItemViewHolder holder, ItemsAdapter itemsAdapter, int n) {
        this.kind = n;
        this.holder = holder;
        this.adapter = itemsAdapter;
    }
}
