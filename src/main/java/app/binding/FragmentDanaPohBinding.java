/*
 * Inflates the PoH dashboard layout and keeps direct references to its refresh root and six child
 * views, so callers reach them as fields instead of repeated lookups. Only an inflate with no
 * parent exists here, and there is no bind, so each binding owns a freshly inflated tree that is
 * not attached to anything. Every lookup happens once in the constructor, and the fields never
 * change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_dana_poh.xml (the PoH data-collection dashboard). The root refresh
 * layout is named both swipeRefresh and swipeRefreshLayout, as its readers call it.
 */
public final class FragmentDanaPohBinding implements ViewBinding {
    @NonNull private final SwipeRefreshLayout rootView;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final LinearLayout collectionLayout;
    @NonNull public final TextView nameText;
    @NonNull public final TextView scoreText;
    @NonNull public final TextView creditLimitText;
    @NonNull public final MaterialButton applyBtn;
    @NonNull public final ProgressBar progressBar;

    private FragmentDanaPohBinding(@NonNull SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // Both aliases are the same object as rootView, so a listener or refreshing flag set
        // through either one is seen through the other and through getRoot().
        this.swipeRefresh = rootView;
        this.swipeRefreshLayout = rootView;
        // These findViewById calls are not checked, so the layout must contain every one of these
        // ids or the matching field is null.
        this.collectionLayout = rootView.findViewById(R.id.collectionLayout);
        this.nameText = rootView.findViewById(R.id.nameText);
        this.scoreText = rootView.findViewById(R.id.scoreText);
        this.creditLimitText = rootView.findViewById(R.id.creditLimitText);
        this.applyBtn = rootView.findViewById(R.id.applyBtn);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDanaPohBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to resolve against and
        // the view is not attached. The caller must add getRoot() to a container or return it from
        // onCreateView.
        View root = inflater.inflate(R.layout.fragment_dana_poh, null, false);
        // The cast requires the layout's top element to be a SwipeRefreshLayout; any other root
        // type throws ClassCastException here.
        return new FragmentDanaPohBinding((SwipeRefreshLayout) root);
    }
}
