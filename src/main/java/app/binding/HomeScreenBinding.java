/*
 * Holds references to the views of a home screen layout for data binding. The abstract class only
 * stores what it is given: its constructor hands the binding component and root view to
 * ViewDataBinding, then assigns each view argument to the public final field of the same name.
 * Concrete subclasses must do the view lookup and supply the rebinding logic. Nothing here
 * attaches adapters, listeners or data to any view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.smarteist.autoimageslider.SliderView;

/**
 * As an abstract ViewDataBinding subclass, this class leaves executeBindings, hasPendingBindings,
 * invalidateAll, setVariable and onFieldChange for a concrete subclass to implement.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    /**
     * Every field is public final, so a view reference cannot be replaced after construction,
     * although the views themselves stay mutable.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final LinearLayout bottomActions;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView copyrightText;

    @NonNull
    public final ImageView footerImage;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final LinearLayout helpLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ConstraintLayout promoContainer;

    @NonNull
    public final LinearLayout promoLayout;

    @NonNull
    public final TextView rewardsText;

    @NonNull
    public final LinearLayout rewardsLayout;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final TextView servicesSubtitle;

    /**
     * As a RecyclerView it shows nothing until an adapter and a layout manager are attached, and
     * this class attaches neither.
     */
    @NonNull
    public final RecyclerView servicesList;

    @NonNull
    public final TextView servicesTitle;

    @NonNull
    public final LinearLayout shortcutsLayout;

    @NonNull
    public final TextView statsText;

    @NonNull
    public final ConstraintLayout statsContainer;

    @NonNull
    public final LinearLayout paymentLayout;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final LinearLayout trackingLayout;

    @NonNull
    public final TextView trackingText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final LinearLayout walletLayout;

    @NonNull
    public final TextView supportText;

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The same rule applies as for servicesList: this list needs its own adapter and layout
     * manager from the owner.
     */
    @NonNull
    public final RecyclerView bannerList;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView closeIcon;

    /**
     * A SliderView from the autoimageslider library. Its pages come from whatever adapter the
     * owner sets, and none is set here.
     */
    @NonNull
    public final SliderView bannerSlider;

    /**
     * Pull-to-refresh gestures reach code only through a listener registered on this layout, and
     * none is registered here.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Its checked state is not tied to any binding variable here, so reading it or reacting to it
     * is left to the owner.
     */
    @NonNull
    public final SwitchMaterial toggleSwitch;

    public final TextView footerText;


    /**
     * Passed as the third argument of ViewDataBinding's constructor, which is the count of
     * observable local fields. A value of 0 means this binding tracks no observable fields.
     */
    public static final int LAYOUT_VERSION = 0;

    /**
     * The parameter order differs from the field declaration order: headerTitle comes first here,
     * while actionButton comes first among the fields. A subclass must pass views in this
     * parameter order, because swapping two arguments of the same type, such as two TextViews,
     * compiles but binds the wrong view.
     */
    public HomeScreenBinding(
            Object bindingComponent,
            View rootView,
            TextView headerTitle,
            TextView headerSubtitle,
            MaterialButton actionButton,
            LinearLayout bannerLayout,
            LinearLayout contentLayout,
            ImageView logoImage,
            LinearLayout menuLayout,
            ImageView notificationIcon,
            ImageView profileImage,
            ConstraintLayout headerContainer,
            LinearLayout shortcutsLayout,
            LinearLayout serviceLayout,
            LinearLayout paymentLayout,
            LinearLayout trackingLayout,
            TextView trackingText,
            LinearLayout walletLayout,
            LinearLayout rewardsLayout,
            TextView rewardsText,
            ConstraintLayout promoContainer,
            LinearLayout promoLayout,
            LinearLayout helpLayout,
            TextView helpText,
            TextView supportText,
            TextView termsText,
            TextView privacyText,
            TextView versionText,
            TextView copyrightText,
            ImageView footerImage,
            RecyclerView servicesList,
            TextView servicesTitle,
            TextView servicesSubtitle,
            LinearLayout bottomLayout,
            ConstraintLayout bottomContainer,
            LinearLayout bottomActions,
            ConstraintLayout statsContainer,
            TextView statsText,
            ConstraintLayout emptyContainer,
            ProgressBar progressBar,
            RecyclerView bannerList,
            ImageView bannerIcon,
            ImageView arrowIcon,
            TextView badgeText,
            TextView countText,
            ImageView closeIcon,
            SliderView bannerSlider,
            SwipeRefreshLayout swipeRefresh,
            SwitchMaterial toggleSwitch,
            TextView footerText
    ) {
        // Java requires the super call to come first, so every final view field is still unset
        // while ViewDataBinding's constructor runs.
        super(bindingComponent, rootView, LAYOUT_VERSION);

        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.actionButton = actionButton;
        this.bannerLayout = bannerLayout;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.menuLayout = menuLayout;
        this.notificationIcon = notificationIcon;
        this.profileImage = profileImage;
        this.headerContainer = headerContainer;
        this.shortcutsLayout = shortcutsLayout;
        this.serviceLayout = serviceLayout;
        this.paymentLayout = paymentLayout;
        this.trackingLayout = trackingLayout;
        this.trackingText = trackingText;
        this.walletLayout = walletLayout;
        this.rewardsLayout = rewardsLayout;
        this.rewardsText = rewardsText;
        this.promoContainer = promoContainer;
        this.promoLayout = promoLayout;
        this.helpLayout = helpLayout;
        this.helpText = helpText;
        this.supportText = supportText;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.versionText = versionText;
        this.copyrightText = copyrightText;
        this.footerImage = footerImage;
        this.servicesList = servicesList;
        this.servicesTitle = servicesTitle;
        this.servicesSubtitle = servicesSubtitle;
        this.bottomLayout = bottomLayout;
        this.bottomContainer = bottomContainer;
        this.bottomActions = bottomActions;
        this.statsContainer = statsContainer;
        this.statsText = statsText;
        this.emptyContainer = emptyContainer;
        this.progressBar = progressBar;
        this.bannerList = bannerList;
        this.bannerIcon = bannerIcon;
        this.arrowIcon = arrowIcon;
        this.badgeText = badgeText;
        this.countText = countText;
        this.closeIcon = closeIcon;
        this.bannerSlider = bannerSlider;
        this.swipeRefresh = swipeRefresh;
        this.toggleSwitch = toggleSwitch;
        this.footerText = footerText;
    }

}
