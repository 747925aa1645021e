/*
 * Passes zero to ViewDataBinding as the number of observable fields, for subclasses that bind
 * none.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
