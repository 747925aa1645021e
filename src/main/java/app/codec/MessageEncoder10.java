/*
 * Exposes one shared encoder, INSTANCE, for Message10 values. Class initialization creates
 * INSTANCE first and then builds ProtoField annotations for tags 1 to 6. Tags 1 to 5 are each
 * placed in a fresh one-entry map keyed by the annotation's type, and that map is copied into an
 * unmodifiable view.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import support.ImageBinder;

public final class MessageEncoder10 implements encoding.ValueEncoder {
    public static final MessageEncoder10 INSTANCE;

    static {
        // All six ProtoFields below share this one ProtoConfig instance.
        ProtoConfig defaultConfig = ProtoConfig.DEFAULT;
        INSTANCE = new MessageEncoder10();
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
        field = new ProtoField(5, defaultConfig);
        fieldMap = new HashMap<>();
        fieldMap.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(fieldMap));
        ProtoField lastField = new ProtoField(6, defaultConfig);
        HashMap lastMap = new HashMap<>();
        // Tag 6 goes to ImageBinder.putAnnotation instead, with the same field and map passed in
        // both argument pairs.
        ImageBinder.putAnnotation(lastField, lastMap, lastField, lastMap);
    }

    @Override
    public final void encode(Object o, Object o1) {
        // A first argument that is not a Message10, or a second that is not an EncodingSink, fails
        // here with ClassCastException.
        Message10 message = (Message10) o;
        encoding.EncodingSink sink = (encoding.EncodingSink) o1;
        throw null;
    }
}
