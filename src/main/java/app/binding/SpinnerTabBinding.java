/*
 * Holds the views of one of three layouts under shared generic field names. Each constructor
 * stores its own variant number in layoutVariant, so the same field can hold a TextView in one
 * layout and a spinner or tab bar in another. Only root has the same type, ConstraintLayout, in
 * every variant. tabItems is typed Object so it can take a FilterBarBinding in variant 1 and a
 * TextView in the others.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class SpinnerTabBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * An AppCompatSpinner in variant 1, a MaterialButton in 0 and a TextView in 2.
     */
    @NonNull
    public final View firstSpinner;

    @NonNull
    public final View contentLayout;

    @NonNull
    public final View header;

    @NonNull
    public final View recyclerView;

    @NonNull
    public final View logo;

    @NonNull
    public final View progressBar;

    @NonNull
    public final Object tabItems;

    /**
     * An AppCompatSpinner in variant 1, an EditText in 0 and a plain View in 2.
     */
    @NonNull
    public final View secondSpinner;

    /**
     * A TabLayout only in variant 1; a TextView in variants 0 and 2.
     */
    @NonNull
    public final View tabs;

    // Tells which of the layouts sharing this class the fields were filled from
    public final int layoutVariant;

    /**
     * Every branch returns root, so the switch on layoutVariant does not change the result.
     */
    @NonNull
    public ConstraintLayout getConstraintRoot() {
        switch (layoutVariant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    /**
     * Variant 2 takes a ConstraintLayout root, ImageViews in header and recyclerView, a View in
     * secondSpinner, and TextViews in the other six fields.
     */
    public SpinnerTabBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView contentLayout,
            @NonNull TextView logo,
            @NonNull ImageView header,
            @NonNull TextView tabs,
            @NonNull ImageView recyclerView,
            @NonNull TextView tabItems,
            @NonNull TextView progressBar,
            @NonNull TextView firstSpinner,
            @NonNull View secondSpinner) {
        this.layoutVariant = 2;
        this.root = root;
        this.contentLayout = contentLayout;
        this.logo = logo;
        this.header = header;
        this.tabs = tabs;
        this.recyclerView = recyclerView;
        this.tabItems = tabItems;
        this.progressBar = progressBar;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    /**
     * Variant 0 takes MaterialButtons in recyclerView and firstSpinner, an EditText in
     * secondSpinner and a ConstraintLayout header.
     */
    public SpinnerTabBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView contentLayout,
            @NonNull MaterialButton recyclerView,
            @NonNull EditText secondSpinner,
            @NonNull TextView logo,
            @NonNull TextView tabs,
            @NonNull ConstraintLayout header,
            @NonNull MaterialButton firstSpinner,
            @NonNull TextView tabItems,
            @NonNull TextView progressBar) {
        this.layoutVariant = 0;
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.secondSpinner = secondSpinner;
        this.logo = logo;
        this.tabs = tabs;
        this.header = header;
        this.firstSpinner = firstSpinner;
        this.tabItems = tabItems;
        this.progressBar = progressBar;
    }

    /**
     * Variant 1 is the only one whose spinners, tabs, RecyclerView and ProgressBar are the types
     * their field names suggest.
     */
    public SpinnerTabBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView logo,
            @NonNull TabLayout tabs,
            @NonNull FilterBarBinding tabItems,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatSpinner firstSpinner,
            @NonNull ConstraintLayout header,
            @NonNull AppCompatSpinner secondSpinner) {
        this.layoutVariant = 1;
        this.root = root;
        this.contentLayout = contentLayout;
        this.logo = logo;
        this.tabs = tabs;
        this.tabItems = tabItems;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.firstSpinner = firstSpinner;
        this.header = header;
        this.secondSpinner = secondSpinner;
    }
}
