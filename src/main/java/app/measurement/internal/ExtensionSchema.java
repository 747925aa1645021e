/*
 * Strategy for extension handling: finding a message's extension descriptor, clearing it, and
 * recognizing which prototypes it serves.
 */
package app.measurement.internal;

public abstract class ExtensionSchema<T extends ExtensionKey<T>> {

   public abstract ExtensionDescriptor<T> findExtension(Object msg);
   public abstract boolean isSchemaFor(Message2 prototype);
   public abstract void clearExtension(Object msg);
}
