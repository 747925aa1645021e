/*
 * Reacts to emitted values for a fragment, reading each value by the kind fixed at construction.
 * Kind 0 receives a PagingModel. A first-page load replaces the adapter's rows, updates the
 * total-count label and toggles the empty image, while any later page appends rows and announces
 * only the inserted range. Every other kind receives a UiState and either shows a toast or shows
 * or hides a progress bar held in the fragment's binding. Both paths write fragment fields
 * directly, so the adapter and views they touch must be set before values arrive.
 */
package app.leads;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionBinding;

import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment;

import app.ui.common.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.NumberFormatter;
import app.ui.common.UiState;

import app.response.PagingModel;

import text.HtmlTextFormatter;

import java.util.List;

public final class CodCollectionObserver implements Observer {
    // 0 observes the paged order list, any other value observes the UI state
    public final int kind;
    public final CODCollectionFragment fragment;

    public CodCollectionObserver(CODCollectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0: {
                CODCollectionFragment fragment = this.fragment;
                // The cast assumes the observed source emits PagingModel for kind 0. Any other
                // type fails with ClassCastException.
                PagingModel pagingModel = (PagingModel) p0;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isLoading is cleared before any view or adapter lookup, so it is already false
                // even if a later lookup throws.
                fragment.isLoading = false;
                if (pagingModel.isInitLoad) {
                    AdminUsers dataAdapter = fragment.dataAdapter;
                    if (dataAdapter != null) {
                        List list = (List) pagingModel.dataList;
                        // clear followed by addAll keeps the adapter's own list instance,
                        // replacing its contents rather than swapping the reference.
                        dataAdapter.dataList.clear();
                        dataAdapter.dataList.addAll(list);
                        dataAdapter.notifyDataSetChanged();
                        fragment.totalCount = pagingModel.getTotalCount();
                        // The total is formatted by NumberFormatter and wrapped in bold, colored
                        // HTML inside a localized label. fromHtml with flag 0 then turns it into
                        // styled text.
                        String text = "মোট পার্সেলঃ <font color='#CC000000'><b>" + NumberFormatter.INSTANCE.format(Integer.valueOf(fragment.totalCount), false) + "</b></font> টি";
                        TextView textView = fragment.tvTotalOrder;
                        if (textView != null) {
                            textView.setText(HtmlTextFormatter.fromHtml(text, 0));
                            // The empty image is shown (0 is View.VISIBLE) only when the first
                            // page has no rows, and hidden (8 is View.GONE) otherwise. Appended
                            // pages never change it.
                            if (((List) pagingModel.dataList).isEmpty()) {
                                ImageView imageView = fragment.emptyView;
                                if (imageView != null) {
                                    imageView.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                                    throw null;
                                }
                            } else {
                                ImageView imageView2 = fragment.emptyView;
                                if (imageView2 != null) {
                                    imageView2.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTotalOrder");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                } else {
                    AdminUsers dataAdapter2 = fragment.dataAdapter;
                    if (dataAdapter2 != null) {
                        List list = (List) pagingModel.dataList;
                        // size must be read before addAll. For example, with 20 rows shown and a
                        // page of 10 arriving, size is 20 and count is 10, so positions 20 through
                        // 29 are reported as inserted and the first 20 rows are not rebound.
                        int size = dataAdapter2.dataList.size();
                        int count = list.size();
                        dataAdapter2.dataList.addAll(list);
                        dataAdapter2.notifyItemRangeInserted(size, count);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                        throw null;
                    }
                }
                return;
            }
            default: {
                CODCollectionFragment fragment2 = this.fragment;
                UiState uiState = (UiState) p0;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Any UiState subtype other than ShowMessage and ProgressState is ignored.
                if (uiState instanceof UiState.ShowMessage) {
                    DialogUtils.showToast(fragment2.requireContext(), ((UiState.ShowMessage) uiState).getMessage(), 0);
                } else if (uiState instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState) uiState).isShow()) {
                        CODCollectionBinding binding = fragment2.binding;
                        // When the binding is null, the progress change is skipped without
                        // throwing. Both the show and hide branches behave this way.
                        ProgressBar progressBar = binding != null ? (ProgressBar) binding.dependencyF : null;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CODCollectionBinding binding2 = fragment2.binding;
                        ProgressBar progressBar2 = binding2 != null ? (ProgressBar) binding2.dependencyF : null;
                        if (progressBar2 != null) {
                            progressBar2.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
        }
    }
}
