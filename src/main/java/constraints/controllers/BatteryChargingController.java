package constraints.controllers;

import android.content.Context;

import app.threading.TaskExecutor;
import constraints.trackers.ChatSessionLauncher;
import work.model.WorkSpec;

public final class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super(ChatSessionLauncher.getInstance(context, taskExecutor).chargingTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.batteryCharging;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
