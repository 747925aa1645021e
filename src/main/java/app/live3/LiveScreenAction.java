/*
 * Routes an ActionView action by mode. Mode 0 passes the back action to
 * LiveHomeActivity.handleBack, and any other mode finishes a LiveScheduleActivity; both report the
 * action as handled.
 */
package app.live3;

import android.app.Activity;

import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity;
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleActivity;

import base.BaseActivity;

import widget.ActionView;

public final class LiveScreenAction implements ActionView.OnActionListener {
    public final int mode;
    /**
     * Its runtime type must match the mode, LiveHomeActivity for 0 and LiveScheduleActivity
     * otherwise, or the cast in onAction throws ClassCastException.
     */
    public final BaseActivity target;

    public LiveScreenAction(BaseActivity liveHomeActivity, int i) {
        this.mode = i;
        this.target = liveHomeActivity;
    }

    @Override
    public final boolean onAction() {
        switch (this.mode) {
            case 0:
                LiveHomeActivity.handleBack((LiveHomeActivity) this.target);
                return true;
            default:
                Activity activity = (LiveScheduleActivity) this.target;
                int i = LiveScheduleActivity.defaultValue;
                activity.finish();
                return true;
        }
    }
}
