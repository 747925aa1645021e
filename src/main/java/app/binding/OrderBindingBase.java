/*
 * Abstract data-binding base that stores six TextViews of a layout. Subclasses find the views and
 * pass them in; the base keeps them in public final fields and adds no behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderBindingBase extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below. Nothing in this class reads it.
     */
    public static final int DEFAULT_VARIANT;

    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;

    static {
        DEFAULT_VARIANT = 0;
    }

    public OrderBindingBase(final Object bindingComponent, @NonNull final View root,
                            @NonNull final TextView labelOne, @NonNull final TextView labelTwo,
                            @NonNull final TextView labelThree, @NonNull final TextView labelFour,
                            @NonNull final TextView labelFive, @NonNull final TextView labelSix) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so it
        // allocates no field listeners.
        super(bindingComponent, root, 0);

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
