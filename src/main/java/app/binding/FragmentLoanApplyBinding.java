package app.binding;

import android.view.View;

/**
 * A binding shared by several layouts: the home app bar (buttonView the bottom app bar, chipView
 * the bottom navigation) and the loan forms. The slots are plain views; readers cast them to the
 * type their layout holds.
 */
public final class FragmentLoanApplyBinding {
    public View root;
    public View amountView;
    public View buttonView;
    public View chipView;
    public View contentView;
    public View errorView;
    public View instalmentView;
    public View loadingView;
    public View priceView;
    public View tenureView;

    /** The home app bar: the bottom app bar and the bottom navigation inside it. */
    public FragmentLoanApplyBinding(View bottomAppBar, View bottomNavigation) {
        this.buttonView = bottomAppBar;
        this.chipView = bottomNavigation;
    }

    public View getRoot() {
        return root;
    }
}
