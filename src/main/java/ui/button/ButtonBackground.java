/*
 * Builds and updates the layered background of a MaterialButton. createBackground wraps a
 * two-layer LayerDrawable in an InsetDrawable and sets it as the content of a RippleDrawable
 * masked by rippleMask. Layer 0 is a transparent stroke overlay, and layer 1 is the tinted,
 * stroked fill. The getters find these shapes by layer index and return null until rippleDrawable
 * exists. The setters push the shape model, stroke and tint into whichever layers are present.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

import compat.ViewCompat;

import shape.ForegroundShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.ShapeDrawable;

import colors.MaterialColors;
import drawable.DrawableUtils;
import ripple.RippleColors;

/**
 * A class that initializes and manages the background of a MaterialButton.
 */
public final class ButtonBackground {

    public final MaterialButton button;

    public ShapeAppearanceModel shapeModel;

    /**
     * These insets are passed to the InsetDrawable around the layers. Top and bottom also shift
     * the padding in updatePadding.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public int cornerRadius;

    public int strokeWidth;

    public ColorStateList backgroundTint;

    public PorterDuff.Mode backgroundTintMode;

    public ColorStateList strokeColor;

    public ColorStateList rippleColor;

    public RippleDrawable rippleDrawable;
    /**
     * Applied to the fill layer only when createBackground runs.
     */
    public int glowAlpha;

    public ShapeDrawable rippleMask;

    public boolean checkable;

    /**
     * updatePadding calls createBackground only while this is false.
     */
    public boolean initialized = false;
    /**
     * When true, the overlay stroke uses colorSurface instead of transparent, in both
     * createBackground and updateStrokeAndTint.
     */
    public boolean elevated = false;

    public boolean suppressed = false;

    public ButtonBackground(MaterialButton button, ShapeAppearanceModel model) {
        this.button = button;
        shapeModel = model;
    }

    public final ForegroundShapeDrawable getForegroundShape() {
        // With more than two ripple layers, index 2 is returned. With exactly two, index 1 is
        // returned, and with fewer, the result is null.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return rippleDrawable.getNumberOfLayers() > 2
                    ? (ForegroundShapeDrawable) rippleDrawable.getDrawable(2)
                    : (ForegroundShapeDrawable) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final ShapeDrawable getBackgroundShape(boolean foreground) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // Layer 0 of the ripple must be the InsetDrawable from createBackground. Here true
            // selects the overlay at index 0 and false the fill at index 1.
            LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            return (ShapeDrawable) layerDrawable.getDrawable(foreground ? 0 : 1);
        }
        return null;
    }

    public final void setShapeAppearance(ShapeAppearanceModel newModel) {
        // Before createBackground runs, only this field changes, and the layers built later read
        // it.
        shapeModel = newModel;

        if (getBackgroundShape(false) != null) {
            getBackgroundShape(false).setShapeAppearanceModel(newModel);
        }
        if (getBackgroundShape(true) != null) {
            getBackgroundShape(true).setShapeAppearanceModel(newModel);
        }
        if (getForegroundShape() != null) {
            getForegroundShape().setShapeAppearanceModel(newModel);
        }
    }

    public final void updatePadding(int top, int bottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = ViewCompat.Api17Impl.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.Api17Impl.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();

        // The old insets are saved before being overwritten so the padding can move by the
        // difference. For example, paddingTop 20 with the old insetTop 6 and new top 10 gives 24.
        int prevInsetTop =  this.insetTop;
        int prevInsetBottom =  this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;

        if (!this.initialized) {
            createBackground();
        }

        ViewCompat.Api17Impl.setPaddingRelative(materialButton, paddingStart, paddingTop + top - prevInsetTop, paddingEnd, paddingBottom + bottom - prevInsetBottom);
    }

    public final void createBackground() {
        ShapeDrawable bg = new ShapeDrawable(shapeModel);

        // The fill carries the tint, tint mode and the real stroke.
        bg.initializeElevationOverlay(button.getContext());
        DrawableUtils.Api21Impl.setTintList(bg, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableUtils.Api21Impl.setTintMode(bg, backgroundTintMode);
        }
        bg.setStroke(strokeWidth, strokeColor);

        ShapeDrawable strokeOverlay = new ShapeDrawable(shapeModel);
        // The overlay is tinted transparent so that it contributes only its stroke.
        strokeOverlay.setTint(Color.TRANSPARENT);

        int fillColor = elevated ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        strokeOverlay.setStrokeColor(strokeWidth, fillColor);

        rippleMask = new ShapeDrawable(shapeModel);
        DrawableUtils.Api21Impl.setMaskTint(rippleMask, Color.WHITE);
        ColorStateList rippleColor = RippleColors.sanitize(this.rippleColor);

        Drawable[] layers = {strokeOverlay, bg};

        LayerDrawable background = new LayerDrawable(layers);
        InsetDrawable inset = new InsetDrawable(background, insetLeft, insetTop, insetRight, insetBottom);

        // rippleDrawable must be assigned before the lookup below, because getBackgroundShape
        // reads it.
        rippleDrawable = new RippleDrawable(rippleColor, inset, rippleMask);

        button.setInternalBackground(rippleDrawable);

        ShapeDrawable shape = getBackgroundShape(false);
        if (shape != null) {
            // The lookup finds the fill layer, so glowAlpha reaches the fill rather than the
            // overlay.
            shape.setGlowAlpha(glowAlpha);
        }
    }

    public final void updateStrokeAndTint() {
        ShapeDrawable firstLayer = getBackgroundShape(false);
        ShapeDrawable strokeLayer = getBackgroundShape(true);

        // Before createBackground this does nothing. The overlay is updated only if the fill layer
        // exists.
        if (firstLayer != null) {
            firstLayer.setStroke(strokeWidth, strokeColor);

            if (strokeLayer != null) {
                int backgroundColor = elevated ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
                strokeLayer.setStrokeColor(strokeWidth, backgroundColor);
            }
        }
    }

}
