/*
 * Inflates fragment_draro_vio and holds its pager, progress bar and two buttons as fields. Unlike
 * several sibling bindings it does not implement ViewBinding and has no bind(View), so inflate is
 * the only way in. The layout's root must be a FrameLayout.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/** Binding of the loan questions screen (layout fragment_draro_vio). */
public final class FragmentDraroVioBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton submitBtn;

    @NonNull
    public final MaterialButton applyLoanBtn;

    private FragmentDraroVioBinding(@NonNull FrameLayout root) {
        this.root = root;
        viewPager = root.findViewById(R.id.viewPager);
        progressBar = root.findViewById(R.id.progressBar);
        submitBtn = root.findViewById(R.id.submitBtn);
        applyLoanBtn = root.findViewById(R.id.applyLoanBtn);
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDraroVioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDraroVioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_draro_vio, parent, attachToParent);
        // The cast throws ClassCastException if the inflated root is not a FrameLayout; with
        // attachToParent true LayoutInflater returns the parent instead, so the parent must then
        // be a FrameLayout.
        return new FragmentDraroVioBinding((FrameLayout) view);
    }
}
