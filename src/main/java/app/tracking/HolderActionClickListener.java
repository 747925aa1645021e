/*
 * Handles clicks on three action buttons of an ItemsAdapter row, and the kind given at
 * construction chooses the button. Kind 0 calls onFirstActionClick, kind 1 calls
 * onSecondActionClick, and any other value calls onThirdActionClick. Each path reads the holder's
 * adapter position when the click happens and skips the call if that position is -1. It also skips
 * the call if the chosen callback is null. Otherwise the callback receives the item at that
 * position together with the position as an Integer.
 */
package app.tracking;

import android.view.View;

import app.ui.common.Intrinsics;

public final class HolderActionClickListener implements View.OnClickListener {
    /**
     * The value is fixed at construction. 0 and 1 choose the first two actions, and any other
     * value chooses the third.
     */
    public final int kind;
    public final ItemsAdapter.ItemViewHolder holder;
    public final ItemsAdapter adapter;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function2 binaryFunction;
        kotlin.jvm.functions.Function2 binaryFunction2;
        switch (kind) {
            case 0 -> {
                ItemsAdapter.ItemViewHolder holder = this.holder;
                ItemsAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // The position is read at click time, so shifts since binding are taken into
                // account. For example, if the row at index 3 moved to 2 after a removal, the
                // callback gets items.get(2) and 2. A position of -1 means the holder has no
                // current position, so nothing is called.
                if (holder.getAdapterPosition() != -1 && (binaryFunction = adapter.onFirstActionClick) != null) {
                    binaryFunction.invoke(adapter.items.get(holder.getAdapterPosition()), Integer.valueOf(holder.getAdapterPosition()));
                }
            }
            case 1 -> {
                ItemsAdapter.ItemViewHolder holder = this.holder;
                ItemsAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                if (holder.getAdapterPosition() != -1 && (binaryFunction2 = adapter.onSecondActionClick) != null) {
                    binaryFunction2.invoke(adapter.items.get(holder.getAdapterPosition()), Integer.valueOf(holder.getAdapterPosition()));
                }
            }
            default -> {
                ItemsAdapter.ItemViewHolder holder = this.holder;
                ItemsAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // The check and call mirror the two cases above, but they use onThirdActionClick.
                if (holder.getAdapterPosition() != -1) {
                    kotlin.jvm.functions.Function2 thirdAction = adapter.onThirdActionClick;
                    if (thirdAction != null) {
                        thirdAction.invoke(adapter.items.get(holder.getAdapterPosition()), Integer.valueOf(holder.getAdapterPosition()));
                    }
                }
            }
        }
    }

    public HolderActionClickListener(ItemsAdapter.ItemViewHolder holder, ItemsAdapter itemsAdapter, int n) {
        this.kind = n;
        this.holder = holder;
        this.adapter = itemsAdapter;
    }
}
