/*
 * Routes LiveData values into the balance history fragment's views, with one instance per stream
 * chosen by the integer given at construction. Each branch reads the fragment's binding afresh and
 * skips any view that is null, so a value that arrives while the binding is null changes nothing
 * on screen. The two list branches share one adapter but write to separate item lists, set a type
 * string before refreshing, and toggle the list and the empty-text view in opposite directions, so
 * with a live binding one ends VISIBLE and the other GONE.
 */
package app.balance.history;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.ui.balance_load_history.SybeRaHistoryFragment;

import java.util.Collection;
import java.util.List;

import com.bd.deliverytiger.app.ui.balance_load_history.FragmentBalanceLoadHistoryBinding;
import app.ui.common.DialogUtils;
import app.ui.common.UiState;


/**
 * Observer for the balance history screen; kind 0 handles UI state,
 * kind 1 the load history list and any other kind the expense history list.
 */
public final class SybeRaObserver implements Observer {
    /**
     * Fixed for the life of the instance, so one observer serves exactly one stream; it picks the
     * branch in onChanged.
     */
    public final int kind;
    /**
     * Source of the binding and adapter that every branch reads when a value arrives; the observer
     * keeps no view state of its own.
     */
    public final SybeRaHistoryFragment fragment;

    /**
     * Arguments come as fragment then kind; 0 and 1 pick their own branches and every other value,
     * negatives included, takes the default one.
     */
    public SybeRaObserver(SybeRaHistoryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        // Starts true so that a null list counts as empty, the same as a list of size zero; only a
        // non-empty list clears it.
        boolean isEmpty = true;
        switch (i) {
            case 0: {
                SybeRaHistoryFragment sybeRaHistoryFragment = this.fragment;
                // Cast without a check, so a kind 0 observer must only be attached to a source of
                // UiState values; anything else fails here with ClassCastException.
                UiState uiState = (UiState) value;
                int defaultValue = SybeRaHistoryFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(sybeRaHistoryFragment, "this$0");
                // ShowMessage shows a toast and returns; requireContext throws
                // IllegalStateException if the fragment is not attached when the value arrives.
                if (uiState instanceof UiState.ShowMessage) {
                    DialogUtils.showToast(sybeRaHistoryFragment.requireContext(), ((UiState.ShowMessage) uiState).getMessage(), 0);
                    return;
                } else if (uiState instanceof UiState.ProgressState) {
                    // The ProgressBar held in saveButton is shown with VISIBLE (0) when isShow is
                    // true and removed from layout with GONE (8) otherwise.
                    if (((UiState.ProgressState) uiState).isShow()) {
                        FragmentBalanceLoadHistoryBinding binding = sybeRaHistoryFragment.binding;
                        ProgressBar progressBar = binding != null ? (ProgressBar) binding.saveButton : null;
                        if (progressBar != null) {
                            progressBar.setVisibility(0);
                        }
                        return;
                    }
                    FragmentBalanceLoadHistoryBinding binding = sybeRaHistoryFragment.binding;
                    ProgressBar progressBar = binding != null ? (ProgressBar) binding.saveButton : null;
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                SybeRaHistoryFragment sybeRaHistoryFragment = this.fragment;
                // Cast to List without a check: a non-list value fails here, while null passes and
                // is treated as empty below.
                Collection list = (List) value;
                int defaultValue = SybeRaHistoryFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(sybeRaHistoryFragment, "this$0");
                if (list != null && !list.isEmpty()) {
                    isEmpty = false;
                }
                // Non-empty: show the RecyclerView in submitButton and hide the TextView in
                // prevButton before filling the adapter.
                if (!isEmpty) {
                    FragmentBalanceLoadHistoryBinding binding = sybeRaHistoryFragment.binding;
                    RecyclerView recyclerView = binding != null ? (RecyclerView) binding.submitButton : null;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(0);
                    }
                    binding = sybeRaHistoryFragment.binding;
                    TextView emptyText = binding != null ? (TextView) binding.prevButton : null;
                    if (emptyText != null) {
                        emptyText.setVisibility(8);
                    }
                    // The adapter is read directly; if it is still null, control reaches the throw
                    // below after the visibility changes have already been applied.
                    BalanceHistoryAdapter balanceHistoryAdapter = sybeRaHistoryFragment.adapter;
                    if (balanceHistoryAdapter != null) {
                        app.ui.common.Intrinsics.l(list, "list");
                        // The type is set before the refresh so the adapter already holds "load"
                        // when notifyDataSetChanged makes it redraw; clear followed by addAll
                        // replaces the load items rather than appending to them.
                        balanceHistoryAdapter.setHistoryType("load");
                        balanceHistoryAdapter.getLoadItems().clear();
                        balanceHistoryAdapter.getLoadItems().addAll(list);
                        balanceHistoryAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Reached only with a null adapter; throw null raises NullPointerException if
                    // the call above returns.
                    app.ui.common.Intrinsics.y("dataAdapter");
                    throw null;
                }
                // Null or empty list: show the empty text and hide the list; the adapter is not
                // touched, so the items it already holds stay there while hidden.
                FragmentBalanceLoadHistoryBinding binding = sybeRaHistoryFragment.binding;
                TextView emptyText = binding != null ? (TextView) binding.prevButton : null;
                if (emptyText != null) {
                    emptyText.setVisibility(0);
                }
                binding = sybeRaHistoryFragment.binding;
                RecyclerView recyclerView = binding != null ? (RecyclerView) binding.submitButton : null;
                if (recyclerView != null) {
                    recyclerView.setVisibility(8);
                }
                return;
            }
            default: {
                SybeRaHistoryFragment sybeRaHistoryFragment = this.fragment;
                // Same unchecked cast and null handling as kind 1.
                Collection list = (List) value;
                int defaultValue = SybeRaHistoryFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(sybeRaHistoryFragment, "this$0");
                if (list != null && !list.isEmpty()) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    FragmentBalanceLoadHistoryBinding binding = sybeRaHistoryFragment.binding;
                    RecyclerView recyclerView = binding != null ? (RecyclerView) binding.submitButton : null;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(0);
                    }
                    binding = sybeRaHistoryFragment.binding;
                    TextView emptyText = binding != null ? (TextView) binding.prevButton : null;
                    if (emptyText != null) {
                        emptyText.setVisibility(8);
                    }
                    // Mirrors the load branch but sets the type "expense" and replaces
                    // getCodItems, leaving the load items as they were.
                    BalanceHistoryAdapter balanceHistoryAdapter = sybeRaHistoryFragment.adapter;
                    if (balanceHistoryAdapter != null) {
                        app.ui.common.Intrinsics.l(list, "list");
                        balanceHistoryAdapter.setHistoryType("expense");
                        balanceHistoryAdapter.getCodItems().clear();
                        balanceHistoryAdapter.getCodItems().addAll(list);
                        balanceHistoryAdapter.notifyDataSetChanged();
                        return;
                    }
                    app.ui.common.Intrinsics.y("dataAdapter");
                    throw null;
                }
                // Empty case as in kind 1; the adapter's expense items are not cleared.
                FragmentBalanceLoadHistoryBinding binding = sybeRaHistoryFragment.binding;
                TextView emptyText = binding != null ? (TextView) binding.prevButton : null;
                if (emptyText != null) {
                    emptyText.setVisibility(0);
                }
                binding = sybeRaHistoryFragment.binding;
                RecyclerView recyclerView = binding != null ? (RecyclerView) binding.submitButton : null;
                if (recyclerView != null) {
                    recyclerView.setVisibility(8);
                }
                return;
            }
        }
    }
}
