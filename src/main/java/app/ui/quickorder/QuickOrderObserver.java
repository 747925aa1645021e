/*
 * Observer for QuickOrderListFragment that handles two LiveData streams, picked by kind. Kind 0
 * receives the order list and replaces the adapter's contents, showing the empty view only when
 * the list is null or empty. Any other kind receives a UiState: it shows messages as toasts and
 * toggles the progress bar for loading states. Both paths reach views through the fragment's
 * nullable binding and skip the view update when the binding or the view is null.
 */
package app.ui.quickorder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment;

import app.binding.ItemBinding;

import java.util.Collection;
import java.util.List;

import app.ui.common.DialogUtils;
import app.ui.common.UiState;

public final class QuickOrderObserver implements Observer {
    /**
     * 0 selects the list stream; every other value takes the UiState branch.
     */
    public final int kind;
    public final QuickOrderListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                QuickOrderListFragment fragment = this.fragment;
                Collection collection = (List) obj;
                // A null list is treated like an empty one: rows are cleared and the empty view is
                // shown, so old orders do not stay on screen after an empty result.
                if (collection == null || collection.isEmpty()) {
                    QuickOrderAdapter adapter = fragment.getAdapter();
                    adapter.dataList.clear();
                    adapter.notifyDataSetChanged();
                    ItemBinding binding = fragment.binding;
                    ImageView emptyView = null;
                    if (binding != null) {
                        emptyView = (ImageView) binding.emptyView;
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    QuickOrderAdapter adapter = fragment.getAdapter();
                    // Clear followed by addAll replaces the rows rather than appending, so
                    // repeated emissions do not duplicate them; notifyDataSetChanged then redraws
                    // everything.
                    adapter.dataList.clear();
                    adapter.dataList.addAll(collection);
                    adapter.notifyDataSetChanged();
                    ItemBinding binding = fragment.binding;
                    ImageView emptyView = null;
                    if (binding != null) {
                        emptyView = (ImageView) binding.emptyView;
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {
                QuickOrderListFragment fragment = this.fragment;
                UiState state = (UiState) obj;
                if (state instanceof UiState.Message) {
                    // The toast needs a Context, which is null when the fragment is not attached,
                    // so messages arriving at such times are dropped.
                    Context context = fragment.getContext();
                    if (context != null) {
                        DialogUtils.toast(context, ((UiState.Message) state).getMessage(), 0);
                    }
                } else if (state instanceof UiState.Loading) {
                    // isLoading true shows the progress bar and false hides it; UiState types
                    // other than Message and Loading are ignored.
                    if (((UiState.Loading) state).isLoading()) {
                        ItemBinding binding = fragment.binding;
                        View progressBar = null;
                        if (binding != null) {
                            progressBar = (ProgressBar) binding.progressBar;
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ItemBinding binding = fragment.binding;
                        View progressBar = null;
                        if (binding != null) {
                            progressBar = (ProgressBar) binding.progressBar;
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
        }
    }

    public QuickOrderObserver(QuickOrderListFragment quickOrderListFragment, int i) {
        this.kind = i;
        this.fragment = quickOrderListFragment;
    }
}
