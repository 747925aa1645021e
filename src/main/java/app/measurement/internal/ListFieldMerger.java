/*
 * Freezes and merges list fields that it reads and writes at raw offsets through MemoryAccess.
 */
package app.measurement.internal;

import java.util.List;

public final class ListFieldMerger extends FieldMerger {
   @Override public final void makeImmutableAt(Object message, long offset) {
      ((ProtoList<?>) MemoryAccess.getObject(message, offset)).makeImmutable();
   }

   @Override public final <E> void mergeListsAt(Object message, Object other, long offset) {
      ProtoList<E> self = ((ProtoList) MemoryAccess.getObject(message, offset));
      List<E> others  = ((ProtoList) MemoryAccess.getObject(other, offset));
      int size  = self.size();
      int size1 = others.size();
      // When both lists are non-empty, the other list is appended, with an unmodifiable target
      // first copied to hold both. For example, sizes 2 and 3 give a copy of capacity 5. An empty
      // target takes the other message's list object itself, so the two share it.
      if (size > 0 && size1 > 0) {
         if (!self.isModifiable()) {
            self = self.mutableCopyWithCapacity(size1 + size);
         }
         self.addAll(others);
      }
      MemoryAccess.putObject(message, offset, (size > 0) ? self : others);
   }
}
