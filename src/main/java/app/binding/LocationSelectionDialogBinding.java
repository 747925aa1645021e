/*
 * Binds the views of several layouts through one class whose eight final view fields, plus
 * crossButton, change meaning with variant. The typed constructors fix variant at 0 or 3 to 7,
 * while the nine-argument constructor takes any value (the one-argument inflate passes 8). bind
 * and the two-argument inflate check every required id in turn and throw NullPointerException
 * naming the first one missing, then pick a constructor; the one-argument inflate checks nothing.
 * getRoot then uses variant to find the root among the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.bd.deliverytiger.app.R;

public final class LocationSelectionDialogBinding {
    // Tells which layout's views this instance holds; the view fields are shared between layouts.
    public final int variant;

    @NonNull
    public final View layoutLinear;

    @NonNull
    public final View nextButton;

    @NonNull
    public final View viewLoanBondhu;

    @NonNull
    public final View contentView;

    @NonNull
    public final View saveButton;

    @NonNull
    public final View prevButton;

    @NonNull
    public final View submitButton;

    /**
     * Typed ViewGroup so it can hold a ConstraintLayout or a CardView. In variant 4 it holds
     * search_top_lay, a child, rather than the root.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * variant comes from the caller, so getRoot's switch decides the cast. Values not listed
     * there, such as inflate's 8, cast rootView to ConstraintLayout.
     */
    public LocationSelectionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentView,
            @NonNull View layoutLinear,
            @NonNull TextView saveButton,
            @NonNull View submitButton,
            @NonNull View nextButton,
            @NonNull View prevButton,
            @NonNull View viewLoanBondhu,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentView = contentView;
        this.layoutLinear = layoutLinear;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.viewLoanBondhu = viewLoanBondhu;
    }

    @NonNull
    public static LocationSelectionDialogBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: each step stores its id before searching, so when a view is missing,
        // break leaves id naming that view for the message below. Checks run in a fixed order, so
        // when several ids are missing only the first, layoutLinear, is reported.
        missingId: {
            id = R.id.layoutLinear;
            // The cast runs before the null check. A view of another class under this id throws
            // ClassCastException instead of the missing-id error.
            LinearLayout layoutLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLinear == null) {
                break missingId;
            }

            id = R.id.next;
            ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.prev;
            ImageView prev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = R.id.save;
            LinearLayout save = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.submit;
            LinearLayout submit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.viewLoanBondhu;
            // Only its presence is checked, so any View subclass is accepted here.
            View viewLoanBondhu = ViewBindings.findChildViewById(rootView, id);
            if (viewLoanBondhu == null) {
                break missingId;
            }

            // Calls the variant 0 constructor. rootView is passed twice, as the root and as
            // contentView, so both fields point to the same layout.
            return new LocationSelectionDialogBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
                    layoutLinear, next, prev, save, submit, viewLoanBondhu);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LocationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated with attachToParent false, so the returned view is the layout's own root even
        // when parent is given. parent only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_location_selection_dialog, parent, false);
        int id;
        missingId: {
            // Uses the same check-then-construct pattern as bind over seven ids in a fixed order,
            // so cross_btn is reported first if several are missing.
            id = R.id.cross_btn;
            ImageView crossBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.extraSpace;
            View extraSpace = ViewBindings.findChildViewById(rootView, id);
            if (extraSpace == null) {
                break missingId;
            }

            id = R.id.place_list_rv;
            RecyclerView placeListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (placeListRv == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.search_btn;
            ImageView searchBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_top_lay;
            ConstraintLayout searchTopLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchTopLay == null) {
                break missingId;
            }

            // Uses the variant 4 constructor. The inflated root goes into layoutLinear, which
            // getRoot returns, and search_top_lay goes into rootView.
            return new LocationSelectionDialogBinding((LinearLayout) rootView, crossBtn, extraSpace, placeListRv,
                    progressBar, searchBtn, searchEditText, searchTopLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Variant 4 keeps its root, a LinearLayout, in layoutLinear, and variant 6's rootView is a
     * CardView; every other branch returns rootView as a ConstraintLayout.
     */
    @NonNull
    public final View getRoot() {
        // Case 6 needs its own cast to CardView, because variant 6's constructor stores a CardView
        // in rootView and the ConstraintLayout cast would throw. Variants 0, 3, 7 and any
        // caller-chosen number fall to the default branch.
        switch (variant) {
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 4:
                return (LinearLayout) layoutLinear;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (CardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 5: contentView is a ConstraintLayout and nextButton and prevButton are ImageViews;
     * the other fields hold TextViews.
     */
    public LocationSelectionDialogBinding(ConstraintLayout rootView, TextView layoutLinear, TextView saveButton,
            ImageView nextButton, TextView submitButton, ConstraintLayout contentView, ImageView prevButton,
            TextView viewLoanBondhu) {
        variant = 5;
        this.rootView = rootView;
        this.layoutLinear = layoutLinear;
        this.saveButton = saveButton;
        this.nextButton = nextButton;
        this.submitButton = submitButton;
        this.contentView = contentView;
        this.prevButton = prevButton;
        this.viewLoanBondhu = viewLoanBondhu;
    }

    /**
     * Variant 6: the root is a CardView, which is why getRoot has a case 6; every field except
     * nextButton holds a TextView.
     */
    public LocationSelectionDialogBinding(CardView rootView, TextView contentView, TextView layoutLinear,
            ImageView nextButton, TextView saveButton, TextView submitButton, TextView prevButton,
            TextView viewLoanBondhu) {
        variant = 6;
        this.rootView = rootView;
        this.contentView = contentView;
        this.layoutLinear = layoutLinear;
        this.nextButton = nextButton;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.prevButton = prevButton;
        this.viewLoanBondhu = viewLoanBondhu;
    }

    /**
     * Variant 0, built by bind: layoutLinear, saveButton and submitButton are LinearLayouts,
     * nextButton and prevButton are ImageViews, and viewLoanBondhu can be any View.
     */
    public LocationSelectionDialogBinding(ConstraintLayout rootView, ConstraintLayout contentView,
            LinearLayout layoutLinear, ImageView nextButton, ImageView prevButton, LinearLayout saveButton,
            LinearLayout submitButton, View viewLoanBondhu) {
        variant = 0;
        this.rootView = rootView;
        this.contentView = contentView;
        this.layoutLinear = layoutLinear;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.viewLoanBondhu = viewLoanBondhu;
    }

    /**
     * Variant 7: layoutLinear is the only LinearLayout. getRoot handles 7 in its default branch by
     * casting rootView.
     */
    public LocationSelectionDialogBinding(ConstraintLayout rootView, TextView contentView, TextView saveButton,
            TextView submitButton, TextView prevButton, ImageView nextButton, TextView viewLoanBondhu,
            LinearLayout layoutLinear) {
        variant = 7;
        this.rootView = rootView;
        this.contentView = contentView;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.viewLoanBondhu = viewLoanBondhu;
        this.layoutLinear = layoutLinear;
    }

    /**
     * Variant 3: contentView holds a NestedScrollView, nextButton a ProgressBar and prevButton a
     * RecyclerView. getRoot reaches this variant through its default branch.
     */
    public LocationSelectionDialogBinding(NestedScrollView contentView, TextView layoutLinear, TextView saveButton,
            TextView submitButton, ConstraintLayout rootView, ProgressBar nextButton, RecyclerView prevButton,
            TextView viewLoanBondhu) {
        variant = 3;
        this.contentView = contentView;
        this.layoutLinear = layoutLinear;
        this.saveButton = saveButton;
        this.submitButton = submitButton;
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.viewLoanBondhu = viewLoanBondhu;
    }

    /**
     * Variant 4, filled by the two-argument inflate: nextButton holds cross_btn, viewLoanBondhu
     * extraSpace, contentView the place list, saveButton the progress bar, prevButton the search
     * button and submitButton the search text.
     */
    public LocationSelectionDialogBinding(LinearLayout layoutLinear, ImageView nextButton, View viewLoanBondhu,
            RecyclerView contentView, ProgressBar saveButton, ImageView prevButton, EditText submitButton,
            ConstraintLayout rootView) {
        variant = 4;
        this.layoutLinear = layoutLinear;
        this.nextButton = nextButton;
        this.viewLoanBondhu = viewLoanBondhu;
        this.contentView = contentView;
        this.saveButton = saveButton;
        this.prevButton = prevButton;
        this.submitButton = submitButton;
        this.rootView = rootView;
    }

    /** The loan repay screen's list of repay accounts; set by {@link #inflate(LayoutInflater)} only. */
    @Nullable
    public RecyclerView crossButton;

    /**
     * Inflates the loan repay screen (fragment_loan_repay): the monthly EMI in
     * viewLoanBondhu, the progress bar in submitButton, the repay accounts' list in crossButton.
     */
    @NonNull
    public static LocationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so no parent supplies layout parameters for the root. The cast
        // to ConstraintLayout is also what getRoot's default branch expects for variant 8.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_loan_repay, null, false);
        // Passes root for layoutLinear, nextButton and prevButton, and repayTitle for both
        // contentView and saveButton, so several fields share one view. None of these lookups is
        // checked for null.
        LocationSelectionDialogBinding binding = new LocationSelectionDialogBinding(root,
                (TextView) root.findViewById(R.id.repayTitle), root, (TextView) root.findViewById(R.id.repayTitle),
                root.findViewById(R.id.progressBar), root, root, root.findViewById(R.id.viewLoanBondhu), 8);
        // Set after construction because the field is not final. Every other factory leaves it
        // null.
        binding.crossButton = root.findViewById(R.id.repayAccountList);
        return binding;
    }
}
