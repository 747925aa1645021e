/*
 * Gives three differently shaped layouts one object type by storing their views under shared field
 * names. Each constructor fixes variant to 0, 1 or 2 and fills the same fifteen view fields. The
 * fields are declared as View, ViewGroup or TextView so that each layout's concrete widgets fit.
 * resolveLayout then uses variant to decide which stored ViewGroup to return.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class LayoutViewRefs {

    /**
     * Set only by the constructors, to 0, 1 or 2, and read by resolveLayout to tell which
     * constructor built the object.
     */
    public final int variant;
    public final View actionButton;
    public final TextView detailView;
    public final View dividerView;
    public final View footerOne;
    public final View footerThree;
    public final View footerTwo;
    public final View headerView;
    public final View secondaryAction;
    public final TextView statusView;
    public final TextView labelView;
    public final ViewGroup container;
    public final ViewGroup root;
    public final TextView noteView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Variant 0: root, container, headerView and the three footers are LinearLayouts, and
     * actionButton and secondaryAction hold MaterialButtons.
     */
    public LayoutViewRefs(LinearLayout root, TextView titleView, LinearLayout container, LinearLayout headerView, MaterialButton actionButton, TextView labelView, TextView valueView, TextView detailView, LinearLayout footerOne, LinearLayout footerTwo, MaterialButton secondaryAction, TextView noteView, LinearLayout footerThree, TextView statusView, View dividerView) {
        variant = 0;
        this.root = root;
        this.titleView = titleView;
        this.container = container;
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.secondaryAction = secondaryAction;
        this.noteView = noteView;
        this.footerThree = footerThree;
        this.statusView = statusView;
        this.dividerView = dividerView;
    }

    /**
     * Variant 1: container is the ConstraintLayout and root is a LinearLayout, the reverse of
     * variant 2. Fields that are LinearLayouts in variant 0, such as headerView and the footers,
     * hold TextViews here.
     */
    public LayoutViewRefs(ConstraintLayout container, TextView titleView, MaterialButton actionButton, TextView labelView, TextView valueView, TextView detailView, TextView noteView, TextView statusView, TextView headerView, MaterialButton secondaryAction, LinearLayout root, TextView footerOne, TextView footerTwo, View dividerView, TextView footerThree) {
        variant = 1;
        this.container = container;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.headerView = headerView;
        this.secondaryAction = secondaryAction;
        this.root = root;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.dividerView = dividerView;
        this.footerThree = footerThree;
    }

    /**
     * Variant 2: field names do not match contents. actionButton holds a ProgressBar,
     * secondaryAction a RecyclerView, dividerView a CardView and container a TabLayout, so code
     * reading these fields must check variant before casting.
     */
    public LayoutViewRefs(ConstraintLayout root, TextView titleView, TextView labelView, TextView valueView, TextView detailView, TabLayout container, TextView noteView, TextView statusView, TextView headerView, TextView footerOne, TextView footerTwo, TextView footerThree, ProgressBar actionButton, RecyclerView secondaryAction, CardView dividerView) {
        variant = 2;
        this.root = root;
        this.titleView = titleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.container = container;
        this.noteView = noteView;
        this.statusView = statusView;
        this.headerView = headerView;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerThree = footerThree;
        this.actionButton = actionButton;
        this.secondaryAction = secondaryAction;
        this.dividerView = dividerView;
    }

    /**
     * Variant 1 returns container. All other variants return root, a LinearLayout in variant 0
     * and a ConstraintLayout in variant 2.
     */
    public final ViewGroup resolveLayout() {
        switch (this.variant) {
            case 1: {
                // The cast cannot fail, because the only constructor that sets variant to 1 takes
                // container as a ConstraintLayout.
                return (ConstraintLayout) this.container;
            }
        }

        // In variant 1, root holds a LinearLayout that this method never returns.
        return this.root;
    }
}
