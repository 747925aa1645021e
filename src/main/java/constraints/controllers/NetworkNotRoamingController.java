package constraints.controllers;

import android.content.Context;
import android.os.Build;

import logging.Logger2;
import app.cancel.NetworkType;
import app.threading.TaskExecutor;
import constraints.trackers.ChatSessionLauncher;
import work.constraints.NetworkFlags;
import work.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger2.tagOf("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(ChatSessionLauncher.getInstance(context, taskExecutor).networkTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkFlags flags = (NetworkFlags) obj;
        // From API 24 only a connected non-roaming network satisfies this; a roaming connection
        // stays constrained. Below API 24 any connection counts, logged on every check.
        if (Build.VERSION.SDK_INT >= 24) {
            if (flags.connected && flags.notRoaming) {
                return false;
            }
            return true;
        }
        Logger2.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
        if (!flags.connected) {
            return true;
        }
        return false;
    }
}
