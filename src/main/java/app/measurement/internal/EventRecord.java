/*
 * Message holding one event value: a name, an origin, a type code, a double or boolean value, and
 * nested EventRecord items. dispatch answers the message runtime's numbered requests. Presence
 * bits in bitField0 back the has* checks. A single shared default instance is created and
 * registered when the class loads.
 */
package app.measurement.internal;

import java.util.List;

public final class EventRecord extends GeneratedMessage<EventRecord, EventRecordBuilder> implements MessageLiteOrBuilder {
   private static final EventRecord DEFAULT_INSTANCE = new EventRecord();
   private boolean boolValue;
   private int bitField0;
   private int type;
   private double doubleValue;
   private ProtoList<EventRecord> items;
   private String name;
   private String origin;

   public EventRecord() {
      // A new record starts with the shared empty list and empty strings, so no getter returns
      // null on a fresh record.
      this.items = (ProtoList<EventRecord>) (ProtoList) EmptyProtoList.EMPTY;
      this.name = "";
      this.origin = "";
   }

   @Override
   public final Object dispatch(int method) {
      // Selectors start at 1: method 1 returns byte 1 and method 3 builds a RawMessageInfo. Method
      // 4 returns a new empty record, 5 a new builder and 6 the shared default instance. Method 2,
      // 7 and any other value return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objectInfo = new Object[]{"", "", EventRecordFields.VERIFIER, "", EventRecord.class, "", "", "", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfo);
      case 3:
         return new EventRecord();
      case 4:
         return new EventRecordBuilder(1);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static EventRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final double getDoubleValue() {
      return this.doubleValue;
   }

   public final int getType() {
      int type = this.type;
      // The stored code goes through org.webrtc.d_2.a. A result of 0 is reported as 1, and any
      // other result is returned unchanged.
      int number = org.webrtc.d_2.a(type);
      if (number == 0) {
         number = 1;
      }
      return number;
   }

   public final List<EventRecord> getItemsList() {
      return this.items;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Bit value 4 marks the name as set, and getName still returns "" when it is unset.
    */
   public final boolean hasName() {
      return (bitField0 & 4) != 0;
   }

   public final String getOrigin() {
      return this.origin;
   }

   /**
    * Bit value 8 marks the boolean as set, so an unset record still answers false from
    * getBoolValue.
    */
   public final boolean hasBoolValue() {
      return (bitField0 & 8) != 0;
   }

   public final boolean getBoolValue() {
      return this.boolValue;
   }


   /**
    * Bit value 16 marks the double as set, which tells an explicit 0.0 apart from an absent value.
    */
   public final boolean hasDoubleValue() {
      return (bitField0 & 16) != 0;
   }

   static {
      // Static blocks run in textual order, so DEFAULT_INSTANCE already exists when it is
      // registered for lookups by class.
      GeneratedMessage.registerDefaultInstance(EventRecord.class, DEFAULT_INSTANCE);
   }
}
