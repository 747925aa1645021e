/*
 * Dispatches clicks from the stock update fragment to one of four actions chosen by caseIndex:
 * navigate up from two views, toggle the height of the stock list, or ask the fragment to save.
 * This screen reads its binding through getScreenViews, and the toggle treats that result as
 * possibly null. The toggle fetches it again at each step and checks the binding and each view
 * before using them.
 */
package dravorio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentStockUpdate;

import binding.StockUpdateBinding;

// One listener class shared by several views of the stock update screen; caseIndex selects the action.
public final class StockUpdateClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FragmentStockUpdate owner;

    public StockUpdateClickListener(FragmentStockUpdate fragmentStockUpdate, int n) {
        this.caseIndex = n;
        this.owner = fragmentStockUpdate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                StockUpdateClickListener.navigateBack(this.owner, view);
                return;
            }
            case 1: {
                StockUpdateClickListener.toggleListHeight(this.owner, view);
                return;
            }
            case 2: {
                StockUpdateClickListener.save(this.owner, view);
                return;
            }
            // Every index other than 0 to 2 closes the screen.
            default: {
                StockUpdateClickListener.closeScreen(this.owner, view);
            }
        }
    }

    private static final void navigateBack(FragmentStockUpdate fragmentStockUpdate, View view) {
        if (fragmentStockUpdate.getView() != null) {
            Navigation.findNavController(fragmentStockUpdate.getView()).navigateUp();
        }
    }

    // Expands the list to wrap its content, or collapses it when it is already expanded.
    private static final void toggleListHeight(FragmentStockUpdate fragmentStockUpdate, View view) {
        StockUpdateBinding binding = fragmentStockUpdate.getScreenViews();
        // expanded becomes true only when the binding, the list and its params all exist and the
        // height is -2 (WRAP_CONTENT). A null binding therefore counts as collapsed.
        boolean expanded = false;
        if (binding != null) {
            // Cast to RecyclerView but held as a plain View, since only its layout params are
            // used.
            View list = (RecyclerView) binding.rcvStockUpdate2;
            if (list != null) {
                ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
                if (layoutParams != null && layoutParams.height == -2) {
                    expanded = true;
                }
            }
        }
        if (!expanded) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            // getScreenViews is called again instead of reusing binding. For example, with a null
            // binding, expanded stays false, this lookup is also null, nothing changes, and the
            // method returns without calling updateRecyclerHeight.
            StockUpdateBinding listBinding = fragmentStockUpdate.getScreenViews();
            View list;
            if (listBinding != null) {
                list = (RecyclerView) listBinding.rcvStockUpdate2;
            } else {
                list = null;
            }
            if (list != null) {
                list.setLayoutParams(layoutParams);
            }
            StockUpdateBinding iconBinding = fragmentStockUpdate.getScreenViews();
            if (iconBinding != null) {
                ImageView expandIcon = (ImageView) iconBinding.ivExpand;
                if (expandIcon != null) {
                    expandIcon.setImageDrawable(ContextCompat.getDrawable(fragmentStockUpdate.requireContext(), R.drawable.ic_arrow_minimize_rcv));
                }
            }
            return;
        }
        // Reached only when the list already wraps its content.
        fragmentStockUpdate.updateRecyclerHeight();
    }

    private static final void save(FragmentStockUpdate fragmentStockUpdate, View view) {
        // Sends "save" to handleAction, as the bank info screen does.
        fragmentStockUpdate.handleAction("save");
    }

    private static final void closeScreen(FragmentStockUpdate fragmentStockUpdate, View view) {
        if (fragmentStockUpdate.getView() != null) {
            Navigation.findNavController(fragmentStockUpdate.getView()).navigateUp();
        }
    }
}
