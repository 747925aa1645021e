/*
 * Adapts a ViewCompat.OnUnhandledKeyEventListenerCompat to the platform
 * View.OnUnhandledKeyEventListener by passing each view and key event straight to the wrapped
 * callback.
 */
package app.view.compat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat callback;
    public UnhandledKeyListener(ViewCompat.OnUnhandledKeyEventListenerCompat callback) {
        this.callback = callback;
    }
    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // The callback's result alone decides whether the key counts as consumed.
        return callback.onUnhandledKeyEvent(v, event);
    }
}
