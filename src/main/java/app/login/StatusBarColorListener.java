/*
 * Back-stack listener that runs after each change to LoginActivity's fragment back stack. It looks
 * up the fragment currently in loginActivityContainer and sets the window's status bar colour from
 * it.
 */
package app.login;

import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.login.LoginActivity;
import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment;

public final class StatusBarColorListener implements FragmentManager.OnBackStackChangedListener {

    public final LoginActivity activity;

    public StatusBarColorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        LoginActivity loginActivity = this.activity;
        int unusedFlag = LoginActivity.companionFlag;
        // The order tracking screen uses the dark status bar, every other screen the blurred one
        if (loginActivity.getSupportFragmentManager().findFragmentById(R.id.loginActivityContainer) instanceof OrderTrackingFragment) {
            // Null-checked, so without a window the colour stays as it was.
            Window window = loginActivity.getWindow();
            if (window != null)
                window.setStatusBarColor(ContextCompat.getColor(loginActivity, R.color.colorPrimaryDark));
        } else {
            Window window = loginActivity.getWindow();
            if (window != null)
                window.setStatusBarColor(ContextCompat.getColor(loginActivity, R.color.blur));
        }
    }

}
