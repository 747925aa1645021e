package layout.shape;

import vector.SvgLoader;

/**
 * Builds a quarter arc starting at 180 degrees and sweeping 90 degrees, followed by a line to the arc's end point.
 */
public final class ArcPathBuilder extends SvgLoader {
  private static final float START_ANGLE = 180.0F;
  private static final float SWEEP_ANGLE = 90.0F;

  @Override
  public void setLayoutBounds(SvgCanvas svgCanvas, float left, float top) {
    svgCanvas.arcTo(top * left, START_ANGLE, SWEEP_ANGLE);

    // These evaluate to 1 and 0, so lineTo receives (top * left, 0); left 2, top 3 gives (6, 0).
    double sin = Math.sin(Math.toRadians(SWEEP_ANGLE)), cos = Math.sin(Math.toRadians(0.0F));
    svgCanvas.lineTo((float) (sin * top * left), (float) (cos * top * left));
  }
}
