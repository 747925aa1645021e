/*
 * Window-insets handler for a DrawerLayout. It passes the insets to the layout's children, flags
 * whether a top inset exists, and returns the insets consumed.
 */
package drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout layout = (DrawerLayout) v;
        int inset = insets.getSystemWindowInsetTop();
        boolean hasInset = inset > 0;
        layout.setChildInsets(insets, hasInset);
        // setWillNotDraw(true) is chosen only when there is no top inset and no background.
        layout.setWillNotDraw(!hasInset && layout.getBackground() == null);
        layout.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
