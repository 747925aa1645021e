/*
 * Declares the binding for a summary card whose seven TextViews are exposed as final fields.
 * SummaryBindingImpl supplies them by slot and reports no observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding{

public final TextView keyLabel1;

public final TextView orderCodeView;

public final TextView keyLabel2;

public final TextView collectedView;

public final TextView keyLabel3;

public final TextView totalChargeView;

public final TextView netAmountView;

public SummaryBinding(Object bindingComponent, View root, TextView keyLabel1, TextView orderCodeView,
        TextView keyLabel2, TextView collectedView, TextView keyLabel3, TextView totalChargeView,
        TextView netAmountView)
{
    // Zero observable local fields, so no property change triggers a rebind.
    super(bindingComponent, root, 0);
    this.keyLabel1 = keyLabel1;
    this.orderCodeView = orderCodeView;
    this.keyLabel2 = keyLabel2;
    this.collectedView = collectedView;
    this.keyLabel3 = keyLabel3;
    this.totalChargeView = totalChargeView;
    this.netAmountView = netAmountView;
}

}
