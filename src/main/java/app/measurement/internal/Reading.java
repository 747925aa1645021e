/*
 * Small message with a count and a millisecond timestamp. Presence bit 1 is for the count and bit
 * 2 for the timestamp. Values change only through static setters that take the target message.
 * dispatch answers the runtime's numbered requests in the same layout as EventRecord.
 */
package app.measurement.internal;

public final class Reading extends GeneratedMessage<Reading, ReadingBuilder> implements MessageLiteOrBuilder {
   private static final Reading DEFAULT_INSTANCE = new Reading();
   private int bitField0;
   private int count;
   private long timestampMillis;

   public Reading() {
   }

   @Override
   public final Object dispatch(int method) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objectInfo = new Object[]{"", "", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfo);
      case 3:
         return new Reading();
      case 4:
         // The builder gets a null argument, which ReadingBuilder ignores.
         return new ReadingBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   /**
    * The cast assumes createBuilder on this default instance yields a ReadingBuilder.
    */
   public static ReadingBuilder newBuilder() {
      return (ReadingBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   static {
      GeneratedMessage.registerDefaultInstance(Reading.class, DEFAULT_INSTANCE);
   }

   public static Reading getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setCount(Reading reading, int count) {
      // The presence bit is set along with the value. For example, setCount(r, 0) still makes
      // hasCount true, which tells an explicit zero apart from unset.
      reading.bitField0 |= 1;
      reading.count = count;
   }

   public static void setTimestampMillis(Reading reading, long timestampMillis) {
      // Bit 2 is independent of bit 1, so setting the timestamp leaves hasCount as it was.
      reading.bitField0 |= 2;
      reading.timestampMillis = timestampMillis;
   }

   public final boolean hasCount() {
      return (bitField0 & 1) != 0;
   }

   public final int getCount() {
      return this.count;
   }

   public final boolean hasTimestampMillis() {
      return (bitField0 & 2) != 0;
   }

   public final long getTimestampMillis() {
      return this.timestampMillis;
   }
}
