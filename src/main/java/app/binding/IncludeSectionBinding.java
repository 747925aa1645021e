package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout FormBinding includes (its includeSection); callers use only its root.
 */
public final class IncludeSectionBinding implements ViewBinding {

    @NonNull private final View rootView;

    private IncludeSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSectionBinding bind(@NonNull View view) {
        return new IncludeSectionBinding(view);
    }
}
