/*
 * Dispatches clicks on the stock update screen by an action code given at construction. Code 0
 * appends a blank stock row for the current user and refreshes the adapter, and 1 navigates up.
 * Codes 2 and 3 pass "next" and "submit" to the fragment's handleAction, and any other code
 * navigates to the general info screen.
 */
package dravorio;

import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentStockUpdate;

import app.dalberen.StockUpdateModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the stock update screen; the action selects which button was pressed.
 */
public final class StockUpdateClickListener2 implements View.OnClickListener {
    /**
     * Selects the button behaviour. Codes 0 to 3 have their own cases, and every other value opens
     * the general info screen.
     */
    public final int action;
    public final FragmentStockUpdate fragment;

    public StockUpdateClickListener2(FragmentStockUpdate fragmentStockUpdate, int action) {
        this.action = action;
        this.fragment = fragmentStockUpdate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Adds an empty stock row and refreshes the list
                FragmentStockUpdate fragmentStockUpdate = this.fragment;
                int initialIndex = FragmentStockUpdate.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentStockUpdate, "this$0");
                // The blank row carries the fragment's user id, two empty strings and three zeros.
                StockUpdateModel stockUpdateModel = new StockUpdateModel(fragmentStockUpdate.getUserId(), "", "", 0, 0, 0);
                // The row goes into the list returned by getStockList before the adapter is
                // checked.
                fragmentStockUpdate.getStockList().add(stockUpdateModel);
                RecyclerView.Adapter adapter = fragmentStockUpdate.dataAdapterStock;
                // If dataAdapterStock is not set yet, the row stays in the list and the click
                // throws UninitializedPropertyAccessException.
                if (adapter != null) {
                    // notifyDataSetChanged redraws every row, not only the new one.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataAdapterStock");
                    throw null;
                }
            case 1:
                FragmentStockUpdate fragmentStockUpdate2 = this.fragment;
                int initialIndex2 = FragmentStockUpdate.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentStockUpdate2, "this$0");
                // A null view, before creation or after destruction, makes the click do nothing.
                View view2 = fragmentStockUpdate2.getView();
                if (view2 != null) {
                    Navigation.findNavController(view2).navigateUp();
                    return;
                }
                return;
            case 2:
                FragmentStockUpdate fragmentStockUpdate3 = this.fragment;
                int initialIndex3 = FragmentStockUpdate.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentStockUpdate3, "this$0");
                // "next" and "submit" (case 3) select the two modes of the fragment's
                // handleAction.
                fragmentStockUpdate3.handleAction("next");
                return;
            case 3:
                FragmentStockUpdate fragmentStockUpdate4 = this.fragment;
                int initialIndex4 = FragmentStockUpdate.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentStockUpdate4, "this$0");
                fragmentStockUpdate4.handleAction("submit");
                return;
            default:
                FragmentStockUpdate fragmentStockUpdate5 = this.fragment;
                int initialIndex5 = FragmentStockUpdate.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentStockUpdate5, "this$0");
                // Navigation is skipped when the fragment has no view.
                View view3 = fragmentStockUpdate5.getView();
                if (view3 != null) {
                    // Opens the general info destination with no arguments and no navigation
                    // options.
                    Navigation.findNavController(view3).navigate(R.id.fragmentGeneralInfo, null, null);
                    return;
                }
                return;
        }
    }
}
