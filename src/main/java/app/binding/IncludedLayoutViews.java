package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout ScreenViews2 includes (its primaryView); callers use only its root.
 */
public final class IncludedLayoutViews implements ViewBinding {

    @NonNull private final View rootView;

    private IncludedLayoutViews(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutViews bind(@NonNull View view) {
        return new IncludedLayoutViews(view);
    }
}
