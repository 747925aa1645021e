/*
 * Base for strategies that act on a list field found at a raw memory offset inside a message,
 * either freezing it or merging another message's list into it.
 */
package app.measurement.internal;

public abstract  class FieldMerger {
   public static final ListMerger LITE_MERGER = new ListMerger();
   public static final ListFieldMerger LIST_MERGER = new ListFieldMerger();
   public abstract void makeImmutableAt(Object message, long offset);

   public abstract <L> void mergeListsAt(Object message, Object other, long offset);

}
