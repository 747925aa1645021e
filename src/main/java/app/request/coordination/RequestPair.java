/*
 * Runs a primary and a fallback Glide request as one Request. begin starts only the first child,
 * and the second child is started only when the first reports failure. Each child's progress is
 * kept as a state code in firstState or secondState, always read and written under the shared
 * lock, and queries such as isRunning or isComplete combine the two codes. Child callbacks pass
 * through the pair to an optional parent coordinator, which is asked about the pair itself rather
 * than about a child.
 */
package app.request.coordination;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public final class RequestPair implements RequestCoordinator, Request {
    // First request, tried before the second
    public volatile Request first;
    // Second request, served as backup
    public volatile Request second;

    // The state of the two requests.
    public int firstState = CLEARED;
    public int secondState = CLEARED;
    /**
     * Every state read and write synchronizes on this caller-supplied object.
     */
    public final Object lock;
    /**
     * Parent coordinator, may be null; when null the pair grants every permission itself and is
     * its own root.
     */
    public final RequestCoordinator coordinator;
    /** The request has not been started or has been stopped by calling {@link #clear()}. */
    private static final int CLEARED = 3;
    /** The request is running but paused. */
    private static final int PAUSED = 2;
    /** The request is running. */
    private static final int BEGIN = 1;
    /** The request has completed successfully. */
    private static final int SUCCESS = 4;
    /** The request has failed. */
    private static final int FAILED = 5;

    public RequestPair(Object lock, RequestCoordinator coordinator) {
        this.lock = lock;
        this.coordinator = coordinator;
    }

    @Override
    public void begin() {
        synchronized (lock) {
            // Any state other than BEGIN, including SUCCESS or FAILED, restarts first; second is
            // never started here, only from onRequestFailed.
            if (firstState != BEGIN) {
                firstState = BEGIN;
                first.begin();
            }
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // Only a child that is currently running is paused, so a cleared or finished child
            // keeps its state.
            if (firstState == BEGIN) {
                firstState = PAUSED;
                first.pause();
            }
            if (secondState == BEGIN) {
                secondState = PAUSED;
                second.pause();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            // first must be assigned before clear or begin, since both dereference it; second is
            // cleared only if it ever left CLEARED.
            firstState = CLEARED;
            first.clear();
            if (secondState != CLEARED) {
                secondState = CLEARED;
                second.clear();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return firstState == BEGIN || secondState == BEGIN;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return firstState == SUCCESS || secondState == SUCCESS;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            // Both children must be CLEARED, so a pair whose first has succeeded reports false.
            return firstState == CLEARED && secondState == CLEARED;
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        // Only another RequestPair can match, position by position, and this check runs without
        // the lock.
        if (request instanceof RequestPair) {
            RequestPair otherRequest = (RequestPair) request;
            return first.isEquivalentTo(otherRequest.first)
                    && second.isEquivalentTo(otherRequest.second);
        }
        return false;
    }

    // Coordinator.

    @Override
    public boolean canSetImage(Request request) {
        synchronized (lock) {
            // The parent is asked about the pair, then the child must be the active one under
            // matchesActiveRequest.
            return (coordinator == null || coordinator.canSetImage(this)) && matchesActiveRequest(
                    request);
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            return (coordinator == null || coordinator.canNotifyStatusChanged(this))
                    && matchesActiveRequest(request);
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            return (coordinator == null || coordinator.canNotifyCleared(this))
                    && matchesActiveRequest(request);
        }
    }


    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return first.isAnyResourceSet() || second.isAnyResourceSet();
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            // A request matching neither child marks no state but still reports success to the
            // parent.
            if (request.equals(first)) {
                firstState = SUCCESS;
            } else if (request.equals(second)) {
                secondState = SUCCESS;
            }
            if (coordinator != null) {
                coordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // Any request other than second counts as the first failing: the pair switches to
            // second and returns without telling the parent, so only a failure of second
            // propagates.
            if (!request.equals(second)) {
                firstState = FAILED;
                // If the first fails, start the second one.
                if (secondState != BEGIN) {
                    secondState = BEGIN;
                    second.begin();
                }
                return;
            }
            secondState = FAILED;
            if (coordinator != null) {
                coordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            // Walks up the parent chain until a coordinator with no parent answers.
            return coordinator != null ? coordinator.getRoot() : this;
        }
    }

    /**
     * first always matches; second matches only after first has FAILED, e.g. firstState BEGIN and
     * request == second gives false. No lock is taken here, so callers hold it.
     */
    public boolean matchesActiveRequest(Request request) {
        return request.equals(first) || (firstState == FAILED && request.equals(second));
    }
}
