/*
 * Inflates fragment_galta_tor and keeps its list, empty-state text and progress bar as fields,
 * looked up once in the private constructor. It implements ViewBinding, so getRoot returns the
 * inflated view; the three-argument inflate is its only factory.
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

/** Binding of the collection history screen (layout fragment_galta_tor). */
public final class FragmentGaltaTorBinding implements ViewBinding {

    @NonNull public final View root;
    public final RecyclerView recyclerview;
    public final TextView emptyView;
    public final ProgressBar progressBar;

    private FragmentGaltaTorBinding(@NonNull View root) {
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
    public static FragmentGaltaTorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true LayoutInflater returns the parent, so root and the lookups then
        // refer to the parent's subtree.
        return new FragmentGaltaTorBinding(inflater.inflate(R.layout.fragment_galta_tor, parent, attachToParent));
    }
}
