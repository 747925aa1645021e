/*
 * Holds thirteen view references for a screen under fixed field names. One of three constructors
 * fills them, each taking a different set of widget types and so serving a different layout. Every
 * constructor assigns all thirteen final fields, but nothing records which one ran. A reader of a
 * field must already know the layout and cast to the type that constructor took.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

public final class ScreenViews2 {
    public final ConstraintLayout container;
    /**
     * The fields are typed only as View because the widget varies by constructor. sliderView, for
     * example, is a SwitchMaterial, a RecyclerView or a SliderView.
     */
    public final View sliderView;
    public final View secondaryView;
    // Holds a LinearLayout, an included layout's views or a NestedScrollView, depending on the constructor
    public final Object primaryView;
    public final View headerView;
    public final View listView;
    public final View auxView;
    public final MaterialButton button;
    public final ImageView imageView;
    public final TextView titleView;
    public final View extraView;
    public final View footerView;
    public final View iconView;

    /**
     * Fills the fields for a layout whose primaryView is a LinearLayout and whose sliderView and
     * extraView are switches. Arguments are matched by position, so two of the EditText or
     * TextView parameters could be swapped without a compile error.
     */
    public ScreenViews2(LinearLayout layout, MaterialButton button, ConstraintLayout container, ConstraintLayout secondaryView, LinearLayout primaryView, CardView headerView, EditText listView, SwitchMaterial extraView, ImageView imageView, TextView titleView, EditText auxView, SwitchMaterial sliderView, TextView footerView, TextView iconView) {
        this.button = button;
        this.container = container;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.headerView = headerView;
        this.listView = listView;
        this.extraView = extraView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.auxView = auxView;
        this.sliderView = sliderView;
        this.footerView = footerView;
        this.iconView = iconView;
    }

    /**
     * Fills the fields for a layout with RecyclerViews in extraView and sliderView and a
     * ProgressBar in auxView. Here footerView is a ConstraintLayout and listView an ImageView.
     */
    public ScreenViews2(ConstraintLayout container, MaterialButton button, ImageView imageView, ConstraintLayout secondaryView, IncludedLayoutViews primaryView, ImageView headerView, ConstraintLayout footerView, LinearLayout layout, ImageView iconView, ImageView listView, ProgressBar auxView, RecyclerView extraView, RecyclerView sliderView, TextView titleView) {
        this.container = container;
        this.button = button;
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.listView = listView;
        this.auxView = auxView;
        this.extraView = extraView;
        this.sliderView = sliderView;
        this.titleView = titleView;
    }

    /**
     * Fills the fields for a layout whose NestedScrollView goes to primaryView, with a
     * TextInputEditText in headerView and a SliderView in sliderView. The two MaterialButton
     * parameters go to button and extraView.
     */
    public ScreenViews2(NestedScrollView primaryView, ConstraintLayout container, ImageView imageView, ImageView secondaryView, LinearLayout layout, TextInputEditText headerView, RecyclerView iconView, RecyclerView listView, TextView titleView, MaterialButton button, TextView footerView, View auxView, MaterialButton extraView, SliderView sliderView) {
        this.primaryView = primaryView;
        this.container = container;
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.headerView = headerView;
        this.iconView = iconView;
        this.listView = listView;
        this.titleView = titleView;
        this.button = button;
        this.footerView = footerView;
        this.auxView = auxView;
        this.extraView = extraView;
        this.sliderView = sliderView;
    }
}
