/*
 * Extension field map that freezes itself. Before freezing, it wraps the list value of every
 * repeated extension in an unmodifiable list, in both the array part and the overflow part, and
 * then delegates to the base freeze.
 */
package app.measurement.internal;

import app.util2.CommonUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableLazyMap extends LazyFieldMap {

   public ImmutableLazyMap(int initialCapacity) {
      super(initialCapacity);
   }

   @Override public final void makeImmutable() {
      // The wrapping is skipped once the map is immutable, so repeated calls never wrap a list a
      // second time.
      if (!immutable) {
         for (int i1 = 0; i1 < this.getArrayEntryCount(); i1++) {
            Map.Entry entry = this.getArrayEntry(i1);
            if (((ExtensionKey) entry.getKey()).isRepeated()) {
               entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
            }
         }

         // When the overflow map is empty, the loop runs over CommonUtils.sentinelB instead of the
         // map's own entry set.
         for (Map.Entry entry : this.overflowEntries.isEmpty() ? CommonUtils.sentinelB : this.overflowEntries.entrySet()) {
            if (((ExtensionKey) entry.getKey()).isRepeated()) {
               entry.setValue(Collections.unmodifiableList((List<?>) entry.getValue()));
            }
         }
      }

      super.makeImmutable();
   }
}
