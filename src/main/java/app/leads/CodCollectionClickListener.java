/*
 * Dispatches taps to a fragment, choosing one of three actions by the kind fixed at construction.
 * Kind 0 resets the fragment's status filter state and reloads through loadData(0). Kind 1
 * forwards the tap to the status tag view with performClick, and every other kind forwards it to
 * the search-key tag. Each branch reads view fields that must already be set on the fragment; if
 * one is null, an UninitializedPropertyAccessException is thrown instead.
 */
package app.leads;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment;

public final class CodCollectionClickListener implements View.OnClickListener {
    // 0 clears the status filter, 1 clicks the status tag, any other value clicks the search tag
    public final int kind;

    public final CODCollectionFragment fragment;

    /**
     * The kind is not validated, so any value other than 0 or 1 behaves as the search-tag case.
     */
    public CodCollectionClickListener(CODCollectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                CODCollectionFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The tag is read twice, and the two null checks fall at different points: the
                // first read only clears the text, while the filter state is reset only if the
                // second read is also non-null.
                TextView textView = fragment.filterStatusTag;
                if (textView != null) {
                    textView.setText("");
                    View view = fragment.filterStatusTag;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        // After this reset, statusList holds exactly one entry, the string "-1".
                        // That is because selectedStatus is assigned before it is added to the
                        // list.
                        fragment.selectedStatusId = -1;
                        fragment.selectedStatus = "-1";
                        fragment.statusList.clear();
                        fragment.statusList.add(fragment.selectedStatus);
                        fragment.loadData(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("filterStatusTag");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterStatusTag");
                    throw null;
                }
                return;
            }
            case 1: {
                CODCollectionFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                View view2 = fragment2.filterStatusTag;
                if (view2 != null) {
                    // performClick runs the tag's own click listener, so the tap is handled by
                    // whatever that view has registered.
                    view2.performClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterStatusTag");
                    throw null;
                }
                return;
            }
            default: {
                CODCollectionFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                View view3 = fragment3.filterSearchKeyTag;
                if (view3 != null) {
                    view3.performClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterSearchKeyTag");
                    throw null;
                }
                return;
            }
        }
    }
}
