/*
 * Holds the views of either of two different layouts in one set of fields, with kind recording
 * which constructor filled them: 1 for the first, 0 for the second. Several fields are declared
 * with broad types (View, ViewGroup, TextView, Object) so that both layouts fit. As a result, the
 * same field can hold a TextView in one kind and a RecyclerView in the other. Callers must check
 * kind before casting a field to a narrower type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScreenViews {

    /**
     * Set from the first argument by both constructors and returned by getRootLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final LinearLayout panel;
    public final ImageView arrowImage;

    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final ViewGroup middleGroup;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView badgeImage;
    /**
     * Holds a TextView when kind is 1 and a TextInputLayout when kind is 0.
     */
    public final View divider;
    public final View footer;

    /**
     * spacer is a TextView for kind 1 but a RecyclerView for kind 0.
     */
    public final View spacer;
    public final View overlay;
    public final ProgressBar loadingBar;

    /**
     * Typed Object because kind 1 stores a LinearLayout here and kind 0 a
     * LocationSelectionDialogBinding.
     */
    public final Object extra;
    public final ViewGroup leftGroup;
    /**
     * leftText and rightText take TextInputEditText views in kind 0, which fit because they are
     * TextView subclasses.
     */
    public final TextView leftText;

    /**
     * Fixed by the constructor, 1 from the first and 0 from the second; it is the only way to tell
     * which layout the fields came from.
     */
    public final int kind;
    public final ViewGroup rightGroup;
    public final TextView rightText;

    public final ViewGroup bottomGroup;

    public final ViewGroup footerGroup;
    public final ViewGroup topGroup;
    public final ImageView emptyImage;

    public final View separatorView;

    /**
     * Builds the kind 1 variant from 25 views; arguments map to fields by assignment, not by name,
     * e.g. linearLayout2 becomes topGroup and textView5 becomes divider.
     */
    public ScreenViews(ConstraintLayout layout, ImageView imageView, LinearLayout linearLayout,
                       ImageView arrowImage, LinearLayout linearLayout2, LinearLayout linearLayout3,
                       ImageView imageView2, ImageView imageView3, LinearLayout linearLayout4,
                       TextView textView, TextView textView2, ImageView imageView4,
                       LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView3,
                       TextView textView4, TextView textView5, ProgressBar progressBar,
                       ImageView imageView5, LinearLayout linearLayout7, TextView textView6,
                       LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10,
                       TextView textView7) {
        this.kind = 1;
        this.rootLayout = layout;
        this.iconImage = imageView;
        this.panel = linearLayout;
        this.arrowImage = arrowImage;

        this.topGroup = linearLayout2;
        this.bottomGroup = linearLayout3;
        this.logoImage = imageView2;
        this.bannerImage = imageView3;
        this.middleGroup = linearLayout4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.badgeImage = imageView4;
        this.leftGroup = linearLayout5;
        this.rightGroup = linearLayout6;
        this.leftText = textView3;
        this.rightText = textView4;
        this.divider = textView5;
        this.loadingBar = progressBar;
        this.emptyImage = imageView5;
        this.footerGroup = linearLayout7;
        this.separatorView = textView6;
        this.footer = linearLayout8;
        this.extra = linearLayout9;
        this.overlay = linearLayout10;
        this.spacer = textView7;
    }





    /**
     * Builds the kind 0 variant: footerGroup receives the NestedScrollView, overlay the extended
     * floating action button and footer an ImageView, so those fields hold different view types
     * than in kind 1.
     */
    public ScreenViews(ConstraintLayout layout, TextInputEditText editText, TextInputLayout textInputLayout, NestedScrollView nestedScrollView, ImageView imageView,
                       ConstraintLayout constraintLayout, LocationSelectionDialogBinding toolbarBinding, ExtendedFloatingActionButton fab, ImageView imageView2, ImageView imageView3, ImageView  imageView4,
                       ConstraintLayout constraintLayout2, LinearLayout linearLayout, ImageView imageView5, ImageView imageView6, TextView textView,
                       ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ImageView imageView7,
                       TextInputEditText editTexxt2, ImageView imageView8, ProgressBar progressBar, RecyclerView recyclerView, TextView textView7) {
        this.rootLayout = layout;
        this.kind = 0;
        this.leftText = editText;
        this.divider = textInputLayout;
        this.footerGroup = nestedScrollView;
        this.iconImage = imageView;
        this.topGroup = constraintLayout;
        this.extra = toolbarBinding;
        this.overlay = fab;
        this.arrowImage = imageView2;
        this.logoImage = imageView3;
        this.bannerImage = imageView4;
        this.bottomGroup = constraintLayout2;
        this.panel = linearLayout;
        this.badgeImage = imageView5;
        this.emptyImage = imageView6;
        this.titleText = textView;
        this.middleGroup = constraintLayout3;
        this.leftGroup = constraintLayout4;
        this.rightGroup = constraintLayout5;
        this.separatorView = imageView7;
        this.rightText = editTexxt2;
        this.footer = imageView8;
        this.loadingBar = progressBar;
        this.spacer = recyclerView;
        this.subtitleText = textView7;

    }

    /**
     * Both branches return rootLayout, so the result is the same for either kind.
     */
    public final ConstraintLayout getRootLayout() {
        switch (this.kind) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }


}
