/*
 * Holds references for a layout shared by two screens, so a single binding exposes every view of
 * both at once. Loan inputs include bank and branch names, loan amount, EMI, outstanding amount,
 * requested tenor, repayment and account radio groups, and a previous-loan list. Product-form
 * inputs include names, prices, stock, category and variation spinners, and publish, feature and
 * stock switches. The inflate overloads hand the root to bind, which casts it and calls the
 * private constructor. That constructor looks up every id and binds the included navigation bar
 * through SurveyNavBinding. Each screen reads only its own fields and ignores the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_loan_info.xml. One class serves two screens, the loan survey's loan
 * information step and the GarnoBex product form, so the layout holds the views of both.
 */
public final class LoanInfoBinding implements ViewBinding {

    /**
     * Returned by getRoot and the parent of every lookup below, so all fields refer to views
     * inside this one tree.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * Previous-loan section: addPreviousLoan, previousLoanView and previousLoanRV. The expand and
     * arrow images sit beside them in the same layout.
     */
    @NonNull public final TextView addPreviousLoan;
    @NonNull public final MaterialButton addShopProductBtn;
    @NonNull public final ImageView arrowImage;
    @NonNull public final MaterialButton backBtnTop;
    @NonNull public final TextInputEditText bankNameET;
    @NonNull public final TextInputEditText branchNameET;
    /**
     * Product switches: braroTroStockStatusSwitch, featuredSwitch, onlineFeatureSwitch,
     * onlinePublishSwitch, publishedSwitch and stockSwitch are separate views. Setting one never
     * changes another through this binding.
     */
    @NonNull public final SwitchMaterial braroTroStockStatusSwitch;
    @NonNull public final AppCompatSpinner categorySpinner;
    @NonNull public final TextView createAttributeTv;
    @NonNull public final TextInputEditText emiField;
    @NonNull public final SwitchMaterial featuredSwitch;
    @NonNull public final ImageView ivExpand;
    @NonNull public final TextInputEditText loanAmountField;
    /**
     * A LinearLayout, unlike most text fields here, so it can be shown or hidden as a group.
     */
    @NonNull public final LinearLayout loanLayout;
    /** The survey step's navigation bar, included from layout_survey_nav. */
    @NonNull public final SurveyNavBinding bottomLayoutIncluded;
    /**
     * Loan text inputs (loanRangeET, loanAmountField, emiField, outstandingAmountField,
     * reqTenorMonthET, bankNameET, branchNameET) are all TextInputEditText. A caller reads them as
     * text and parses any numbers itself.
     */
    @NonNull public final TextInputEditText loanRangeET;
    /**
     * loanRepayMonthly and loanRepayWeekly belong to loanRepayRadioGroupType by their ids;
     * weeklyRadio is a separate view with its own id.
     */
    @NonNull public final RadioButton loanRepayMonthly;
    @NonNull public final RadioGroup loanRepayRadioGroupType;
    @NonNull public final RadioButton loanRepayWeekly;
    /**
     * Yes and No buttons for merchantTakeLoanRadioGroup. The checked id read from that group is
     * one of these two buttons' ids.
     */
    @NonNull public final RadioButton merchantTakeLoanAccountNo;
    @NonNull public final RadioButton merchantTakeLoanAccountYes;
    @NonNull public final RadioGroup merchantTakeLoanRadioGroup;
    @NonNull public final TextView nextTop;
    @NonNull public final SwitchMaterial onlineFeatureSwitch;
    @NonNull public final SwitchMaterial onlinePublishSwitch;
    @NonNull public final TextInputEditText outstandingAmountField;
    @NonNull public final TextView prevTop;
    /**
     * There are three lists: previousLoanRV, progressList and rcvLoanInfo, each needing its own
     * adapter.
     */
    @NonNull public final RecyclerView previousLoanRV;
    @NonNull public final LinearLayout previousLoanView;
    @NonNull public final TextInputEditText productCategoryDescriptionET;
    @NonNull public final TextInputEditText productDetailsInput;
    @NonNull public final ImageView productIcon;
    @NonNull public final TextInputEditText productNameET;
    @NonNull public final TextInputEditText productNameInput;
    @NonNull public final TextInputEditText productStockNumberET;
    @NonNull public final TextView productStockNumberTV;
    @NonNull public final RecyclerView progressList;
    @NonNull public final SwitchMaterial publishedSwitch;
    @NonNull public final TextInputEditText quantityInput;
    @NonNull public final RecyclerView rcvLoanInfo;
    @NonNull public final TextInputEditText reqTenorMonthET;
    @NonNull public final TextInputEditText salePriceET;
    @NonNull public final MaterialButton saveProductBtn;
    @NonNull public final LinearLayout spinnerProductVariationTypeLayout;
    /**
     * There are two spinners, categorySpinner and spinner. spinnerProductVariationTypeLayout is
     * the LinearLayout grouping the variation type controls.
     */
    @NonNull public final AppCompatSpinner spinner;
    @NonNull public final TextView stockLabel;
    @NonNull public final TextInputEditText stockQuantityInput;
    @NonNull public final SwitchMaterial stockSwitch;
    @NonNull public final RadioButton weeklyRadio;
    /** The survey step's progress bar. */
    @NonNull public final ProgressBar progressBar;

    /**
     * Runs all fifty lookups in the root's subtree, once per binding. Most are plain id searches;
     * bottomLayoutIncluded is wrapped by SurveyNavBinding instead.
     */
    private LoanInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.addPreviousLoan = rootView.findViewById(R.id.addPreviousLoan);
        this.addShopProductBtn = rootView.findViewById(R.id.addShopProductBtn);
        this.arrowImage = rootView.findViewById(R.id.arrowImage);
        this.backBtnTop = rootView.findViewById(R.id.backBtnTop);
        this.bankNameET = rootView.findViewById(R.id.bankNameET);
        this.branchNameET = rootView.findViewById(R.id.branchNameET);
        this.braroTroStockStatusSwitch = rootView.findViewById(R.id.braroTroStockStatusSwitch);
        this.categorySpinner = rootView.findViewById(R.id.categorySpinner);
        this.createAttributeTv = rootView.findViewById(R.id.createAttributeTv);
        this.emiField = rootView.findViewById(R.id.emiField);
        this.featuredSwitch = rootView.findViewById(R.id.featuredSwitch);
        this.ivExpand = rootView.findViewById(R.id.ivExpand);
        this.loanAmountField = rootView.findViewById(R.id.loanAmountField);
        this.loanLayout = rootView.findViewById(R.id.loanLayout);
        // The included navigation bar is found by its include id and handed to
        // SurveyNavBinding.bind, so its own buttons are reached through that nested binding.
        this.bottomLayoutIncluded = SurveyNavBinding.bind(rootView.findViewById(R.id.bottomLayoutIncluded));
        this.loanRangeET = rootView.findViewById(R.id.loanRangeET);
        this.loanRepayMonthly = rootView.findViewById(R.id.loanRepayMonthly);
        this.loanRepayRadioGroupType = rootView.findViewById(R.id.loanRepayRadioGroupType);
        this.loanRepayWeekly = rootView.findViewById(R.id.loanRepayWeekly);
        this.merchantTakeLoanAccountNo = rootView.findViewById(R.id.merchantTakeLoanAccountNo);
        this.merchantTakeLoanAccountYes = rootView.findViewById(R.id.merchantTakeLoanAccountYes);
        this.merchantTakeLoanRadioGroup = rootView.findViewById(R.id.merchantTakeLoanRadioGroup);
        this.nextTop = rootView.findViewById(R.id.nextTop);
        this.onlineFeatureSwitch = rootView.findViewById(R.id.onlineFeatureSwitch);
        this.onlinePublishSwitch = rootView.findViewById(R.id.onlinePublishSwitch);
        this.outstandingAmountField = rootView.findViewById(R.id.outstandingAmountField);
        this.prevTop = rootView.findViewById(R.id.prevTop);
        this.previousLoanRV = rootView.findViewById(R.id.previousLoanRV);
        this.previousLoanView = rootView.findViewById(R.id.previousLoanView);
        this.productCategoryDescriptionET = rootView.findViewById(R.id.productCategoryDescriptionET);
        this.productDetailsInput = rootView.findViewById(R.id.productDetailsInput);
        this.productIcon = rootView.findViewById(R.id.productIcon);
        this.productNameET = rootView.findViewById(R.id.productNameET);
        this.productNameInput = rootView.findViewById(R.id.productNameInput);
        this.productStockNumberET = rootView.findViewById(R.id.productStockNumberET);
        this.productStockNumberTV = rootView.findViewById(R.id.productStockNumberTV);
        this.progressList = rootView.findViewById(R.id.progressList);
        this.publishedSwitch = rootView.findViewById(R.id.publishedSwitch);
        this.quantityInput = rootView.findViewById(R.id.quantityInput);
        this.rcvLoanInfo = rootView.findViewById(R.id.rcvLoanInfo);
        this.reqTenorMonthET = rootView.findViewById(R.id.reqTenorMonthET);
        this.salePriceET = rootView.findViewById(R.id.salePriceET);
        this.saveProductBtn = rootView.findViewById(R.id.saveProductBtn);
        this.spinnerProductVariationTypeLayout = rootView.findViewById(R.id.spinnerProductVariationTypeLayout);
        this.spinner = rootView.findViewById(R.id.spinner);
        this.stockLabel = rootView.findViewById(R.id.stockLabel);
        this.stockQuantityInput = rootView.findViewById(R.id.stockQuantityInput);
        this.stockSwitch = rootView.findViewById(R.id.stockSwitch);
        this.weeklyRadio = rootView.findViewById(R.id.weeklyRadio);
        // Looked up last, after the navigation bar, though the order of these independent searches
        // does not change any result.
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout root cast in bind; a fragment returns this from its view creation.
        return rootView;
    }

    @NonNull
    public static LoanInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies the parent's layout params without adding the
        // view; the next line attaches it only when requested and a parent is present.
        View root = inflater.inflate(R.layout.fragment_loan_info, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LoanInfoBinding bind(@NonNull View view) {
        // The view must be this layout's LinearLayout root; any other type throws
        // ClassCastException before any lookup runs.
        return new LoanInfoBinding((LinearLayout) view);
    }
}
