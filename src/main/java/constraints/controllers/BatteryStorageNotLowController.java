/*
 * One controller class covers two Boolean constraints, chosen by the int given to the constructor.
 * The constructor takes the storage tracker only when that value is 1 and the battery tracker
 * otherwise. matchesWorkSpec checks the battery requirement for 0 and the storage requirement for
 * every other value. For both constraints a false tracker value counts as constrained.
 */
package constraints.controllers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

public final class BatteryStorageNotLowController extends ConstraintController {
    // 0 tracks battery-not-low, any other value tracks storage-not-low
    public final int type;

    public BatteryStorageNotLowController(Context context, TaskExecutor taskExecutor, int i) {
        // The tracker has to be passed to super before type can be assigned, so the choice reads
        // the parameter rather than the field.
        super(i != 1 ? Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker() : Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker());
        this.type = i;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        switch (this.type) {
            case 0:
                return workSpec.constraints.requiresBatteryNotLow();
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (this.type) {
            case 0:
                return invert((Boolean) obj);
            default:
                return invert((Boolean) obj);
        }
    }

    /**
     * Both branches unbox the same way and the result is the negation, so true gives false (not
     * constrained).
     */
    public final boolean invert(Boolean bool) {
        boolean booleanValue;
        switch (this.type) {
            case 0:
                booleanValue = bool.booleanValue();
                break;
            default:
                booleanValue = bool.booleanValue();
                break;
        }
        return !booleanValue;
    }
}
