package app.allorders;

import android.view.View;


/**
 * One listener class serves several row buttons; type picks the adapter callback: 0 item, 1
 * delete, 2 track, 3 copy, any other value the action callback.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerAdapter.ViewHolder holder;
    public final RecyclerAdapter adapter;

    @Override
    public void onClick(View view) {
        // -1 means the holder has no adapter position
        switch (type) {
            case 0:
                // Each branch does nothing when holder.e() is -1 or the chosen callback is unset.
                if (holder.e() != -1) {
                    kotlin.jvm.functions.Function2 onItemClick = adapter.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(adapter.items.get(holder.e()), holder.e());
                    }
                }
                break;

            case 1:
                if (holder.e() != -1) {
                    kotlin.jvm.functions.Function1 onDeleteClick = adapter.onDeleteClick;
                    if (onDeleteClick != null) {
                        // Delete receives only the position; the other callbacks also get the item
                        // from adapter.items at that position.
                        onDeleteClick.invoke(holder.e());
                    }
                }
                break;

            case 2:
				if (holder.e() != -1) {
					kotlin.jvm.functions.Function2 onTrackClick = adapter.onTrackClick;
					if (onTrackClick != null) {
						onTrackClick.invoke(adapter.items.get(holder.e()), holder.e());
					}
				}
				break;
            case 3:
				if (holder.e() != -1) {
					kotlin.jvm.functions.Function2 onCopyClick = adapter.onCopyClick;
					if (onCopyClick != null) {
						onCopyClick.invoke(adapter.items.get(holder.e()), holder.e());
					}
				}
                break;
            default:
                if (holder.e() != -1) {
                    kotlin.jvm.functions.Function3 onActionClick = adapter.onActionClick;
                    if (onActionClick != null) {
                        // The action callback gets the fixed third argument 2;
                        // AdapterActionClickListener passes 71 to the same adapter.onActionClick.
                        onActionClick.invoke(adapter.items.get(holder.e()), holder.e(), 2);
                    }
                }
                break;
        }
    }

    public AdapterClickListener(RecyclerAdapter.ViewHolder holder, RecyclerAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }
}
