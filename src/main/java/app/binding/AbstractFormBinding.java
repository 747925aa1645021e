/*
 * Holds fixed references to the views of one data-bound form layout for subclasses to use. The
 * single constructor hands the binding component and root view to ViewDataBinding, then stores
 * each of the twenty-four widget arguments in a final field, so the set of views never changes for
 * the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractFormBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;
    public final ImageView iconView;
    public final LinearLayout detailsLayout;
    public final TextView noteView;
    public final LinearLayout actionsLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final ImageView leadingIcon;
    public final TextView footerText;
    public final TextView footerNote;
    public final ImageView badgeIcon;
    public final ImageView arrowIcon;
    public final TextView summaryText;
    public final TextView totalText;
    public final TextView balanceText;
    public final ImageView closeIcon;

    /**
     * Arguments are matched to fields purely by position, and most parameter names differ from the
     * field they fill (ratingCard becomes primaryButton, detailsToggle becomes statusView). A
     * caller must therefore pass views in the declared order; swapping two arguments of the same
     * type still compiles but silently routes each view into the wrong field.
     */
    public AbstractFormBinding(Object pusher, View view, MaterialButton ratingCard, MaterialButton statusChip, TextView primaryTitle,
                              TextView secondaryTitle, TextView amountText, TextView dateText, TextView detailsToggle, ImageView iconImage,
                              LinearLayout footerContainer, TextView footerTitle, LinearLayout actionRow, TextView actionPrimary,
                              TextView actionSecondary, TextView actionTertiary, TextView actionVariant, ImageView actionIcon,
                              TextView summaryPrimary, TextView summarySecondary, ImageView summaryIcon, ImageView summarySubIcon,
                              TextView summaryText, TextView summaryTitle, TextView summarySubtitle, ImageView summaryBadge) {
        // The zero passed as the third argument is the local field count that ViewDataBinding
        // allocates listeners for, so this binding registers no observable fields.
        super(pusher, view, 0);
        this.primaryButton = ratingCard;
        this.secondaryButton = statusChip;
        this.titleView = primaryTitle;
        this.subtitleView = secondaryTitle;
        this.amountView = amountText;
        this.dateView = dateText;
        this.statusView = detailsToggle;
        this.iconView = iconImage;
        this.detailsLayout = footerContainer;
        this.noteView = footerTitle;
        this.actionsLayout = actionRow;
        this.firstLabel = actionPrimary;
        this.secondLabel = actionSecondary;
        this.thirdLabel = actionTertiary;
        this.fourthLabel = actionVariant;
        this.leadingIcon = actionIcon;
        this.footerText = summaryPrimary;
        this.footerNote = summarySecondary;
        this.badgeIcon = summaryIcon;
        this.arrowIcon = summarySubIcon;
        // The parameter summaryText shadows the field of the same name, so the this qualifier is
        // what makes the value land in the field instead of being assigned back to the parameter.
        this.summaryText = summaryText;
        this.totalText = summaryTitle;
        this.balanceText = summarySubtitle;
        this.closeIcon = summaryBadge;
    }
}
