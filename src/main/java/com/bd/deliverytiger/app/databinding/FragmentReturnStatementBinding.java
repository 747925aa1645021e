/*
 * Inflates fragment_return_statement and keeps its list, empty-state text and progress bar as
 * fields found once in the private constructor. As a ViewBinding its getRoot hands back that
 * inflated view; the three-argument inflate is the only factory.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of the return statement screen (layout fragment_return_statement). */
public final class FragmentReturnStatementBinding implements ViewBinding {

    @NonNull public final View root;
    public final RecyclerView recyclerview;
    public final TextView emptyView;
    public final ProgressBar progressBar;

    private FragmentReturnStatementBinding(@NonNull View root) {
        this.root = root;
        recyclerview = root.findViewById(R.id.recyclerview);
        emptyView = root.findViewById(R.id.emptyView);
        progressBar = root.findViewById(R.id.progressBar);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentReturnStatementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true makes LayoutInflater return the parent, so the binding then
        // wraps and searches the parent.
        return new FragmentReturnStatementBinding(inflater.inflate(R.layout.fragment_return_statement, parent, attachToParent));
    }
}
