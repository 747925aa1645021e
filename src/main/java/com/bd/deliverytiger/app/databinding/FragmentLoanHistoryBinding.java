/*
 * Inflates fragment_loan_history, whose root must be a LinearLayout, and keeps its filter spinner,
 * history list and empty-state text as fields set once in the private constructor. It does not
 * implement ViewBinding and offers no bind(View); both inflate overloads lead to the
 * three-argument one.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;

/** Binding of the loan history screen (layout fragment_loan_history). */
public final class FragmentLoanHistoryBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Spinner loanFilterSpinner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    private FragmentLoanHistoryBinding(@NonNull LinearLayout root) {
        this.root = root;
        loanFilterSpinner = root.findViewById(R.id.loanFilterSpinner);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_loan_history, parent, attachToParent);
        // A root other than LinearLayout throws ClassCastException here; with attachToParent true
        // the parent is what gets cast.
        return new FragmentLoanHistoryBinding((LinearLayout) view);
    }
}
