/*
 * Inflates the online shop's home layout and finds its four text views, six menu buttons and
 * progress bar by id, once, when built. Unlike most bindings here it does not implement
 * ViewBinding, so getRoot is an ordinary method and the root is also a public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.bd.deliverytiger.app.R;

/**
 * Binding of the online shop's home (layout fragment_wellera): the shop's three figures, its menu
 * and the progress bar.
 */
public final class DialogConfirmAction2 {

    /**
     * Public and also returned by getRoot; both give the same NestedScrollView.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextView totalCountText;

    @NonNull
    public final TextView shopIdText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView shopNameText;

    /**
     * Field names drop the ids' common prefix: productsButton comes from welleraProductsBtn, and
     * likewise for the next five buttons and the progress bar.
     */
    @NonNull
    public final View productsButton;

    @NonNull
    public final View orderListButton;

    @NonNull
    public final View settingsButton;

    @NonNull
    public final View themesButton;

    @NonNull
    public final View customDomainButton;

    @NonNull
    public final View marketingButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Lookups run once; a missing id leaves its field null.
     */
    private DialogConfirmAction2(@NonNull NestedScrollView root) {
        this.root = root;
        totalCountText = root.findViewById(R.id.totalCountText);
        shopIdText = root.findViewById(R.id.shopIdText);
        balanceText = root.findViewById(R.id.balanceText);
        shopNameText = root.findViewById(R.id.shopNameText);
        productsButton = root.findViewById(R.id.welleraProductsBtn);
        orderListButton = root.findViewById(R.id.welleraOrderListBtn);
        settingsButton = root.findViewById(R.id.welleraSettingsBtn);
        themesButton = root.findViewById(R.id.welleraThemesBtn);
        customDomainButton = root.findViewById(R.id.welleraCustomDomainBtn);
        marketingButton = root.findViewById(R.id.welleraMarketingBtn);
        progressBar = root.findViewById(R.id.welleraProgressBar);
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DialogConfirmAction2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the cast below applies to the layout's root; the parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.fragment_wellera, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // Throws ClassCastException if the layout's root is not a NestedScrollView.
        return new DialogConfirmAction2((NestedScrollView) view);
    }
}
