package reflect.access;

import java.lang.reflect.AccessibleObject;

/**
 * Accessor that sets the accessible flag directly.
 */
public final class LegacyAccessor extends Accessor {
    /**
     * Make
     * Accessible.
     *
     * @param field field to make accessible
     */
    @Override
    public final void makeAccessible(AccessibleObject field) {
        // Accessor chooses this class when f_2.a is below 9. It sets the flag with no extra
        // checks.
        field.setAccessible(true);
    }
}
