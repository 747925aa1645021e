/*
 * Keeps the views of one inflated item layout in a single holder that can represent four different
 * layouts. Each constructor fills the same final fields from its own set of widget types and
 * stores a variant number from 0 to 3 that identifies it. Fields are typed as View, or as TextView
 * for titleView, so the concrete class behind a field changes with variant. For example,
 * actionView is a LinearLayout in variant 0 but a MaterialButton in variants 1 and 2. Callers must
 * check variant before casting any field to a narrower type.
 */
package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemViews {
    /**
     * Set by the constructor that was used to 0, 1, 2 or 3, and never changed afterwards.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    /**
     * Typed as TextView because each variant supplies a subclass of it: an EditText in variants 0
     * and 3, a plain TextView in variant 1 and a MaterialButton in variant 2.
     */
    public final TextView titleView;
    public final View cardView;
    public final View subtitleView;
    public final View extraView;
    public final View progressView;
    public final View iconView;
    public final View buttonView;
    public final View actionView;
    public final View footerView;
    public final View statusView;

    /**
     * Every branch, including the default that variant 3 falls into, returns the same field, so
     * the root is available without knowing the variant.
     */
    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 2:
                return rootLayout;
            case 1:
                return rootLayout;
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Variant 0: extraView is a RecyclerView, and footerView and statusView are both ProgressBars.
     */
    public ItemViews(ConstraintLayout rootLayout, ImageView iconView, LinearLayout actionView,
            ImageView subtitleView, ConstraintLayout cardView, ImageView progressView, EditText titleView,
            ProgressBar footerView, ProgressBar statusView, RecyclerView extraView, ImageView buttonView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.extraView = extraView;
        this.buttonView = buttonView;
    }

    /**
     * Variant 1: progressView is a Chronometer, and actionView and footerView are MaterialButtons.
     */
    public ItemViews(ConstraintLayout rootLayout, TextView subtitleView, Chronometer progressView,
            TextView buttonView, ConstraintLayout cardView, MaterialButton actionView, TextView titleView,
            MaterialButton footerView, TextView statusView, TextView extraView, ImageView iconView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.progressView = progressView;
        this.buttonView = buttonView;
        this.cardView = cardView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.extraView = extraView;
        this.iconView = iconView;
    }

    /**
     * Variant 2: progressView and statusView are TextInputEditText fields, and buttonView and
     * extraView are TextInputLayouts.
     */
    public ItemViews(ConstraintLayout rootLayout, TextView iconView, ConstraintLayout cardView,
            ProgressBar footerView, MaterialButton subtitleView, TextInputEditText progressView,
            TextInputLayout buttonView, MaterialButton actionView, MaterialButton titleView,
            TextInputEditText statusView, TextInputLayout extraView) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.progressView = progressView;
        this.buttonView = buttonView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.extraView = extraView;
    }

    /**
     * Variant 3: extraView is again a RecyclerView, while cardView, subtitleView and progressView
     * are MaterialButtons.
     */
    public ItemViews(ConstraintLayout rootLayout, EditText titleView, MaterialButton cardView,
            MaterialButton subtitleView, RecyclerView extraView, MaterialButton progressView, ImageView iconView,
            TextView buttonView, TextView actionView, TextView footerView, TextView statusView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
        this.progressView = progressView;
        this.iconView = iconView;
        this.buttonView = buttonView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.statusView = statusView;
    }
}
