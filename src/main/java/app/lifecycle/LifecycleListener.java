/*
 * These are the three callbacks that LifecycleListenerRegistry sends on to each registered
 * listener.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onStop();

    void onStart();

    void onDestroy();
}
