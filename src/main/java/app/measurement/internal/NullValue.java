/*
 * Script-language null. It prints as "null", converts to 0.0 and false, and throws
 * IllegalStateException on any method call. Every NullValue is equal to every other with hash 1,
 * and copy returns the shared ScriptValue.NULL.
 */
package app.measurement.internal;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements ScriptValue {

    @Override public final String asString() {
        return "null";
    }

    @Override public final Double asNumber() {
        return 0.0;
    }

    @Override public final Boolean asBoolean() {
        return false;
    }

    /**
     * Returns null rather than an empty iterator, so callers must check before iterating.
     */
    @Override public final Iterator<ScriptValue> keyIterator() {
        return null;
    }

    @Override public final ScriptValue copy() {
        return ScriptValue.NULL;
    }

    @Override public final ScriptValue invokeMethod(String name, binding.FilterItemBinding scope, List<ScriptValue> arguments) {
        // The message names the requested function, for example "null has no function foo".
        throw new IllegalStateException(String.format("null has no function %s", name));
    }

    @Override public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        return obj instanceof NullValue;
    }

    @Override public final int hashCode() {
        return 1;
    }
}
