/*
 * Readiness check plus a reset hook. RolloutFeatureFlag answers readiness from a flag.
 */
package app.measurement.internal;

public interface Resettable {
   boolean isReady();
   void reset();
}
