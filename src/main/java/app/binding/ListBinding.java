/*
 * Declares the data-binding class for the bill-pay list screen. It exposes the list, loading bar,
 * empty-state text, totals and pay button as final fields and leaves the binding logic to
 * ListBindingImpl, which supplies the views by slot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListBinding extends ViewDataBinding{

/**
 * Passed to ViewDataBinding as the count of observable local fields; zero means no field is
 * watched for changes.
 */
public static final int sViewBindingVariant = 0;

public final LinearLayout listContainer;

public final TextView emptyText;

public final MaterialButton payButton;

public final ProgressBar loadingBar;

public final RecyclerView recyclerView;

public final TextView totalAmountText;

public final TextView totalCountText;

public ListBinding(Object bindingComponent, View root, LinearLayout listContainer, TextView emptyText,
        MaterialButton payButton, ProgressBar loadingBar, RecyclerView recyclerView, TextView totalAmountText,
        TextView totalCountText)
{
    super(bindingComponent, root, sViewBindingVariant);
    this.listContainer = listContainer;
    this.emptyText = emptyText;
    this.payButton = payButton;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.totalAmountText = totalAmountText;
    this.totalCountText = totalCountText;
}

/**
 * Inflates bill pay's list (fragment_service_bill_pay) with no parent; the mapper binds it through
 * ListBindingImpl.
 */
public static ListBinding inflate(LayoutInflater inflater) {
    // The cast holds only if the data-binding mapper creates a ListBinding subclass for this
    // layout id; otherwise it throws ClassCastException here.
    return (ListBinding) ViewDataBinding.inflateInternal(inflater,
            com.bd.deliverytiger.app.R.layout.fragment_service_bill_pay, null, false, null);
}

}
