/*
 * Single-method value source that the memoizing suppliers wrap and cache.
 */
package app.measurement.internal;

public interface ResultSupplier<T> {
      T get();
   }
