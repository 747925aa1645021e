package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout FormBinding includes (its includePanel); callers use only its root.
 */
public final class IncludePanelBinding implements ViewBinding {

    @NonNull private final View rootView;

    private IncludePanelBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePanelBinding bind(@NonNull View view) {
        return new IncludePanelBinding(view);
    }
}
