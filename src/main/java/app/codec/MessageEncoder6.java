/*
 * Exposes one shared encoder, INSTANCE, for Message6 values. Class initialization creates INSTANCE
 * first and then builds ProtoField annotations for tags 1 to 3 with ProtoConfig.DEFAULT. Tags 1
 * and 2 each go into a one-entry map keyed by annotation type.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import support.ImageBinder;

public final class MessageEncoder6 implements encoding.ValueEncoder {
    public static final MessageEncoder6 INSTANCE;

    static {
        ProtoConfig defaultConfig = ProtoConfig.DEFAULT;
        INSTANCE = new MessageEncoder6();
        // Builds a property map per field tag; the results are not kept.
        Annotation field = new ProtoField(1, defaultConfig);
        Map<Class<? extends Annotation>, Annotation> fieldMap = new HashMap<>();
        fieldMap.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(fieldMap));
        field = new ProtoField(2, defaultConfig);
        fieldMap = new HashMap<>();
        fieldMap.put(field.annotationType(), field);
        Collections.unmodifiableMap(new HashMap(fieldMap));
        ProtoField lastField = new ProtoField(3, defaultConfig);
        HashMap lastMap = new HashMap<>();
        // Tag 3 goes to ImageBinder.putAnnotation instead, with the same field and map passed in
        // both argument pairs.
        ImageBinder.putAnnotation(lastField, lastMap, lastField, lastMap);
    }

    @Override
    public final void encode(Object o, Object o1) {
        // Arguments other than a Message6 and an EncodingSink fail here with ClassCastException.
        Message6 message = (Message6) o;
        encoding.EncodingSink sink = (encoding.EncodingSink) o1;
        throw null;
    }
}
