/*
 * Controller for work that needs a network that is not roaming, using the shared network state
 * tracker and claiming specs whose required type is NOT_ROAMING.
 */
package constraints.controllers;

import android.content.Context;
import android.os.Build;

import logging.Logger2;
import androidx.work.NetworkType;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = Logger2.tagOf("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState flags = (NetworkState) obj;
        // From API 24 work runs only when connected and not roaming. Earlier releases check
        // connection alone and log that limitation at debug level on every evaluation.
        if (Build.VERSION.SDK_INT >= 24) {
            if (flags.isConnected() && flags.isNotRoaming()) {
                return false;
            }
            return true;
        }
        Logger2.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
        if (!flags.isConnected()) {
            return true;
        }
        return false;
    }
}
