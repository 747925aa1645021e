/*
 * Wraps a filter bar's child views in one object. bind() takes a ConstraintLayout root, looks up
 * ten required children by id one after another, and at the first missing one throws a
 * NullPointerException that names its resource. When all ten are found it passes them to the first
 * constructor, whose root is the found LinearLayout and not the view given to bind(). The second
 * constructor takes views of other types that the caller already holds, and it looks nothing up.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/**
 * The fields have broad types (View, TextView, Button) so that the views from both constructors
 * fit. Code that reads them must check or cast before it calls type-specific methods, such as
 * ChipGroup calls.
 */
public final class FilterBarBinding {
    /**
     * When the binding comes from bind(), this is the allOrderFilterLay LinearLayout and not the
     * ConstraintLayout passed in. When it comes from the second constructor, it is a
     * NestedScrollView.
     */
    @NonNull
    public final ViewGroup root;


    @NonNull
    public final Button button;
    /**
     * Holds a ChipGroup from the first constructor but a MaterialButton from the second, so its
     * type is plain View.
     */
    @NonNull
    public final View chipGroup;
    /**
     * Holds a Chip when built by bind() and a ProgressBar when built by the second constructor.
     */
    @NonNull
    public final View chipSearchKey;
    @NonNull
    public final ImageView codFilterIcon;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView totalOrderText;

    /**
     * Holds a Chip when built by bind() and an ImageView when built by the second constructor.
     */
    @NonNull
    public final View chipOrderType;

    /**
     * The TextView type accepts both a Chip and a TextInputEditText, since each extends it.
     */
    @NonNull
    public final TextView chipStatus;

    /**
     * bind() uses this constructor. The date chip becomes button, filterIv becomes codFilterIcon
     * and tvDetails becomes detailsText. The other filter_tag chips go to the chip fields, and the
     * two remaining text views go to their same-named fields.
     */
    public FilterBarBinding(@NonNull LinearLayout rootView, @NonNull Chip filterTagDate, @NonNull ChipGroup
            filterTagGroup, @NonNull Chip filterTagOrderType, @NonNull Chip filterTagSearchKey, @NonNull Chip
            filterTagStatus, @NonNull ImageView filterIv, @NonNull TextView totalAmountText, @NonNull
            TextView tvDetails, @NonNull TextView tvTotalOrder) {

        this.root = rootView;
        this.button = filterTagDate;
        this.chipGroup = filterTagGroup;
        this.chipOrderType = filterTagOrderType;
        this.chipSearchKey = filterTagSearchKey;
        this.chipStatus = filterTagStatus;
        this.codFilterIcon = filterIv;
        this.totalAmountText = totalAmountText;
        this.detailsText = tvDetails;
        this.totalOrderText = tvTotalOrder;
    }

    /**
     * Assigns each argument to the field with the same name and does no lookups or null checks.
     */
    public FilterBarBinding(NestedScrollView root, MaterialButton button, TextView totalAmountText,
                            ImageView codFilterIcon, ImageView chipOrderType, TextView detailsText, TextView totalOrderText, ProgressBar chipSearchKey, MaterialButton chipGroup, TextInputEditText chipStatus) {
        this.root = root;
        this.button = button;
        this.totalAmountText = totalAmountText;
        this.codFilterIcon = codFilterIcon;
        this.chipOrderType = chipOrderType;
        this.detailsText = detailsText;
        this.totalOrderText = totalOrderText;
        this.chipSearchKey = chipSearchKey;
        this.chipGroup = chipGroup;
        this.chipStatus = chipStatus;
    }

    @NonNull
    public static FilterBarBinding bind(@NonNull View rootView) {
        // the root view has to be a ConstraintLayout
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Holds the id being looked up at each step, so when a lookup returns null the chain falls
        // through with id still naming that view. Example: if filter_tag_date is found but
        // filter_tag_group is not, id equals R.id.filter_tag_group and the exception names it.
        int id;
        id = R.id.allOrderFilterLay;
        LinearLayout allOrderFilterLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.allOrderFilterLay);
        // Each lookup runs only when every earlier one succeeded. When several views are absent,
        // the order of these checks decides which one is reported.
        if (allOrderFilterLay != null) {
            id = R.id.filter_tag_date;
            Chip filterTagDate = (Chip) ViewBindings.findChildViewById(rootView, R.id.filter_tag_date);
            if (filterTagDate != null) {
                id = R.id.filter_tag_group;
                ChipGroup filterTagGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.filter_tag_group);
                if (filterTagGroup != null) {
                    id = R.id.filter_tag_orderType;
                    Chip filterTagOrderType = (Chip) ViewBindings.findChildViewById(rootView, R.id.filter_tag_orderType);
                    if (filterTagOrderType != null) {
                        id = R.id.filter_tag_searchKey;
                        Chip filterTagSearchKey = (Chip) ViewBindings.findChildViewById(rootView, R.id.filter_tag_searchKey);
                        if (filterTagSearchKey != null) {
                            id = R.id.filter_tag_status;
                            Chip filterTagStatus = (Chip) ViewBindings.findChildViewById(rootView, R.id.filter_tag_status);
                            if (filterTagStatus != null) {
                                id = R.id.ivCodFilter;
                                ImageView filterIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCodFilter);
                                if (filterIv != null) {
                                    id = R.id.totalAmount;
                                    TextView totalAmountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalAmount);
                                    if (totalAmountText != null) {
                                        id = R.id.tvDetails;
                                        TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDetails);
                                        if (detailsText != null) {
                                            id = R.id.tvTotalOrder;
                                            TextView totalOrderText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalOrder);
                                            if (totalOrderText != null) {
                                                return new FilterBarBinding(allOrderFilterLay, filterTagDate, filterTagGroup,
                                                        filterTagOrderType, filterTagSearchKey, filterTagStatus,
                                                        filterIv, totalAmountText, detailsText, totalOrderText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
