package app.callbacks;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.live4.LiveScheduleObserver;

import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment;

/**
 * The three-argument observer of a screen's answer: what it holds beside the screen (a dialog),
 * the screen and the kind. Kind 19: the live schedule's cover upload answered; the progress
 * dialog closes and the schedule observer's result mode shows the outcome.
 */
public final class CallbackDispatcher implements Observer<Object> {
    public final Object held;
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object held, Object target, int kind) {
        this.held = held;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 19:
                ((Dialog) held).dismiss();
                new LiveScheduleObserver((LiveScheduleFragment) target, 2).onChanged(value);
                break;
            default:
                break;
        }
    }
}
