/*
 * Script built-in whose constructor picks its behavior. The no-argument form, named "unmonitored",
 * returns itself when called. The two-argument form, named "getVersion", ignores its arguments and
 * returns the number 0.0.
 */
package app.measurement.internal;

import java.util.List;

public final class UnmonitoredFunction extends FunctionValue {
   public final int mode;

   public UnmonitoredFunction() {
      super("unmonitored");
      this.mode = 0;
   }

   @Override
   public final ScriptValue invoke(binding.FilterItemBinding context, List arguments) {
      switch (this.mode) {
         case 0:
            return this;
         default:
            return new NumberValue(0.0);
      }
   }

   public UnmonitoredFunction(ScriptRuntime scope, String name) {
      super("getVersion");
      this.mode = 1;
   }
}
