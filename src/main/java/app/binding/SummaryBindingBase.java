/*
 * Abstract data-binding base that stores five TextViews of an order summary layout. Subclasses
 * find the views and pass them by position; the base only keeps them and registers with
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VARIANT;

    @NonNull
    public final TextView customerNameLabel;
    @NonNull
    public final TextView orderIdLabel;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView referenceLabel;
    @NonNull
    public final TextView statusLabel;

    static {
        DEFAULT_VARIANT = 0;
    }

    public SummaryBindingBase(final Object bindingComponent, @NonNull final View root,
                              @NonNull final TextView customerName, @NonNull final TextView customerPhone,
                              @NonNull final TextView orderId, @NonNull final TextView reference, @NonNull final TextView status) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);

        this.customerNameLabel = customerName;
        // The parameter names do not match the field names: customerPhone is stored as phoneLabel,
        // and each other parameter gets a Label suffix.
        this.phoneLabel = customerPhone;
        this.orderIdLabel = orderId;
        this.referenceLabel = reference;
        this.statusLabel = status;
    }
}
