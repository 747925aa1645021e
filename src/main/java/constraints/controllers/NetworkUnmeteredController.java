/*
 * Controller for work that needs an unmetered network, using the shared network state tracker;
 * specs qualify by their required network type.
 */
package constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED specs are claimed only on API 30 and up; on older releases they do
        // not match here.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState flags = (NetworkState) obj;
        // There is no release check here: work is blocked unless connected and not metered, so a
        // connected metered network returns true.
        if (!flags.isConnected() || flags.isMetered()) {
            return true;
        }
        return false;
    }
}
