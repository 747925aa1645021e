/*
 * Gives access to a boolean flag, created with true when the class loads, that governs
 * alphabetical checking of parameter names.
 */
package app.measurement.internal;

public final class ParamNameValidationFlag implements ParamValidationSource {
   public static final Flag ENABLED;

   @Override
   public final boolean isEnabled() {
      return (boolean)ENABLED.get();
   }

   static {
      FlagBuilder flagProvider = new FlagBuilder(FlagProvider.getUri());
      ENABLED = (Flag) flagProvider.createBoolean("measurement.sdk.collection.validate_param_names_alphabetical", true);
   }
}
