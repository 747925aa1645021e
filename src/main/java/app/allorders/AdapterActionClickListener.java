package app.allorders;

import android.view.View;


/**
 * Second set of row buttons on the same adapter: type 0 edit, 1 details, 2 call, 3 print, any
 * other value the action callback.
 */
public final class AdapterActionClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerAdapter.ViewHolder holder;
    public final RecyclerAdapter adapter;

    @Override
    public void onClick(View view) {
        // -1 means the holder has no adapter position
        switch (type) {
            case 0:
                // A holder.e() of -1 or an unset callback makes the click a no-op.
                if (holder.e() != -1) {
                    kotlin.jvm.functions.Function1 onEditClick = adapter.onEditClick;
                    if (onEditClick != null) {
                        // Edit receives only the position, unlike the other branches, which also
                        // pass the item from adapter.items.
                        onEditClick.invoke(holder.e());
                    }
                }
                break;

            case 1:
                if (holder.e() != -1) {
                    kotlin.jvm.functions.Function2 onDetailsClick = adapter.onDetailsClick;
                    if (onDetailsClick != null) {
                        onDetailsClick.invoke(adapter.items.get(holder.e()), holder.e());
                    }
                }
                break;

            case 2:
                if (holder.e() != -1) {
                    kotlin.jvm.functions.Function2 onCallClick = adapter.onCallClick;
                    if (onCallClick != null) {
                        onCallClick.invoke(adapter.items.get(holder.e()), holder.e());
                    }
                }
                break;

            case 3:
				if (holder.e() != -1) {
					kotlin.jvm.functions.Function2 onPrintClick = adapter.onPrintClick;
					if (onPrintClick != null) {
						onPrintClick.invoke(adapter.items.get(holder.e()), holder.e());
					}
				}
				break;

            default:
                if (holder.e() != -1) {
                    kotlin.jvm.functions.Function3 onActionClick = adapter.onActionClick;
                    if (onActionClick != null) {
                        // Same onActionClick as AdapterClickListener's default branch, but with 71
                        // instead of 2, so a callback reading its third argument sees which
                        // listener fired.
                        onActionClick.invoke(adapter.items.get(holder.e()), holder.e(), 71);
                    }
                }
                break;
        }
    }

    public AdapterActionClickListener(RecyclerAdapter.ViewHolder holder, RecyclerAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }
}
