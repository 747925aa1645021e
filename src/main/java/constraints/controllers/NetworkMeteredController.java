/*
 * Controller for work that needs a metered network, fed by the shared network state tracker and
 * claiming specs whose required type is METERED.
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

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger2.tagOf("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState flags = (NetworkState) obj;
        // From API 26 work may run only on a connected, metered network. Earlier releases ignore
        // the metered flag and check connection alone, logging that at debug level on every
        // evaluation.
        if (Build.VERSION.SDK_INT >= 26) {
            if (flags.isConnected() && flags.isMetered()) {
                return false;
            }
            return true;
        }
        Logger2.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        if (!flags.isConnected()) {
            return true;
        }
        return false;
    }
}
