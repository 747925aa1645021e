package constraints.controllers;

import android.content.Context;
import android.os.Build;

import app.cancel.NetworkType;
import app.threading.TaskExecutor;
import constraints.trackers.ChatSessionLauncher;
import work.constraints.NetworkFlags;
import work.model.WorkSpec;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(ChatSessionLauncher.getInstance(context, taskExecutor).networkTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkFlags flags = (NetworkFlags) obj;
        // From API 26 the network must also be validated; below that any connection counts.
        // Example: connected but unvalidated on API 28 stays constrained.
        if (Build.VERSION.SDK_INT >= 26) {
            if (flags.connected && flags.validated) {
                return false;
            }
            return true;
        } else if (!flags.connected) {
            return true;
        } else {
            return false;
        }
    }
}
