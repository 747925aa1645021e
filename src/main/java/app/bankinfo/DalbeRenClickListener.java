/*
 * Routes clicks for three screens through one listener whose kind picks the branch and decides how
 * the three stored objects are cast. Kind 0 and every kind other than 1 read the s value of an
 * ft.n_2 object. For s of 1 or 2 they dismiss the given AlertDialog and forward that number to the
 * owning fragment; for any other s they show a toast. Kind 1 copies every loan-survey form field
 * from the binding into the view model's borrowerData, then validates the fields in a fixed order
 * and stops at the first failure with a toast. When all checks pass it shows the ApiComponent's
 * progress dialog and then does one of two things: it uploads a locally picked cheque book image
 * first and watches progress through a ChainedObserver, or it submits at once through the
 * ApiComponent.
 */
package app.bankinfo;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bd.deliverytiger.app.ui.loan_survey_business_data.fragments.DalbeRenBusinessDataFragment;

import app.login.BankAccountFragment;
import banner.BannerImageLoader;
import banner.TypeSpinnerState;
import binding.LoanSurveyBinding;
import app.binding.ProviderFactory;
import app.ui.common.DialogUtils;
import component.ApiComponent;
import app.wellera.ui.LoadableImagesInformation;
import component.ValidationComponent;
import app.dashboard.ChainedObserver;
import dalberen.ImageUploadCoroutine;
import dalberen.DalbeRenBusinessDataViewModel;
import app.loan.survey.DalbeRenBusinessDataRequestResponseBody;
import prefs.AppPrefs;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The constructor's kind decides which branch onClick runs, and the meaning of first, second and
 * owner depends on it. A caller must pass objects of the types that branch casts to, or the click
 * throws ClassCastException.
 */
public final class DalbeRenClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 for the BankInfoFragment dialog, 1 for the business data form, and any
     * other value for the BankAccountFragment dialog.
     */
    public final int kind;
    /**
     * Kind 0 and the default branch expect an ft.n_2; kind 1 expects a ValidationComponent whose
     * view holder carries the form binding, view model, spinner state and image loader.
     */
    public final Object first;
    /**
     * Kind 0 and the default branch expect an AlertDialog, which may be null; kind 1 expects the
     * ApiComponent that owns the progress dialog and the submit call.
     */
    public final Object second;
    /**
     * The fragment that receives the result: BankInfoFragment, DalbeRenBusinessDataFragment or
     * BankAccountFragment, depending on kind.
     */
    public final Fragment owner;

    /**
     * Stores references only; no type checks happen until onClick casts them, so a wrong pairing
     * shows up only on the first click.
     */
    public DalbeRenClickListener(Object first, Object second, Fragment owner, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    /**
     * Each branch returns on its own. Apart from the four final fields nothing is kept between
     * clicks, so repeated clicks start from the same state.
     */
    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            // Only the values 1 and 2 of s are acted on. Both dismiss the dialog before calling
            // requestAccountUpdate with the matched number, so s = 2 leads to
            // requestAccountUpdate(2).
            case 0: {
                ft.n_2 flag = (ft.n_2) this.first;
                // Null is tolerated here because both dismiss calls are guarded.
                Dialog dialog = (AlertDialog) this.second;
                BankInfoFragment fragment = (BankInfoFragment) this.owner;
                if (flag.s == 1) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.requestAccountUpdate(1);
                } else if (flag.s == 2) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.requestAccountUpdate(2);
                } else {
                    // Reached for any other s, for example 0. Nothing is forwarded, the dialog is
                    // not dismissed, and only a toast is shown.
                    DialogUtils.showToast(fragment.l0(), "\u09ae\u09be\u09a7\u09cd\u09af\u09ae \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", 0);
                }
                return;
            }
            case 1: {
                // bin supplies the view holder whose binding, view model, spinner state and image
                // loader are read below; controller is touched only after validation passes.
                ValidationComponent bin = (ValidationComponent) this.first;
                ApiComponent controller = (ApiComponent) this.second;
                DalbeRenBusinessDataFragment fragment = (DalbeRenBusinessDataFragment) this.owner;
                ProviderFactory holder = bin.viewHolder;
                // borrowerData is changed in place, so the view model keeps these values even when
                // validation fails, and the next click overwrites them again.
                DalbeRenBusinessDataRequestResponseBody businessData = ((DalbeRenBusinessDataViewModel) holder.viewModel).borrowerData;
                boolean isUpdate = businessData.isUpdate;

                // Every setter reads the current widgets, so the body reflects what is on screen
                // at click time rather than earlier edits.
                businessData.setAccountName(String.valueOf(((LoanSurveyBinding) (holder.binding)).accountName.getText()));
                businessData.setAccountNumber(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).accountNumber.getText()));
                TypeSpinnerState typeState = (TypeSpinnerState) bin.viewHolder.typeState;
                // The account type is taken from the spinner state's selectedType value when both
                // the state and its selection exist.
                businessData.setAccountType(String.valueOf(typeState != null && typeState.selectedType != null ? (String) typeState.selectedType.getValue() : null));
                businessData.setBankShortCode(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).bankShortCode.getText()));
                businessData.setBkashNumber(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).bkashNumber.getText()));
                BannerImageLoader imageLoader = (BannerImageLoader) bin.viewHolder.bannerLoader;
                // An absent loader or URL becomes the empty string, so the photo URL set on the
                // body is never null.
                businessData.setChecqueBookPhotoUrl(imageLoader != null && imageLoader.url != null ? imageLoader.url : "");
                // Reads the stored user id with 0 as the default argument; the same lookup builds
                // the upload file name further down.
                businessData.setCourierUserId(AppPrefs.pref.getInt("userIdKey", 0));
                businessData.setRoutingNumber(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).routingNumber.getText()));
                // Each numeric field passes its text through bin.parseIntOrZero, and the checks
                // below treat any result of zero or less as missing.
                businessData.setAvgAmountOfLowestPurchasedMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).avgAmountOfLowestPurchasedMonth.getText())));
                businessData.setAvgAmountOfLowestSellingMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).avgAmountOfLowestSellingMonth.getText())));
                businessData.setAvgAmountOfMaxPurchasedMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).avgAmountOfMaxPurchasedMonth.getText())));
                businessData.setAvgAmountOfMaxSellingMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).avgAmountOfMaxSellingMonth.getText())));
                businessData.setAvgAmountOfRegularPurchasedMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).avgAmountOfRegularPurchasedMonth.getText())));
                businessData.setAvgAmountOfRegularSellingMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).avgAmountOfRegularSellingMonth.getText())));
                businessData.setBusinessRent(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).businessRent.getText())));
                businessData.setBusinessTax(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).businessTax.getText())));
                businessData.setCashAtBank(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).cashAtBank.getText())));
                businessData.setCashInHand(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).cashInHand.getText())));
                businessData.setCreditorsOwingAmount(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).creditorsOwingAmount.getText())));
                businessData.setDebotrsOwingAmount(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).debtorsOwingAmount.getText())));
                businessData.setNoOfLowestProductPurchasedMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).noOfLowestProductPurchasedMonth.getText())));
                businessData.setNoOfLowestProductSellingMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).noOfLowestProductSellingMonth.getText())));
                businessData.setNoOfMaxProductPurchasedMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).noOfMaxProductPurchasedMonth.getText())));
                businessData.setNoOfMaxProductSellingMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).noOfMaxProductSellingMonth.getText())));
                businessData.setNoOfRegularProductPurchasedMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).noOfRegularProductPurchasedMonth.getText())));
                businessData.setNoOfRegularProductSellingMonth(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).noOfRegularProductSellingMonth.getText())));
                businessData.setOthersExpense(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).othersExpense.getText())));
                businessData.setPackagingCost(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).packagingCost.getText())));
                businessData.setRepairCost(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).repairCost.getText())));
                businessData.setSalaryOfEmployee(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).salaryOfEmployee.getText())));
                businessData.setTransportationCost(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).transportationCost.getText())));
                businessData.setUtilityCost(bin.parseIntOrZero(String.valueOf(((LoanSurveyBinding) (bin.viewHolder.binding)).utilityCost.getText())));
                // Stays true only if every check below passes; each failing branch shows exactly
                // one toast and sets it to false.
                boolean canSubmit = true;
                // Checks run in a fixed order and stop at the first failure, so the user sees one
                // message per click. The order is selling figures (max, regular, lowest), purchase
                // figures, expenses, owing amounts, bank text fields, cash amounts, account type
                // and finally the cheque photo. For example, with 3 max-selling months but an
                // average amount of 0, the second check fires and nothing later is examined.
                if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getNoOfMaxProductSellingMonth() <= 0) {
                    // Messages go through the view holder's fragment rather than owner.
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAvgAmountOfMaxSellingMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b2\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getNoOfRegularProductSellingMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b2\u09b8\u09c1\u09b7\u09ae \u09ac\u09be \u09ae\u09a7\u09cd\u09af\u09ae \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAvgAmountOfRegularSellingMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09c1\u09b7\u09ae \u09ac\u09be \u09ae\u09a7\u09cd\u09af\u09ae \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getNoOfLowestProductSellingMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAvgAmountOfLowestSellingMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getNoOfMaxProductPurchasedMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAvgAmountOfMaxPurchasedMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getNoOfRegularProductPurchasedMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09c1\u09b7\u09ae \u09ac\u09be \u09ae\u09a7\u09cd\u09af\u09ae \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAvgAmountOfRegularPurchasedMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b2\u09b8\u09c1\u09b7\u09ae \u09ac\u09be \u09ae\u09a7\u09cd\u09af\u09ae \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getNoOfLowestProductPurchasedMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAvgAmountOfLowestPurchasedMonth() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getBusinessRent() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09ac\u09cd\u09af\u09ac\u09b8\u09be\u09df \u09ad\u09be\u09dc\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getSalaryOfEmployee() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b2\u09bf\u0995\u09b0\u09cd\u09ae\u09c0\u09a6\u09c7\u09b0 \u09ac\u09c7\u09a4\u09a8\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getTransportationCost() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09aa\u09b0\u09bf\u09ac\u09b9\u09a8 \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getUtilityCost() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u0987\u0989\u099f\u09bf\u09b2\u09bf\u099f\u09bf \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getRepairCost() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b8\u0982\u09b8\u09cd\u0995\u09b0\u09a3 \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getPackagingCost() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09b2\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\u09bf\u0982 \u098f\u09b0 \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getBusinessTax() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u0995\u09b0\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getOthersExpense() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getCreditorsOwingAmount() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09ac\u0995\u09c7\u09df\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getDebotrsOwingAmount() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09aa\u09be\u0993\u09a8\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAccountNumber().length() == 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAccountName().length() == 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getBankShortCode().length() == 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09ac\u09cd\u09af\u09be\u0982\u0995 \u09b6\u09b0\u09cd\u099f \u0995\u09cb\u09a1(short code) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getRoutingNumber().length() == 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09ac\u09cd\u09af\u09be\u0982\u0995 \u09b0\u09be\u0989\u099f\u09bf\u0982 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0:", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getBkashNumber().length() == 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09ac\u09bf\u0995\u09be\u09b6 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getCashInHand() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u0995\u09c0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09a8\u0997\u09a6 \u0985\u09b0\u09cd\u09a5 \u0986\u099b\u09c7(\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getCashAtBank() <= 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u09ac\u09cd\u09af\u09be\u0982\u0995\u09c7 \u0995\u09c0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u0985\u09b0\u09cd\u09a5 \u09b8\u099e\u09cd\u099a\u09bf\u09a4 \u0986\u099b\u09c7(\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else if (((DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel).borrowerData.getAccountType().length() == 0) {
                    DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u099f\u09be\u0987\u09aa \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                    canSubmit = false;
                } else {
                    // A cheque book photo is required unless one is already uploaded or picked locally
                    BannerImageLoader imageLoader2 = (BannerImageLoader) bin.viewHolder.bannerLoader;
                    // If the loader or its url is null, this yields a null Boolean, and
                    // requireNonNull then throws NullPointerException instead of showing a
                    // message.
                    Boolean valueOf = imageLoader2 != null && imageLoader2.url != null ? Boolean.valueOf(imageLoader2.url.length() == 0) : null;
                    Objects.requireNonNull(valueOf);
                    // The placeholder matters only when url is empty; a non-empty url passes
                    // without looking at it.
                    if (valueOf.booleanValue()) {
                        BannerImageLoader imageLoader3 = (BannerImageLoader) bin.viewHolder.bannerLoader;
                        // The same null rule applies to placeholderUrl: a null loader or
                        // placeholder throws here rather than reaching the toast.
                        Boolean valueOf2 = imageLoader3 != null && imageLoader3.placeholderUrl != null ? Boolean.valueOf(imageLoader3.placeholderUrl.length() == 0) : null;
                        Objects.requireNonNull(valueOf2);
                        if (valueOf2.booleanValue()) {
                            DialogUtils.showToast(((Fragment) bin.viewHolder.fragment).m0(), "\u099a\u09c7\u0995\u09ac\u09c1\u0995\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8", 0);
                            canSubmit = false;
                        }
                    }
                }

                // From here the click commits to a network path; no field is checked again below.
                if (canSubmit) {
                    // The context and lifecycle owner are taken from owner at click time and
                    // handed to the upload coroutine and the observer.
                    Context context = fragment.m0();
                    var viewLifeCycleOwner = fragment.getViewLifecycleOwner();
                    // The dialog is made non-cancelable, and nothing in this method dismisses it.
                    controller.progressDialog.setMessage("\u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8");
                    controller.progressDialog.setCancelable(false);
                    controller.progressDialog.show();

                    // Holds at most one entry: the cheque image, when a local copy has to be
                    // uploaded.
                    ArrayList<LoadableImagesInformation> loadableFiles = new ArrayList();
                    BannerImageLoader imageLoader4 = (BannerImageLoader) bin.viewHolder.bannerLoader;
                    // The upload entry is added unless the loader exists with an empty
                    // placeholder, so a non-empty placeholder means a locally picked image. This
                    // branch is also taken when the loader or placeholder is null, and then
                    // requireNonNull below throws.
                    if (!(imageLoader4 != null && imageLoader4.placeholderUrl != null && imageLoader4.placeholderUrl.length() == 0)) {
                        // With a stored user id of 42 the name is cheque_book_image_42.jpg; with
                        // no stored id it becomes cheque_book_image_0.jpg. Each user therefore
                        // always uploads to the same name.
                        var fileName = "cheque_book_image_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg";
                        var baseFilePath = "courier_app/cheque_book_image";
                        // The target is the fixed static host prefix, then
                        // courier_app/cheque_book_image, then the file name, for example
                        // .../courier_app/cheque_book_image/cheque_book_image_42.jpg.
                        var uploadUrl = "https://static.shop.example/".concat(baseFilePath).concat("/").concat(fileName);
                        BannerImageLoader imageLoader5 = (BannerImageLoader) bin.viewHolder.bannerLoader;
                        String placeHolderUrl = imageLoader5 != null ? imageLoader5.placeholderUrl : null;
                        Objects.requireNonNull(placeHolderUrl);
                        // The entry holds the file name, the placeholder URL and the target URL,
                        // in that constructor order.
                        loadableFiles.add(new LoadableImagesInformation(fileName, placeHolderUrl, uploadUrl));
                    }

                    // A non-empty list means the image is uploaded before anything else; otherwise
                    // the request is submitted at once.
                    if (loadableFiles.size() > 0) {
                        DalbeRenBusinessDataViewModel viewModel = (DalbeRenBusinessDataViewModel) bin.viewHolder.viewModel;
                        // loadingComplete starts empty and is passed to the coroutine; this method
                        // never reads it.
                        var loadingComplete = new ArrayList<Integer>();
                        // Starts at 10. The coroutine and the observer receive this same instance,
                        // which links upload progress to the observer below.
                        var progressLiveData = new MutableLiveData<Integer>(10);
                        // Runs on the IO dispatcher inside the view model's scope, so it is
                        // cancelled when the view model is cleared, not when the fragment's view
                        // goes away.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ImageUploadCoroutine(loadingComplete, loadableFiles, viewModel, context, progressLiveData, null));
                        // Observed with the view lifecycle owner, so updates stop once the
                        // fragment's view is destroyed even if the coroutine keeps running. The
                        // ChainedObserver receives the file list, controller, lifecycle owner, bin
                        // and the kind value 1.
                        progressLiveData.observe(viewLifeCycleOwner, new ChainedObserver(loadableFiles, controller, viewLifeCycleOwner, bin, 1));
                    } else {
                        // With nothing to upload, the ApiComponent submits directly using the view
                        // holder whose borrowerData was filled above.
                        controller.submitRequest(viewLifeCycleOwner, bin.viewHolder);
                    }
                }
                return;
            }
            default: {
                // Same handling as kind 0, but it forwards to BankAccountFragment. Any kind other
                // than 0 and 1, such as 2 or -1, lands here.
                ft.n_2 flag = (ft.n_2) this.first;
                Dialog dialog = (AlertDialog) this.second;
                BankAccountFragment fragment = (BankAccountFragment) this.owner;
                if (flag.s == 1) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Forwards the matched value, so s = 1 calls onMediumSelected(1) after the
                    // dialog is dismissed.
                    fragment.onMediumSelected(1);
                } else if (flag.s == 2) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.onMediumSelected(2);
                } else {
                    // Any other s leaves the dialog open, forwards nothing and shows only a toast.
                    DialogUtils.showToast(fragment.l0(), "\u09ae\u09be\u09a7\u09cd\u09af\u09ae \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", 0);
                }
                return;
            }
        }
    }
}
