/*
 * Reacts to a Boolean result for one quick order request. On true it shows a toast, removes the
 * row whose orderRequestId equals itemId from the fragment's adapter, and shows the empty view if
 * no rows remain; false does nothing.
 */
package app.ui.quickorder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment;

import app.binding.ItemBinding;
import app.quickorder.model.QuickOrderList;

import java.util.Iterator;

import app.ui.common.DialogUtils;

public final class FlagObserver implements Observer {
    public final QuickOrderListFragment fragment;
    public final int itemId;

    @Override
    public final void onChanged(Object obj) {
        QuickOrderListFragment fragment = this.fragment;
        int itemId = this.itemId;
        Boolean flag = (Boolean) obj;
        // A null value would throw NullPointerException when it is unboxed.
        if (flag) {
            Context context = fragment.getContext();
            if (context != null) {
                DialogUtils.toast(context,
                        "\u09ac\u09c1\u0995\u09bf\u0982 \u09b0\u09bf\u0995\u09c1\u09af\u09bc\u09c7\u09b8\u09cd\u099f \u0995\u09cd\u09af\u09be\u09a8\u09b8\u09c7\u09b2 \u09b9\u09df\u09c7\u099b\u09c7",
                        0);
            }
            QuickOrderAdapter adapter = fragment.getAdapter();
            // find the index of the item with the given id, -1 if absent
            Iterator iterator = adapter.dataList.iterator();
            // Linear search by id: with ids [7, 9, 12] and itemId 9 the loop stops at index 1. If
            // the loop runs out, index becomes -1 and nothing is removed.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (((QuickOrderList) iterator.next()).getOrderRequestId() == itemId) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                adapter.dataList.remove(index);
                // notifyItemRemoved right after the list removal keeps the adapter's count in step
                // with the change and updates only the removed row.
                adapter.notifyItemRemoved(index);
            }
            ItemBinding binding = fragment.binding;
            View emptyView;
            if (binding != null) {
                emptyView = (ImageView) binding.emptyView;
            } else {
                emptyView = null;
            }
            if (emptyView == null) {
                return;
            }
            // The count is read after the removal, so deleting the last row makes the empty view
            // visible.
            emptyView.setVisibility(fragment.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public FlagObserver(QuickOrderListFragment quickOrderListFragment, int i) {
        this.fragment = quickOrderListFragment;
        this.itemId = i;
    }
}
