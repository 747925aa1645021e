/*
 * Holds direct references to the views of one inflated detail layout, so callers can reach them
 * without repeated lookups. Two constructors fill the same final fields from two differently
 * shaped layouts and record which one was used in variant, 0 or 1. Several fields are declared
 * only as View or TextView, so the concrete widget behind a field depends on variant, and code
 * that needs the specific type must check variant before casting.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailHolder {
    /**
     * 0 when built by the first constructor and 1 when built by the second; it is fixed at
     * construction.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;
    public final TextView dateView;
    public final ImageView statusIcon;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView amountView;
    public final TextView chargeView;
    public final TextView noteView;
    public final TextView footerView;
    public final View leftView;
    public final View rightView;
    public final View topView;
    public final View bottomView;
    public final View extraView;

    /**
     * Returns rootLayout for every variant, since both constructors store the root in the same
     * field.
     */
    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Variant 0 layout: dividerView, topView and bottomView are LinearLayouts, leftView is a
     * ProgressBar, rightView is a RecyclerView and extraView is a ConstraintLayout, so cast those
     * fields accordingly when variant is 0.
     */
    public DetailHolder(ConstraintLayout rootLayout, ImageView iconView, TextView titleView,
            TextView subtitleView, LinearLayout dividerView, TextView dateView, ImageView statusIcon, TextView labelView,
            TextView valueView, TextView amountView, TextView chargeView, TextView noteView, TextView footerView,
            ProgressBar leftView, RecyclerView rightView, LinearLayout topView, LinearLayout bottomView,
            ConstraintLayout extraView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.dateView = dateView;
        this.statusIcon = statusIcon;
        this.labelView = labelView;
        this.valueView = valueView;
        this.amountView = amountView;
        this.chargeView = chargeView;
        this.noteView = noteView;
        this.footerView = footerView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.topView = topView;
        this.bottomView = bottomView;
        this.extraView = extraView;
    }

    /**
     * Variant 1 layout: the parameters arrive in a different order from the first constructor, and
     * each is assigned by name, not by position. Here extraView is an ImageView, and the divider
     * and edge views are plain Views.
     */
    public DetailHolder(ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView dateView,
            TextView labelView, TextView valueView, TextView amountView, ImageView iconView, TextView chargeView,
            ImageView statusIcon, ImageView extraView, TextView noteView, TextView footerView, View dividerView,
            View topView, View bottomView, View leftView, View rightView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.amountView = amountView;
        this.iconView = iconView;
        this.chargeView = chargeView;
        this.statusIcon = statusIcon;
        this.extraView = extraView;
        this.noteView = noteView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.topView = topView;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
