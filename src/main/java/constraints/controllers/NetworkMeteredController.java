package constraints.controllers;

import android.content.Context;
import android.os.Build;

import logging.Logger2;
import app.cancel.NetworkType;
import app.threading.TaskExecutor;
import constraints.trackers.ChatSessionLauncher;
import work.constraints.NetworkFlags;
import work.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger2.tagOf("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(ChatSessionLauncher.getInstance(context, taskExecutor).networkTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkFlags flags = (NetworkFlags) obj;
        // From API 26 only a connected metered network satisfies this; an unmetered connection
        // stays constrained. Below API 26 any connection counts, logged on every check.
        if (Build.VERSION.SDK_INT >= 26) {
            if (flags.connected && flags.metered) {
                return false;
            }
            return true;
        }
        Logger2.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        if (!flags.connected) {
            return true;
        }
        return false;
    }
}
