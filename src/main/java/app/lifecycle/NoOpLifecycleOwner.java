/*
 * Implements LifecycleOwner while declaring no members of its own.
 */
package app.lifecycle;

public final class NoOpLifecycleOwner implements LifecycleOwner {
}
