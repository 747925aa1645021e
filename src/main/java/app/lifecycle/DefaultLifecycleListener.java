/*
 * Extends LifecycleListener without adding methods, and its nested Callbacks interface is empty.
 */
package app.lifecycle;

public interface DefaultLifecycleListener extends LifecycleListener {

    public interface Callbacks {
    }
}
