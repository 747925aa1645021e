/*
 * Controller for work that needs a connected network: it listens to the shared network state
 * tracker, claims specs whose required type is CONNECTED, and judges the state by Android release.
 */
package constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState flags = (NetworkState) obj;
        // From API 26 a connected network must also be validated, so a connected but unvalidated
        // network still blocks work; below 26 being connected is enough.
        if (Build.VERSION.SDK_INT >= 26) {
            if (flags.isConnected() && flags.isValidated()) {
                return false;
            }
            return true;
        } else if (!flags.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
