package layout.shape;

import android.graphics.RectF;

/**
 * A function which returns a measure for a given context.
 */
public interface Measure {
  /**
   * Measures given context.
   *
   * @param context context.
   */
  float measure(RectF context);
}
