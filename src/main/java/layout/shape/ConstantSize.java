package layout.shape;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@code Measure} which returns a constant value for any context.
 */
public final class ConstantSize implements Measure {
  /**
   * An output value.
   */
  public final float value;

  /**
   * Creates a new {@code ConstantSize} instance.
   *
   * @param value an output value.
   */
  public ConstantSize(float value) {
    this.value = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public float measure(RectF context) {
    // The context is never read, so any rectangle, or null, gives the same value.
    return value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConstantSize)) return false;
    ConstantSize other = (ConstantSize) obj;
    return this.value == other.value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Boxing into a one-element array makes the hash follow Float.hashCode of the value.
    return Arrays.hashCode(new Object[] { value });
  }
}
