/*
 * Groups the widgets of one of two screen layouts under shared field names, so one holder type can
 * serve both. The first constructor takes a scrolling layout built from cards, labels, images and
 * a switch. The second takes a form made of EditText inputs, RadioButtons, a RadioGroup, a
 * MaterialButton and ImageButtons. There is no variant field, so the object records nothing about
 * which constructor made it. Code that needs a concrete widget type must know which layout it
 * inflated or test with instanceof.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class LayoutViews {
    public final LinearLayout container;
    /**
     * A NestedScrollView in the first layout and an EditText in the second.
     */
    public final View mainView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView nameView;
    public final TextView dateView;
    /**
     * Declared as TextView so that both sources fit: a plain TextView from the first constructor
     * and a MaterialButton from the second.
     */
    public final TextView confirmButton;
    public final TextView countView;
    public final TextView amountView;
    /**
     * A TextView in the first layout but an EditText in the second, so only the second takes typed
     * input.
     */
    public final TextView noteInput;
    public final TextView totalView;
    public final TextView chargeView;
    public final View listCard;
    public final View footerLayout;
    public final View leftCard;
    public final View rightCard;
    public final View topCard;
    public final View bottomCard;
    public final View headerCard;
    public final View infoView;
    public final View dividerView;
    /**
     * A SwitchMaterial in the first layout and a RadioGroup in the second. These take different
     * checked-change listener types, so any cast must match the layout.
     */
    public final View switchView;
    public final ImageView iconView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView hintView;
    public final ConstraintLayout rootLayout;
    /**
     * A plain View in the first layout and an ImageButton in the second; separatorView follows the
     * same pattern.
     */
    public final View spacerView;
    public final View separatorView;
    public final TextView balanceView;
    public final ImageView imageView;

    /**
     * Scrolling layout: the parameters come in a different order from the fields and are assigned
     * by name. leftCard, rightCard, topCard, bottomCard and headerCard are CardViews here, and
     * switchView is a SwitchMaterial.
     */
    public LayoutViews(NestedScrollView mainView, TextView nameView, ConstraintLayout layout,
            LinearLayout container, CardView leftCard, CardView rightCard, TextView dateView,
            TextView countView, ImageView iconView, TextView amountView, TextView labelView,
            ConstraintLayout rootLayout, ImageView imageView, ImageView infoView, LinearLayout listCard,
            CardView topCard, CardView bottomCard, LinearLayout footerLayout, TextView valueView,
            TextView hintView, ImageView dividerView, TextView balanceView, TextView titleView,
            SwitchMaterial switchView, TextView subtitleView, View spacerView, View separatorView,
            TextView priceView, TextView confirmButton, CardView headerCard, TextView noteInput,
            TextView totalView, TextView chargeView) {
        this.container = container;
        this.mainView = mainView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.confirmButton = confirmButton;
        this.countView = countView;
        this.amountView = amountView;
        this.noteInput = noteInput;
        this.totalView = totalView;
        this.chargeView = chargeView;
        this.listCard = listCard;
        this.footerLayout = footerLayout;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.headerCard = headerCard;
        this.infoView = infoView;
        this.dividerView = dividerView;
        this.switchView = switchView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.rootLayout = rootLayout;
        this.spacerView = spacerView;
        this.separatorView = separatorView;
        this.balanceView = balanceView;
        this.imageView = imageView;
    }

    /**
     * Form layout: listCard, footerLayout and leftCard through bottomCard hold EditText inputs
     * here. subtitleView, priceView, headerCard, infoView and dividerView hold RadioButtons. The
     * same field name therefore means a different kind of widget than it does in the first
     * constructor.
     */
    public LayoutViews(ConstraintLayout layout, LinearLayout container, EditText mainView,
            EditText titleView, RadioButton subtitleView, RadioButton priceView, TextView nameView,
            TextView dateView, MaterialButton confirmButton, TextView countView, TextView amountView,
            EditText noteInput, EditText totalView, EditText chargeView, EditText listCard, EditText footerLayout,
            EditText leftCard, EditText rightCard, EditText topCard, EditText bottomCard, RadioButton headerCard,
            RadioButton infoView, RadioButton dividerView, RadioGroup switchView, ImageView iconView,
            TextView labelView, TextView valueView, TextView hintView, ConstraintLayout rootLayout,
            ImageButton spacerView, ImageButton separatorView, TextView balanceView, ImageView imageView) {
        this.container = container;
        this.mainView = mainView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.confirmButton = confirmButton;
        this.countView = countView;
        this.amountView = amountView;
        this.noteInput = noteInput;
        this.totalView = totalView;
        this.chargeView = chargeView;
        this.listCard = listCard;
        this.footerLayout = footerLayout;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.headerCard = headerCard;
        this.infoView = infoView;
        this.dividerView = dividerView;
        this.switchView = switchView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.rootLayout = rootLayout;
        this.spacerView = spacerView;
        this.separatorView = separatorView;
        this.balanceView = balanceView;
        this.imageView = imageView;
    }

    /** A text field the registration form's submit reads (app.login.ResultObserver); no layout here sets it. */
    public View textField;
}
