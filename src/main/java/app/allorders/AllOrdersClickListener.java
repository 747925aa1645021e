/*
 * Handles taps on the all-orders screen's filter controls, with the type code choosing what to do
 * on the fragment.
 */
package app.allorders;

import android.view.View;

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment;

import java.util.ArrayList;

public final class AllOrdersClickListener implements View.OnClickListener {
    /**
     * 0 opens the filter with argument 3, and 1 clears the status filter and reloads. 2, 3 and any
     * other value pass the tap on to a filter tag view by calling performClick on it.
     */
    public final int type;
    public final AllOrdersFragment fragment;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                fragment.showFilter(3);
                break;

            case 1:
                // reset the status filter and reload from the start
                fragment.filterStatusTag.setText("");
                fragment.filterStatusTag.setVisibility(View.GONE);
                fragment.statusId = -1;
                fragment.statusGroup = "-1";
                fragment.statusGroupList.clear();
                // After this the group list holds exactly one entry, the "-1" group.
                fragment.statusGroupList.add(fragment.statusGroup);
                ArrayList orderList = fragment.orderList;
                if (orderList != null) {
                    orderList.clear();
                }
                // The adapter is notified after the list is emptied and before loading restarts at
                // 0, so it stays in step with the emptied list.
                fragment.allOrdersAdapter.notifyDataSetChanged();
                fragment.loadOrders(0);
                break;

            case 2:
                fragment.filterStatusTag.performClick();
                break;

            case 3:
                fragment.filterSearchKeyTag.performClick();
				break;
            default:
                fragment.filterOrderTypeTag.performClick();
                break;
        }
    }

    public AllOrdersClickListener(AllOrdersFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
