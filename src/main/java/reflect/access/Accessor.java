package reflect.access;

import com.google.gson.internal.f_2;

import java.lang.reflect.AccessibleObject;

/**
 * Utility of Accessor to change access flags.
 *
 */
public abstract class Accessor {
  /**
   * Chosen once, at class load: LegacyAccessor when f_2.a is below 9, otherwise ModernAccessor.
   */
  public static final Accessor accessor
      = f_2.a < 9 ? new LegacyAccessor() : new ModernAccessor();

  /** Tries
   * making the field, method, or constructor, accessible.
   *
   * @param member member to make accessible
   */
  public abstract void makeAccessible(AccessibleObject member);
}
