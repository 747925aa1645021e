/*
 * User-defined script function holding parameter names, body statements and the scope it was
 * defined in. A call creates a child of the defining scope and binds arguments, evaluated in the
 * caller's scope, to the parameters. It then runs the statements in order and returns the first
 * ReturnSignal's value, or UNDEFINED. copy duplicates both lists but shares the scope.
 */
package app.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public final class ScriptFunction extends FunctionValue {

   public binding.FilterItemBinding scope;
   public final ArrayList<String> parameterNames;
   public final ArrayList<ScriptValue> body;

   public ScriptFunction(ScriptFunction function) {
      super(function.name);
      this.parameterNames = new ArrayList<>(function.parameterNames.size());
      this.parameterNames.addAll(function.parameterNames);
      this.body = new ArrayList<>(function.body.size());
      this.body.addAll(function.body);
      this.scope = function.scope;
   }

   @Override public final ScriptValue invoke(binding.FilterItemBinding parentScope, List<ScriptValue> arguments) {
      // The child comes from the defining scope, not parentScope, so free names resolve where the
      // function was defined.
      binding.FilterItemBinding scope = this.scope.createChild();

      for (int i1 = 0; i1 < parameterNames.size(); i1++) {
         // Extra arguments are ignored and missing ones are bound to UNDEFINED. For example, two
         // parameters with one argument leave the second UNDEFINED.
         if (i1 < arguments.size()) {
            scope.assign(this.parameterNames.get(i1), parentScope.evaluate(arguments.get(i1)));
         } else {
            scope.assign(this.parameterNames.get(i1), ScriptValue.UNDEFINED);
         }
      }

      for (ScriptValue body : body) {
         ScriptValue result = scope.evaluate(body);
         if (result instanceof ContinueSignal) {
            result = scope.evaluate(body);
         }

         // Only a ReturnSignal ends the call early. Other results are discarded and the next
         // statement runs.
         if (result instanceof ReturnSignal) {
            return ((ReturnSignal) result).value;
         }
      }

      return ScriptValue.UNDEFINED;
   }

   public ScriptFunction(String name, List<ScriptValue> parameters, List<ScriptValue> statements, binding.FilterItemBinding scope) {
      super(name);
      this.parameterNames = new ArrayList<>();
      this.scope = scope;
      if (!parameters.isEmpty()) {
         for (ScriptValue parameter : parameters) {
            // Each parameter is stored by its string form.
            this.parameterNames.add(parameter.asString());
         }
      }

      // The statements are copied into a new list, so later changes to the caller's list do not
      // reach this function.
      this.body = new ArrayList<>(statements);
   }

   @Override public final ScriptValue copy() {
      return new ScriptFunction(this);
   }
}
