/*
 * Reports readiness from a rollout flag created with true when the class loads, and has nothing to
 * reset.
 */
package app.measurement.internal;

public final class RolloutFeatureFlag implements Resettable {
   public static final Flag ENABLED;


   public final boolean isReady() {
      return (boolean)ENABLED.get();
   }

   /**
    * Empty, because the class holds no instance state to clear.
    */
   public final void reset() {
   }

   static {
      FlagBuilder flagProvider = new FlagBuilder(FlagProvider.getUri());
      ENABLED = (Flag)flagProvider.createBoolean("measurement.client.firebase_feature_rollout.v1.enable", true);
   }
}
