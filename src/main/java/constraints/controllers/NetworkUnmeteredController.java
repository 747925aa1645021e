package constraints.controllers;

import android.content.Context;
import android.os.Build;

import app.cancel.NetworkType;
import app.threading.TaskExecutor;
import constraints.trackers.ChatSessionLauncher;
import work.constraints.NetworkFlags;
import work.model.WorkSpec;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(ChatSessionLauncher.getInstance(context, taskExecutor).networkTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.networkType;
        // TEMPORARILY_UNMETERED specs match here only on API 30 and above.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkFlags flags = (NetworkFlags) obj;
        // Same test on every API level: connected and not metered.
        if (!flags.connected || flags.metered) {
            return true;
        }
        return false;
    }
}
