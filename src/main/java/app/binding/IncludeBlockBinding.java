package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout FormBinding includes (its includeBlock); callers use only its root.
 */
public final class IncludeBlockBinding implements ViewBinding {

    @NonNull private final View rootView;

    private IncludeBlockBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBlockBinding bind(@NonNull View view) {
        return new IncludeBlockBinding(view);
    }
}
