/*
 * Measures an inner Measure plus a fixed offset, and never goes below zero. Nested sums are
 * collapsed into one offset when they are built.
 */
package layout.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class SumSize implements Measure {
  public final Measure inner;
  public final float offset;

  /**
   * For example, SumSize(2, SumSize(3, m)) stores offset 5 over m.
   */
  public SumSize(float offset, Measure inner) {
    // Nested sums are flattened into a single offset over the innermost measure.
    while (inner instanceof SumSize) {
      offset += ((SumSize) inner).offset;
      inner = ((SumSize) inner).inner;
    }
    this.inner = inner;
    this.offset = offset;
  }

  @Override
  public float measure(RectF context) {
    // With an inner measure of 4 and an offset of -10, the result is clamped to 0.
    return Math.max(0.0F, inner.measure(context) + offset);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SumSize)) return false;
    SumSize that = (SumSize) obj;
    // This compares the flattened form, so nestings that differ but add up to the same total are
    // equal.
    return inner.equals(that.inner)
          && this.offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {inner, offset});
  }
}
