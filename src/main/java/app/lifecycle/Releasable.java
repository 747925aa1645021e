/*
 * Declares one no-argument method, release, for implementers to define.
 */
package app.lifecycle;

public interface Releasable {
    void release();
}
