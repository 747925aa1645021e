/*
 * Extension schema for lite messages.
 */
package app.measurement.internal;

public final class LiteExtensionSchema extends ExtensionSchema {
   public final void clearExtension(Object msg) {
      ExtensionDescriptor extensions = ((ExtendableMessage)msg).extensions;
      throw null;
   }

   /**
    * Accepts a prototype only when it is an ExtendableMessage.
    */
   public final boolean isSchemaFor(Message2 prototype) {
      return prototype instanceof ExtendableMessage;
   }

   public final ExtensionDescriptor findExtension(Object msg) {
      ExtensionDescriptor extensions = ((ExtendableMessage)msg).extensions;
      throw null;
   }
}
