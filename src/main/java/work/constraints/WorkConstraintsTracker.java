/*
 * Decides whether scheduled work may run by holding seven constraint controllers and registering
 * itself as their listener. replaceWorkSpecs detaches, refills and reattaches the controllers, and
 * resetTracking clears their tracked IDs. isWorkAllowed checks their current states for one ID.
 * All three methods hold the same lock, so they never interleave.
 */
package work.constraints;

import android.content.Context;

import constraints.controllers.BatteryChargingController;
import constraints.controllers.BatteryStorageNotLowController;
import constraints.controllers.ConstraintController;
import constraints.controllers.NetworkConnectedController;
import constraints.controllers.NetworkMeteredController;
import constraints.controllers.NetworkNotRoamingController;
import constraints.controllers.NetworkUnmeteredController;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import logging.Logger2;

import androidx.work.impl.model.WorkSpec;

public final class WorkConstraintsTracker implements ConstraintController.ConstraintListener {
    /**
     * Guards controller listeners, tracked IDs and state reads across the three public methods.
     */
    public final Object lock;
    public final ConstraintListener listener;
    /**
     * Order matters only for isWorkAllowed, which stops at and logs the first constraining
     * controller; BatteryStorageNotLowController appears twice, with arguments 0 and 1.
     */
    public final ConstraintController<?>[] controllers;

    public static final String TAG = Logger2.createTag("WorkConstraintsTracker");

    public WorkConstraintsTracker(
            final Context context,
            final TaskExecutor taskExecutor,
            final ConstraintListener listener
    ) {
        super();

        // Controllers receive only the application context, so this class never stores the context
        // passed in.
        final Context appContext = context.getApplicationContext();

        this.listener = listener;

        this.controllers = new ConstraintController[] {
                new BatteryStorageNotLowController(appContext, taskExecutor, 0),
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryStorageNotLowController(appContext, taskExecutor, 1),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
        };

        this.lock = new Object();
    }

    /**
     * Replaces the current set of {@link WorkSpec}s for scheduling.
     *
     * @param workSpecs The new set of {@link WorkSpec}s
     */

    public final void replaceWorkSpecs(final Iterable<WorkSpec> workSpecs) {
        synchronized (this.lock) {
            // The first pass detaches every attached controller, passing null as the listener. The
            // second refills each controller's specs. The third attaches this tracker and calls
            // notifyListener with each controller's current state, only after every controller
            // holds its new specs.
            for (ConstraintController controller : this.controllers)
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.notifyListener(null, controller.state);
                }

            for (ConstraintController<?> controller : this.controllers)
                controller.updateWorkSpecs(workSpecs);

            for (ConstraintController controller : this.controllers)
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.notifyListener(this, controller.state);
                }
        }
    }

    /**
     * Clears the tracked work and stops listening to constraint changes.
     */

    public final void resetTracking() {
        synchronized (this.lock) {
            // Controllers with no tracked IDs are skipped, so a second call does nothing; the
            // listener field is left as it is.
            for (ConstraintController controller : controllers)
                if (!controller.workSpecIds.isEmpty()) {
                    controller.workSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
        }
    }

    /**
     * Returns false at the first controller whose state is non-null, that reports the work
     * constrained, and that tracks this ID. Returns true when none match, including when every state is
     * null.
     */
    public final boolean isWorkAllowed(final String workSpecId) {
        synchronized (this.lock) {
            for (final ConstraintController controller : this.controllers) {
                // State is read once, so the null check and isConstrained see the same value. If
                // only one controller has a non-null constrained state and it tracks "a", the call
                // returns false for "a" and true for "b".
                final Object state = controller.state;
                final boolean result = state != null
                        && controller.isConstrained(state)
                        && controller.workSpecIds.contains(workSpecId);

                if (result) {
                    Logger2.get().debug(
                            TAG,
                            String.format(
                                    "Work %s constrained by %s",
                                    workSpecId,
                                    controller.getClass().getSimpleName()
                            )
                    );
                    return false;
                }
            }

            return true;
        }
    }
}
