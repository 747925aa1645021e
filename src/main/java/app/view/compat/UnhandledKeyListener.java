package app.view.compat;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final ViewSupport.UnhandledKeyCallback callback;
    public UnhandledKeyListener(ViewSupport.UnhandledKeyCallback callback) {
        this.callback = callback;
    }
    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // The view and event are not passed on. The callback's result alone decides whether the
        // key counts as consumed.
        return callback.onUnhandledKey();
    }
}
