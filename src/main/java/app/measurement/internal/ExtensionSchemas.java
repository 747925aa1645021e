/*
 * Holds two shared extension schemas. The lite one is always created. The full one is loaded
 * reflectively by class name and stays null when loading fails.
 */
package app.measurement.internal;

import java.lang.reflect.Constructor;

public final class ExtensionSchemas {
   public static final LiteExtensionSchema LITE_SCHEMA;
   public static final ExtensionSchema<?> FULL_SCHEMA;

   static  {
      ExtensionSchema<?> schema = null;
      try {
         Class<?> schemaClass = Class.forName("com.google.protobuf.ExtensionSchemaFull");
         Constructor<?> constructor = schemaClass.getDeclaredConstructor();
         schema = (ExtensionSchema<?>)constructor.newInstance();
      } catch (Exception e) {
      }

      FULL_SCHEMA = schema;
   }

   static {
      LITE_SCHEMA = new LiteExtensionSchema();
   }
}
