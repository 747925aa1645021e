/*
 * Click handler bound to one row index: a click removes that index from the adapter's dataList and
 * then redraws the whole list with notifyDataSetChanged.
 */
package app.loan.ui;

import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final StockUpdateAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        StockUpdateAdapter adapter = this.adapter;
        int position = this.position;
        adapter.dataList.remove(position);
        adapter.notifyDataSetChanged();
    }

    public RemoveItemClickListener(StockUpdateAdapter stockUpdateAdapter, int i) {
        this.adapter = stockUpdateAdapter;
        this.position = i;
    }
}
