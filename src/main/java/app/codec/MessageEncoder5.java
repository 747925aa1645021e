/*
 * Exposes one shared encoder, INSTANCE, for Message5 values. Class initialization creates INSTANCE
 * first and then builds ProtoField annotations for tags 1 to 5. Tags 1 to 4 are each placed in a
 * fresh one-entry map keyed by the annotation's type, and that map is copied into an unmodifiable
 * view.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import support.ImageBinder;

public final class MessageEncoder5 implements encoding.ValueEncoder {
    public static final MessageEncoder5 INSTANCE;

    static {
        // All five ProtoFields below share this one ProtoConfig instance.
        ProtoConfig defaultConfig = ProtoConfig.DEFAULT;
        INSTANCE = new MessageEncoder5();
        // Builds a property map per field tag; the results are not kept.
        Annotation field = new ProtoField(1, defaultConfig);
        Map<Class<? extends Annotation>, Annotation> fieldMap = new HashMap<>();
        fieldMap.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(fieldMap));
        field = new ProtoField(2, defaultConfig);
        fieldMap = new HashMap<>();
        fieldMap.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(fieldMap));
        field = new ProtoField(3, defaultConfig);
        fieldMap = new HashMap<>();
        fieldMap.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(fieldMap));
        field = new ProtoField(4, defaultConfig);
        fieldMap = new HashMap<>();
        fieldMap.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(fieldMap));
        ProtoField lastField = new ProtoField(5, defaultConfig);
        HashMap lastMap = new HashMap<>();
        // Tag 5 goes to ImageBinder.putAnnotation instead, with the same field and map passed in
        // both argument pairs.
        ImageBinder.putAnnotation(lastField, lastMap, lastField, lastMap);
    }

    @Override
    public final void encode(Object o, Object o1) {
        // Arguments other than a Message5 and an EncodingSink fail here with ClassCastException.
        Message5 message = (Message5) o;
        encoding.EncodingSink sink = (encoding.EncodingSink) o1;
        throw null;
    }
}
