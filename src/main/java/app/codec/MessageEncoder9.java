/*
 * Exposes one shared encoder, INSTANCE, for Message9 values. Class initialization creates INSTANCE
 * first and then builds ProtoField annotations for tags 1 to 4. Tags 1 to 3 each go into a fresh
 * one-entry map keyed by annotation type.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import support.ImageBinder;

public final class MessageEncoder9 implements encoding.ValueEncoder {
    public static final MessageEncoder9 INSTANCE;

    static {
        // All four ProtoFields below share this one ProtoConfig instance.
        ProtoConfig defaultConfig = ProtoConfig.DEFAULT;
        INSTANCE = new MessageEncoder9();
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
        ProtoField lastField = new ProtoField(4, defaultConfig);
        HashMap lastMap = new HashMap<>();
        // Tag 4 goes to ImageBinder.putAnnotation instead, with the same field and map passed in
        // both argument pairs.
        ImageBinder.putAnnotation(lastField, lastMap, lastField, lastMap);
    }

    @Override
    public final void encode(Object o, Object o1) {
        // Arguments other than a Message9 and an EncodingSink fail here with ClassCastException.
        Message9 message = (Message9) o;
        encoding.EncodingSink sink = (encoding.EncodingSink) o1;
        throw null;
    }
}
