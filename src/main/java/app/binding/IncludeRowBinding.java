package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout FormBinding includes (its includeRow); callers use only its root.
 */
public final class IncludeRowBinding implements ViewBinding {

    @NonNull private final View rootView;

    private IncludeRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRowBinding bind(@NonNull View view) {
        return new IncludeRowBinding(view);
    }
}
