/*
 * Minimal optional holder in which a null value means empty. of maps null to the empty form, while
 * the one-argument constructor rejects null.
 */
package app.util;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class Optional<T>
{
    public final T value;

    public final boolean isPresent()
    {
        return value != null;
    }

    public final T get()
    {
        if (value ==  null)
        {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public Optional()
    {
        this.value =  null;
    }

    public Optional(final T value)
    {
        // Throws NullPointerException for null, so callers with possibly-null input should use of.
        this.value =  Objects.requireNonNull(value, "value for optional is empty.");
    }

    public static <T> Optional<T> of(final T value)
    {
        return value == null ? new Optional<>() : new Optional<>(value);
    }

}
