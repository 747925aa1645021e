/*
 * Keeps the business data step's views, found once by id when inflate builds
 * fragment_dalbe_ren_business_data, so the step and its submit handler read each input directly.
 * The text fields cover bank or mobile account details and month count and average amount pairs
 * for selling and purchasing. They also cover monthly expenses, amounts owed and owing, and cash
 * balances. There is no bind method, so this binding is created only through inflate.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_dalbe_ren_business_data.xml: the loan survey's business data step
 * (DalbeRenBusinessDataFragment), with the fields app/bankinfo/DalbeRenClickListener's submit reads,
 * the account type spinner and the cheque book photo.
 */
public final class LoanSurveyBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final TextInputEditText accountName;
    public final TextInputEditText accountNumber;
    public final TextInputEditText bankShortCode;
    public final TextInputEditText routingNumber;
    public final TextInputEditText bkashNumber;
    /**
     * Selling months come in count and average amount pairs for three levels: max, regular and
     * lowest. Code reading them must keep each noOf field with its matching avgAmountOf field.
     */
    public final TextInputEditText noOfMaxProductSellingMonth;
    public final TextInputEditText avgAmountOfMaxSellingMonth;
    public final TextInputEditText noOfRegularProductSellingMonth;
    public final TextInputEditText avgAmountOfRegularSellingMonth;
    public final TextInputEditText noOfLowestProductSellingMonth;
    public final TextInputEditText avgAmountOfLowestSellingMonth;
    /**
     * Purchases mirror the selling pairs with the same three levels, in the same order.
     */
    public final TextInputEditText noOfMaxProductPurchasedMonth;
    public final TextInputEditText avgAmountOfMaxPurchasedMonth;
    public final TextInputEditText noOfRegularProductPurchasedMonth;
    public final TextInputEditText avgAmountOfRegularPurchasedMonth;
    public final TextInputEditText noOfLowestProductPurchasedMonth;
    public final TextInputEditText avgAmountOfLowestPurchasedMonth;
    /**
     * Eight expense inputs follow, from businessRent to othersExpense. Each is a separate text
     * field and no total is kept here, so any sum is computed by the caller.
     */
    public final TextInputEditText businessRent;
    public final TextInputEditText salaryOfEmployee;
    public final TextInputEditText transportationCost;
    public final TextInputEditText utilityCost;
    public final TextInputEditText repairCost;
    public final TextInputEditText packagingCost;
    public final TextInputEditText businessTax;
    public final TextInputEditText othersExpense;
    public final TextInputEditText creditorsOwingAmount;
    public final TextInputEditText debtorsOwingAmount;
    public final TextInputEditText cashInHand;
    public final TextInputEditText cashAtBank;
    public final AppCompatSpinner spinnerAccountType;
    public final ImageView imgViewUploadChequeBookImage;
    /**
     * submitBtn is a plain View, so only clicks and visibility are available on it without a cast.
     */
    public final View submitBtn;

    /**
     * Each id is looked up once on the inflated root. findViewById gives null for an id the layout
     * lacks, so a renamed id in the XML shows up later as a null field, not as an error here.
     */
    private LoanSurveyBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.accountName = rootView.findViewById(R.id.accountName);
        this.accountNumber = rootView.findViewById(R.id.accountNumber);
        this.bankShortCode = rootView.findViewById(R.id.bankShortCode);
        this.routingNumber = rootView.findViewById(R.id.routingNumber);
        this.bkashNumber = rootView.findViewById(R.id.bkashNumber);
        this.noOfMaxProductSellingMonth = rootView.findViewById(R.id.noOfMaxProductSellingMonth);
        this.avgAmountOfMaxSellingMonth = rootView.findViewById(R.id.avgAmountOfMaxSellingMonth);
        this.noOfRegularProductSellingMonth = rootView.findViewById(R.id.noOfRegularProductSellingMonth);
        this.avgAmountOfRegularSellingMonth = rootView.findViewById(R.id.avgAmountOfRegularSellingMonth);
        this.noOfLowestProductSellingMonth = rootView.findViewById(R.id.noOfLowestProductSellingMonth);
        this.avgAmountOfLowestSellingMonth = rootView.findViewById(R.id.avgAmountOfLowestSellingMonth);
        this.noOfMaxProductPurchasedMonth = rootView.findViewById(R.id.noOfMaxProductPurchasedMonth);
        this.avgAmountOfMaxPurchasedMonth = rootView.findViewById(R.id.avgAmountOfMaxPurchasedMonth);
        this.noOfRegularProductPurchasedMonth = rootView.findViewById(R.id.noOfRegularProductPurchasedMonth);
        this.avgAmountOfRegularPurchasedMonth = rootView.findViewById(R.id.avgAmountOfRegularPurchasedMonth);
        this.noOfLowestProductPurchasedMonth = rootView.findViewById(R.id.noOfLowestProductPurchasedMonth);
        this.avgAmountOfLowestPurchasedMonth = rootView.findViewById(R.id.avgAmountOfLowestPurchasedMonth);
        this.businessRent = rootView.findViewById(R.id.businessRent);
        this.salaryOfEmployee = rootView.findViewById(R.id.salaryOfEmployee);
        this.transportationCost = rootView.findViewById(R.id.transportationCost);
        this.utilityCost = rootView.findViewById(R.id.utilityCost);
        this.repairCost = rootView.findViewById(R.id.repairCost);
        this.packagingCost = rootView.findViewById(R.id.packagingCost);
        this.businessTax = rootView.findViewById(R.id.businessTax);
        this.othersExpense = rootView.findViewById(R.id.othersExpense);
        this.creditorsOwingAmount = rootView.findViewById(R.id.creditorsOwingAmount);
        this.debtorsOwingAmount = rootView.findViewById(R.id.debtorsOwingAmount);
        this.cashInHand = rootView.findViewById(R.id.cashInHand);
        this.cashAtBank = rootView.findViewById(R.id.cashAtBank);
        this.spinnerAccountType = rootView.findViewById(R.id.spinnerAccountType);
        this.imgViewUploadChequeBookImage = rootView.findViewById(R.id.imgViewUploadChequeBookImage);
        this.submitBtn = rootView.findViewById(R.id.submitBtn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dalbe_ren_business_data, parent, attachToParent);
        return new LoanSurveyBinding(root);
    }
}
