/*
 * Click listener for QuickOrderAdapter rows whose behaviour depends on kind. Kind 0 only reads the
 * binding adapter position, while any other kind forwards the clicked item and its position to the
 * adapter's onItemClick callback.
 */
package app.ui.quickorder;

import android.view.View;


public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final QuickOrderAdapter.ViewHolder holder;
    public final QuickOrderAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                QuickOrderAdapter.ViewHolder viewHolder = this.holder;
                viewHolder.getBindingAdapterPosition();
                return;
            }
            default: {
                QuickOrderAdapter.ViewHolder viewHolder2 = this.holder;
                QuickOrderAdapter quickOrderAdapter2 = this.adapter;
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while
                // the row is being laid out or removed, so clicks at such moments are ignored.
                if (viewHolder2.getBindingAdapterPosition() != -1) {
                    kotlin.jvm.functions.Function2 onItemClick = quickOrderAdapter2.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(quickOrderAdapter2.dataList.get(viewHolder2.getBindingAdapterPosition()), viewHolder2.getBindingAdapterPosition());
                    }
                }
                return;
            }
        }
    }

    public AdapterClickListener(QuickOrderAdapter.ViewHolder viewHolder, QuickOrderAdapter quickOrderAdapter, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.adapter = quickOrderAdapter;
    }
}
