/*
 * Controller for the charging constraint: it listens to the shared charging tracker, claims work
 * specs that require charging, and reports constrained whenever the tracked value is false.
 */
package constraints.controllers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

public final class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public final boolean isConstrained(Object obj) {
        // Only reached with a non-null value, because notifyListener handles null before calling
        // this; true (charging) yields false.
        return !((Boolean) obj).booleanValue();
    }
}
