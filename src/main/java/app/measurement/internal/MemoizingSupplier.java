/*
 * Serializable memoizing supplier. It uses the same double-checked caching as LazySupplier but
 * keeps its delegate. The cache fields are transient, so a deserialized copy starts uninitialized
 * and calls the delegate again on its first get.
 */
package app.measurement.internal;

import java.io.Serializable;

public final class MemoizingSupplier<T> implements Serializable, ResultSupplier<T> {

   public final ResultSupplier<T> delegate;
   public transient volatile boolean initialized;
   public transient T value;

   public MemoizingSupplier(ResultSupplier<T> delegate) {
      this.delegate = delegate;
   }

   @Override public final T get() {
      if (!this.initialized) {
         synchronized (this) {
            if (!this.initialized) {
               T result = this.delegate.get();
               this.value = result;
               // The volatile flag is written after value, so an unlocked reader that sees true
               // also sees the value.
               this.initialized = true;
               return result;
            }
         }
      }

      return this.value;
   }

   @Override public final String toString() {
      Object description;
      // A cached value of 5 gives "Suppliers.memoize(<supplier that returned 5>)". Before the
      // first get, the delegate's own text appears inside the parentheses.
      if (this.initialized) {
         String valueText = String.valueOf(this.value);
         int valueLength = valueText.length();
         StringBuilder valueBuilder = new StringBuilder(valueLength + 25);
         description = text.AppendFormatter.concat(valueBuilder, "<supplier that returned ", valueText, ">");
      } else {
         description = this.delegate;
      }

      String descriptionText = String.valueOf(description);
      int descriptionLength = descriptionText.length();
      // The 19 extra characters cover "Suppliers.memoize(" (18) plus ")".
      StringBuilder resultBuilder = new StringBuilder(descriptionLength + 19);
      return text.AppendFormatter.concat(resultBuilder, "Suppliers.memoize(", descriptionText, ")");
   }
}
