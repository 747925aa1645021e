/*
 * Holds final references to the widgets of one screen: buttons, text views, rows, a card, a seek
 * bar, a progress bar, a scroll view, a swipe-refresh layout and a RecyclerView. Its single
 * constructor takes every widget from the caller and copies each one into the field of the same
 * name; nothing is looked up, inflated or validated here. There are no methods, so all use goes
 * through the public fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public final class MainScreenBinding {
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final MaterialButton cardButton;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final LinearLayout cardBody;

    @NonNull
    public final TextView cardFooter;

    @NonNull
    public final LinearLayout statsRow;

    @NonNull
    public final TextView statsText;

    /**
     * Typed AppCompatButton, unlike the MaterialButton fields, so MaterialButton methods cannot be
     * called on it through this field.
     */
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LinearLayout toolbarRow;

    @NonNull
    public final TextView menuText;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final TextView balanceText;

    /**
     * Kept as a NestedScrollView, so that class's scroll methods can be called without a cast.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    /**
     * Only the reference is kept; the range and any change listener are left to the caller.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView rangeStartText;

    @NonNull
    public final TextView rangeEndText;

    /**
     * Stored as given; no refresh callback is registered by this class.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * Only the reference is kept; the adapter and layout manager are not set here, so the caller
     * must attach them before the list shows anything.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView footerText;

    /**
     * From headerLayout on, the parameters match the fields one to one, by name and in declaration
     * order. A new widget therefore needs a field, a parameter at the matching position and an
     * assignment, and every call site must pass it.
     */
    public MainScreenBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull MaterialButton primaryButton,
            @NonNull TextView titleText,
            @NonNull MaterialButton secondaryButton,
            @NonNull LinearLayout listContainer,
            @NonNull MaterialButton tertiaryButton,
            @NonNull LinearLayout footerLayout,
            @NonNull ConstraintLayout contentPanel,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull CardView cardView,
            @NonNull MaterialButton cardButton,
            @NonNull TextView cardTitle,
            @NonNull LinearLayout cardBody,
            @NonNull TextView cardFooter,
            @NonNull LinearLayout statsRow,
            @NonNull TextView statsText,
            @NonNull AppCompatButton actionButton,
            @NonNull LinearLayout toolbarRow,
            @NonNull TextView menuText,
            @NonNull TextView counterText,
            @NonNull TextView balanceText,
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout topRow,
            @NonNull LinearLayout bottomRow,
            @NonNull ProgressBar progressBar,
            @NonNull TextView statusText,
            @NonNull SeekBar seekBar,
            @NonNull TextView rangeStartText,
            @NonNull TextView rangeEndText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView emptyText,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView hintText,
            @NonNull TextView errorText,
            @NonNull TextView countText,
            @NonNull MaterialButton submitButton,
            @NonNull TextView noteText,
            @NonNull TextView footerText) {
        // Assignments run in parameter order. Since all fields are final, each must be set exactly
        // once or the class will not compile.
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.listContainer = listContainer;
        this.tertiaryButton = tertiaryButton;
        this.footerLayout = footerLayout;
        this.contentPanel = contentPanel;
        this.subtitleText = subtitleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.cardView = cardView;
        this.cardButton = cardButton;
        this.cardTitle = cardTitle;
        this.cardBody = cardBody;
        this.cardFooter = cardFooter;
        this.statsRow = statsRow;
        this.statsText = statsText;
        this.actionButton = actionButton;
        this.toolbarRow = toolbarRow;
        this.menuText = menuText;
        this.counterText = counterText;
        this.balanceText = balanceText;
        this.scrollView = scrollView;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.seekBar = seekBar;
        this.rangeStartText = rangeStartText;
        this.rangeEndText = rangeEndText;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
        this.errorText = errorText;
        this.countText = countText;
        this.submitButton = submitButton;
        this.noteText = noteText;
        this.footerText = footerText;
    }
}
