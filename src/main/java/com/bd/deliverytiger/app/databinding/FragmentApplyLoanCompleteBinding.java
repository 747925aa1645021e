/*
 * Groups completion-screen views that the caller has already found, so the screen code reaches
 * them through one object; nothing here inflates a layout or looks a view up. The constructor only
 * stores each view, and getRoot returns the scroll view as the screen's root.
 */
package com.bd.deliverytiger.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the application-complete screen (layout fragment_apply_loan_complete), built by
 * ApplyLoanCompleteFragment from the views it looks up: the outcome's title, message and code in
 * applyLoanComplete1TV..3TV.
 */
public final class FragmentApplyLoanCompleteBinding {

    @NonNull public final NestedScrollView scrollView;
    @NonNull public final MaterialButton button;
    @NonNull public final TextView titleTV;
    @NonNull public final TextView messageTV;
    @NonNull public final TextView codeTV;
    @NonNull public final LinearLayout completeLayout;
    @NonNull public final LinearLayout infoLayout;
    @NonNull public final TextView introTV;
    @NonNull public final ConstraintLayout introLayout;

    /**
     * Every view is passed in by the caller, in this order; the annotations declare them non-null,
     * but the body stores them without checking.
     */
    public FragmentApplyLoanCompleteBinding(@NonNull NestedScrollView scrollView, @NonNull MaterialButton button,
            @NonNull TextView titleTV, @NonNull TextView messageTV, @NonNull TextView codeTV,
            @NonNull LinearLayout completeLayout, @NonNull LinearLayout infoLayout, @NonNull TextView introTV,
            @NonNull ConstraintLayout introLayout) {
        this.scrollView = scrollView;
        this.button = button;
        this.titleTV = titleTV;
        this.messageTV = messageTV;
        this.codeTV = codeTV;
        this.completeLayout = completeLayout;
        this.infoLayout = infoLayout;
        this.introTV = introTV;
        this.introLayout = introLayout;
    }

    /**
     * The class implements no ViewBinding interface, so this getRoot overrides nothing and callers
     * reach it through this type.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return scrollView;
    }
}
