/*
 * Base for constraint controllers that sit between a ConstraintTracker and a
 * WorkConstraintsTracker. updateWorkSpecs keeps the ids of work specs the subclass claims,
 * registers with the tracker while any remain and detaches when none do, then pushes the cached
 * state. The tracker delivers new values through onConstraintChanged, which caches and pushes them
 * the same way. notifyListener turns a value into either an unmet call for every held id or a met
 * call for the ids the WorkConstraintsTracker allows.
 */
package constraints.controllers;

import java.util.ArrayList;
import java.util.Iterator;

import logging.Logger2;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import work.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {
    /**
     * Refilled from scratch on every updateWorkSpecs call, so it holds only ids matched by the
     * latest set of specs.
     */
    public final ArrayList workSpecIds = new ArrayList();
    /**
     * Must be a WorkConstraintsTracker, because notifyListener casts it; while it is null nothing
     * is reported.
     */
    public ConstraintListener listener;
    /**
     * Null until the tracker delivers its first value; notifyListener treats null as constrained.
     */
    public T state;
    public ConstraintTracker<T> tracker;

    public interface ConstraintListener {
    }

    public abstract boolean isConstrained(T t);

    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    public ConstraintController(ConstraintTracker<T> constraintTracker) {
        this.tracker = constraintTracker;
    }

    @Override
    public final void onConstraintChanged(T t) {
        this.state = t;
        notifyListener(this.listener, t);
    }

    public final void updateWorkSpecs(Iterable<WorkSpec> iterable) {
        this.workSpecIds.clear();
        for (WorkSpec next : iterable) {
            // Example: for specs A (requires this constraint) and B (does not), the list ends as
            // [A] and the controller stays registered.
            if (matchesWorkSpec(next)) {
                this.workSpecIds.add(next.id);
            }
        }
        if (this.workSpecIds.isEmpty()) {
            // After detaching, the notification below sends nothing, since notifyListener returns
            // early on an empty list.
            this.tracker.removeListener(this);
        } else {
                // add returns false when already registered, so the initial push happens only on
                // first registration. The first listener overall also computes the initial state
                // and starts tracking.
                    // On first registration the listener hears this state here and again below.
            this.tracker.addListener(this);
        }
        ConstraintListener constraintListener = this.listener;
        notifyListener(constraintListener, this.state);
    }

    public final void notifyListener(ConstraintListener constraintListener, T t) {
        if (!this.workSpecIds.isEmpty() && constraintListener != null) {
            // A null value, meaning no reading yet, is handled like a constrained one, so work is
            // reported unmet until a real state arrives.
            if (t == null || isConstrained(t)) {
                ArrayList arrayList = this.workSpecIds;
                WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) constraintListener;
                // The callback runs while holding the WorkConstraintsTracker's lock, the same lock
                // the met path below takes.
                synchronized (workConstraintsTracker.lock) {
                    work.constraints.ConstraintListener callback = workConstraintsTracker.listener;
                    if (callback != null) {
                        callback.onConstraintsUnmet(arrayList);
                    }
                }
                return;
            }
            ArrayList arrayList2 = this.workSpecIds;
            WorkConstraintsTracker workConstraintsTracker2 = (WorkConstraintsTracker) constraintListener;
            synchronized (workConstraintsTracker2.lock) {
                ArrayList arrayList3 = new ArrayList();
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // Ids the WorkConstraintsTracker does not allow are dropped, so the met list
                    // can be shorter than workSpecIds.
                    if (workConstraintsTracker2.isWorkAllowed(str)) {
                        Logger2.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", new Object[]{str}));
                        arrayList3.add(str);
                    }
                }
                work.constraints.ConstraintListener callback2 = workConstraintsTracker2.listener;
                if (callback2 != null) {
                    callback2.onConstraintsMet(arrayList3);
                }
            }
        }
    }
}
