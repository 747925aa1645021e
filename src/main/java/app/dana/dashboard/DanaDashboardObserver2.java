/*
 * Reacts to LiveData emissions for the dana dashboard fragment. One observer class serves several
 * streams, chosen by the kind passed at construction: 0 for UI state, 1 for the profile, 2 for
 * loan status, 3 for a login response, 4 for a basic-info update result, and any other value for a
 * CIB response. Each branch casts the emitted object to the type its kind expects, so the kind
 * must match the LiveData it is attached to, or a ClassCastException follows. Branches write into
 * the fragment's fields, its loan view model and its view binding, and null-check the binding
 * before each view access. The profile branch can attach a new kind-4 observer, and the pending
 * loan branch attaches a DashboardDataObserver to an asset fetch.
 */
package app.dana.dashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.t0;
import androidx.lifecycle.Observer;

import prefs.AppPrefs;
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment;
import logging.ErrorLogger;
import app.disbursement.LoanStatusModelV3;
import app.binding.MainScreenBinding;
import model.account.LoginResponse;
import profile.DanaProfileModelV3;
import app.profile.UpdateProfileV3;
import kotlin.text.StringsKt;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.UiState;
import app.addorder.DashboardDataObserver;
import kotlinx.coroutines.Dispatchers;
import dana.AddCibFormDataModel;
import scopes.ViewModelScope;
import analytics.Analytics;
import kotlin.Pair;
import coroutines.CoroutineBuildersKt;
import app.loan.asset.CibResponse;

/**
 * Implements the raw Observer, so onChanged receives Object and every branch casts. The only state
 * an instance holds is its two final fields; nothing is kept between emissions.
 */
public final class DanaDashboardObserver2 implements Observer {
    /**
     * Selects the branch taken in onChanged. It is fixed at construction, so an instance only ever
     * handles one stream type.
     */
    public final int kind;
    /**
     * The fragment that every branch updates: its flags, its view models and its binding. It is a
     * strong reference held for as long as the observer stays registered.
     */
    public final DanaDashboardFragment fragment;

    /**
     * The argument order is fragment first, then kind. The profile branch uses this constructor to
     * build the kind-4 observer for the basic-info update.
     */
    public DanaDashboardObserver2(DanaDashboardFragment danaDashboardFragment, int kind) {
        this.kind = kind;
        this.fragment = danaDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Dispatch on kind. Cases 0 to 4 each handle one emitted type, and every other int reaches
        // the default branch, which treats the object as a CibResponse.
        switch (this.kind) {
            // UI state stream: messages become toasts and progress states toggle the progress bar.
            // Any other UiState subtype matches neither test and changes nothing.
            case 0: {
                DanaDashboardFragment danaDashboardFragment = this.fragment;
                UiState uiState = (UiState) obj;
                int unset = DanaDashboardFragment.UNSET;
                Intrinsics.m(danaDashboardFragment, "this$0");
                // The toast is shown only while getContext returns non-null, that is, while the
                // fragment is attached. After detach the message is dropped silently.
                if (uiState instanceof UiState.ShowMessage) {
                    Context context = danaDashboardFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, ((UiState.ShowMessage) uiState).getMessage(), 0);
                    }
                } else if (uiState instanceof UiState.ProgressState) {
                    // isShow true sets the progress bar to View.VISIBLE (0). False sets it to
                    // View.GONE (8), so it takes no layout space. When the binding is null because
                    // the view is gone, both paths do nothing.
                    if (((UiState.ProgressState) uiState).isShow()) {
                        MainScreenBinding mainScreenBinding = danaDashboardFragment.binding;
                        View progressBar = mainScreenBinding != null ? mainScreenBinding.progressBar : null;
                        if (progressBar != null) {
                            progressBar.setVisibility(0);
                        }
                    } else {
                        MainScreenBinding mainScreenBinding = danaDashboardFragment.binding;
                        View progressBar = mainScreenBinding != null ? mainScreenBinding.progressBar : null;
                        if (progressBar != null) {
                            progressBar.setVisibility(8);
                        }
                    }
                }
                return;
            }
            // Profile stream. It sets the loan flag from the registered value, copies identity
            // data into the loan view model when an NID is present, and fills noteText from the
            // profile name or a company-name fallback.
            case 1: {
                DanaDashboardFragment danaDashboardFragment = this.fragment;
                DanaProfileModelV3 danaProfileModelV3 = (DanaProfileModelV3) obj;
                int unset = DanaDashboardFragment.UNSET;
                Intrinsics.m(danaDashboardFragment, "this$0");
                // registered arrives as a String and is parsed as an int. For example, "1" sets
                // isLoanLoaded true, "0" sets it false, and "2" leaves the flag unchanged. A
                // non-numeric string makes parseInt throw NumberFormatException.
                if (Integer.parseInt(danaProfileModelV3.getRegistered()) == 1) {
                    danaDashboardFragment.isLoanLoaded = true;
                } else if (Integer.parseInt(danaProfileModelV3.getRegistered()) == 0) {
                    danaDashboardFragment.isLoanLoaded = false;
                }
                // A non-blank NID is the condition for copying the profile. A null, empty or
                // whitespace-only NID leaves isUserLoaded and both view-model objects untouched,
                // while the name handling below still runs.
                String nid = danaProfileModelV3.getNid();
                if (nid != null && !StringsKt.isBlank(nid)) {
                    danaDashboardFragment.isUserLoaded = true;
                    // dob and nid are written both to basicUserInfo and to the profile form model,
                    // so the two objects carry matching values after this block.
                    danaDashboardFragment.getLoanViewModel().basicUserInfo.setDob(danaProfileModelV3.getDob());
                    danaDashboardFragment.getLoanViewModel().basicUserInfo.setNid(danaProfileModelV3.getNid());
                    danaDashboardFragment.getLoanViewModel().profile.setApplicantName(danaProfileModelV3.getName());
                    danaDashboardFragment.getLoanViewModel().profile.setFatherName(danaProfileModelV3.getFatherName());
                    danaDashboardFragment.getLoanViewModel().profile.setMotherName(danaProfileModelV3.getMotherName());
                    danaDashboardFragment.getLoanViewModel().profile.setDateOfBirth(danaProfileModelV3.getDob());
                    danaDashboardFragment.getLoanViewModel().profile.setNidNo(danaProfileModelV3.getNid());
                    danaDashboardFragment.getLoanViewModel().profile.setPresentAddress(danaProfileModelV3.getPreAddr());
                    danaDashboardFragment.getLoanViewModel().profile.setPermanentAddress(danaProfileModelV3.getPerAddr());
                    // AppPrefs.pref must be initialised before a profile emission arrives. When it
                    // is null, this branch ends in a throw before any preference is read.
                    SharedPreferences sharedPreferences = AppPrefs.pref;
                    if (sharedPreferences == null) {
                        Intrinsics.y("pref");
                        throw null;
                    }
                    // The gender saved under danaEkycGender is copied into the form only when its
                    // length is non-zero. The missing-key default is an empty string, which skips
                    // the update and keeps the form's current gender.
                    String gender = sharedPreferences.getString("danaEkycGender", "");
                    Intrinsics.j(gender);
                    if (gender.length() != 0) {
                        AddCibFormDataModel addCibFormDataModel = danaDashboardFragment.getLoanViewModel().profile;
                        SharedPreferences genderPreferences = AppPrefs.pref;
                        if (genderPreferences == null) {
                            Intrinsics.y("pref");
                            throw null;
                        }
                        // The same key is read a second time instead of reusing gender. Both reads
                        // yield the stored value unless another writer changes it in between.
                        String savedGender = genderPreferences.getString("danaEkycGender", "");
                        Intrinsics.j(savedGender);
                        addCibFormDataModel.setGender(savedGender);
                    }
                    SharedPreferences spousePreferences = AppPrefs.pref;
                    if (spousePreferences == null) {
                        Intrinsics.y("pref");
                        throw null;
                    }
                    // The spouse name follows the same rule as gender: it is copied into the form
                    // only when danaEkycSpouseName holds a non-empty value. This read also checks
                    // the result for null before testing its length.
                    String spouseName = spousePreferences.getString("danaEkycSpouseName", "");
                    if (spouseName != null && spouseName.length() != 0) {
                        AddCibFormDataModel addCibFormDataModel = danaDashboardFragment.getLoanViewModel().profile;
                        SharedPreferences savedSpousePreferences = AppPrefs.pref;
                        if (savedSpousePreferences == null) {
                            Intrinsics.y("pref");
                            throw null;
                        }
                        String savedSpouseName = savedSpousePreferences.getString("danaEkycSpouseName", "");
                        Intrinsics.j(savedSpouseName);
                        addCibFormDataModel.setSpouseName(savedSpouseName);
                    }
                }
                // The profile name decides the header text, whether or not the NID block ran. A
                // null or empty name falls back to the stored company name and starts a basic-info
                // update. Otherwise the name is copied into basicUserInfo and shown directly.
                String name = danaProfileModelV3.getName();
                if (name == null || name.length() == 0) {
                    UpdateProfileV3 updateProfileV3 = danaDashboardFragment.getLoanViewModel().basicUserInfo;
                    SharedPreferences sharedPreferences = AppPrefs.pref;
                    if (sharedPreferences == null) {
                        Intrinsics.y("pref");
                        throw null;
                    }
                    // companyName defaults to an empty string when it was never stored, so
                    // basicUserInfo can receive an empty name and the update still starts.
                    String companyName = sharedPreferences.getString("companyName", "");
                    Intrinsics.j(companyName);
                    updateProfileV3.setName(companyName);
                    // The kind-4 observer fills noteText once the update LiveData emits. It is
                    // bound to the view lifecycle owner, so it is removed when the view is
                    // destroyed. Every profile emission with an empty name starts another update
                    // and adds another observer.
                    danaDashboardFragment.getLoanViewModel().updateBasicUserInfo().observe(danaDashboardFragment.getViewLifecycleOwner(), new DanaDashboardObserver2(danaDashboardFragment, 4));
                } else {
                    danaDashboardFragment.getLoanViewModel().basicUserInfo.setName(danaProfileModelV3.getName());
                    // nameBn is preferred for noteText whenever it has at least one character.
                    // Otherwise the plain name is shown, for example nameBn "" with name "Rahim"
                    // displays "Rahim".
                    if (danaProfileModelV3.getNameBn().length() > 0) {
                        MainScreenBinding mainScreenBinding = danaDashboardFragment.binding;
                        TextView noteText = mainScreenBinding != null ? mainScreenBinding.noteText : null;
                        if (noteText != null) {
                            noteText.setText(danaProfileModelV3.getNameBn());
                        }
                    } else {
                        MainScreenBinding mainScreenBinding = danaDashboardFragment.binding;
                        TextView noteText = mainScreenBinding != null ? mainScreenBinding.noteText : null;
                        if (noteText != null) {
                            noteText.setText(danaProfileModelV3.getName());
                        }
                    }
                }
                return;
            }
            // Loan status stream. It stores the status model on the fragment, then the status
            // string chooses which of five layout sections is visible, what amount and date are
            // shown, and which fragment flags change.
            case 2: {
                DanaDashboardFragment danaDashboardFragment = this.fragment;
                LoanStatusModelV3 loanStatusModelV3 = (LoanStatusModelV3) obj;
                int unset = DanaDashboardFragment.UNSET;
                Intrinsics.m(danaDashboardFragment, "this$0");
                Intrinsics.l(loanStatusModelV3, "data");
                // These fields are set before the switch, so every status, including unlisted
                // ones, updates them. loanStep takes the id, loanTenor takes getApproved, and
                // mobileNumber takes getTenor, exactly as written here.
                danaDashboardFragment.loanState = loanStatusModelV3;
                danaDashboardFragment.loanStep = loanStatusModelV3.getId();
                danaDashboardFragment.loanTenor = loanStatusModelV3.getApproved();
                danaDashboardFragment.mobileNumber = loanStatusModelV3.getTenor();
                // Java's switch on a String compares with equals, so matching is exact and
                // case-sensitive. For example, "Paying" matches no case and ends in the fallback
                // after the switch.
                String status = loanStatusModelV3.getStatus();
                // Placeholder for a missing repayment date, used by the paying and disbursed
                // cases. The other cases write the same literal directly.
                String emptyDate = "-/-/-";
                switch (status) {
                    // Accepted: isStatusLoaded, isRefreshing and isCibDownloading are all cleared.
                    // The amount shows zero, the date shows the placeholder, and headerLayout is
                    // the only one of the five sections left VISIBLE.
                    case "accepted": {
                        danaDashboardFragment.isStatusLoaded = false;
                        danaDashboardFragment.isRefreshing = false;
                        danaDashboardFragment.isCibDownloading = false;
                        MainScreenBinding binding1 = danaDashboardFragment.binding;
                        TextView statsText = binding1 != null ? binding1.statsText : null;
                        if (statsText != null) {
                            // statsText is a fixed prefix followed by formatValue("0"). Here
                            // formatValue gets a String, while the paying and disbursed cases pass
                            // an Integer.
                            statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue("0")).toString());
                        }
                        MainScreenBinding binding2 = danaDashboardFragment.binding;
                        TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                        if (cardTitle != null) {
                            cardTitle.setText("-/-/-");
                        }
                        MainScreenBinding binding3 = danaDashboardFragment.binding;
                        View rowTwo = binding3 != null ? binding3.rowTwo : null;
                        if (rowTwo != null) {
                            rowTwo.setVisibility(8);
                        }
                        MainScreenBinding binding4 = danaDashboardFragment.binding;
                        View rowOne = binding4 != null ? binding4.rowOne : null;
                        if (rowOne != null) {
                            rowOne.setVisibility(8);
                        }
                        MainScreenBinding binding5 = danaDashboardFragment.binding;
                        View cardView = binding5 != null ? binding5.cardView : null;
                        if (cardView != null) {
                            cardView.setVisibility(8);
                        }
                        MainScreenBinding binding6 = danaDashboardFragment.binding;
                        View footerLayout = binding6 != null ? binding6.footerLayout : null;
                        if (footerLayout != null) {
                            footerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding7 = danaDashboardFragment.binding;
                        View headerLayout = binding7 != null ? binding7.headerLayout : null;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(0);
                        }
                        return;
                    }
                    // Paying: only isCibDownloading changes (set true); isStatusLoaded and
                    // isRefreshing keep their earlier values. cardView is the only section made
                    // VISIBLE, and it shows the approved amount, the next repayment date and the
                    // unpaid amount.
                    case "paying": {
                        danaDashboardFragment.isCibDownloading = true;
                        MainScreenBinding binding1 = danaDashboardFragment.binding;
                        TextView statsText = binding1 != null ? binding1.statsText : null;
                        if (statsText != null) {
                            statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue(Integer.valueOf(loanStatusModelV3.getApproved()))).toString());
                        }
                        MainScreenBinding binding2 = danaDashboardFragment.binding;
                        TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                        if (cardTitle != null) {
                            // An empty nextRepaymentDate shows the placeholder, so "" becomes
                            // "-/-/-", while any non-empty date is shown as received.
                            cardTitle.setText(loanStatusModelV3.getNextRepaymentDate().length() != 0 ? loanStatusModelV3.getNextRepaymentDate() : emptyDate);
                        }
                        MainScreenBinding binding3 = danaDashboardFragment.binding;
                        View rowTwo = binding3 != null ? binding3.rowTwo : null;
                        if (rowTwo != null) {
                            rowTwo.setVisibility(8);
                        }
                        MainScreenBinding binding4 = danaDashboardFragment.binding;
                        View headerLayout = binding4 != null ? binding4.headerLayout : null;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding5 = danaDashboardFragment.binding;
                        View rowOne = binding5 != null ? binding5.rowOne : null;
                        if (rowOne != null) {
                            rowOne.setVisibility(8);
                        }
                        MainScreenBinding binding6 = danaDashboardFragment.binding;
                        View footerLayout = binding6 != null ? binding6.footerLayout : null;
                        if (footerLayout != null) {
                            footerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding7 = danaDashboardFragment.binding;
                        View cardView = binding7 != null ? binding7.cardView : null;
                        if (cardView != null) {
                            cardView.setVisibility(0);
                        }
                        MainScreenBinding binding8 = danaDashboardFragment.binding;
                        TextView statusText = binding8 != null ? binding8.statusText : null;
                        if (statusText != null) {
                            // The unpaid amount goes to statusText without the prefix that
                            // statsText gets.
                            statusText.setText(danaDashboardFragment.formatValue(Integer.valueOf(loanStatusModelV3.getUnpaid())));
                        }
                        return;
                    }
                    // Pending: only statsText and cardTitle are reset. Section visibility and all
                    // three flags stay as the previous emission left them, and an asset fetch for
                    // this loan starts instead.
                    case "pending": {
                        MainScreenBinding binding1 = danaDashboardFragment.binding;
                        TextView statsText = binding1 != null ? binding1.statsText : null;
                        if (statsText != null) {
                            statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue("0")).toString());
                        }
                        MainScreenBinding binding2 = danaDashboardFragment.binding;
                        TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                        if (cardTitle != null) {
                            cardTitle.setText("-/-/-");
                        }
                        DanaDashboardViewModel dashboardViewModel = danaDashboardFragment.getDashboardViewModel();
                        int loanId = loanStatusModelV3.getId();
                        // The LiveData built here from the view model's loadingState is passed to
                        // fetchAssets together with the loan id. The observer attached on the next
                        // line reacts to whatever fetchAssets posts to it.
                        androidx.lifecycle.MutableLiveData result = t0.j(true, 0, 2, null, dashboardViewModel.loadingState);
                        dashboardViewModel.fetchAssets(loanId, result);
                        // The DashboardDataObserver gets the fragment, this status model and 3,
                        // and is tied to the view lifecycle. Each pending emission starts its own
                        // fetch and registers its own observer.
                        result.observe(danaDashboardFragment.getViewLifecycleOwner(), new DashboardDataObserver(danaDashboardFragment, loanStatusModelV3, 3));
                        return;
                    }
                    // Returned has the same effect as cancelled and the unlisted-status fallback:
                    // all three flags are cleared, the amount shows zero, the date shows the
                    // placeholder, and rowTwo is the only section VISIBLE.
                    case "returned": {
                        danaDashboardFragment.isStatusLoaded = false;
                        danaDashboardFragment.isRefreshing = false;
                        danaDashboardFragment.isCibDownloading = false;
                        MainScreenBinding binding1 = danaDashboardFragment.binding;
                        TextView statsText = binding1 != null ? binding1.statsText : null;
                        if (statsText != null) {
                            statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue("0")).toString());
                        }
                        MainScreenBinding binding2 = danaDashboardFragment.binding;
                        TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                        if (cardTitle != null) {
                            cardTitle.setText("-/-/-");
                        }
                        MainScreenBinding binding3 = danaDashboardFragment.binding;
                        View headerLayout = binding3 != null ? binding3.headerLayout : null;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding4 = danaDashboardFragment.binding;
                        View rowOne = binding4 != null ? binding4.rowOne : null;
                        if (rowOne != null) {
                            rowOne.setVisibility(8);
                        }
                        MainScreenBinding binding5 = danaDashboardFragment.binding;
                        View cardView = binding5 != null ? binding5.cardView : null;
                        if (cardView != null) {
                            cardView.setVisibility(8);
                        }
                        MainScreenBinding binding6 = danaDashboardFragment.binding;
                        View footerLayout = binding6 != null ? binding6.footerLayout : null;
                        if (footerLayout != null) {
                            footerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding7 = danaDashboardFragment.binding;
                        View rowTwo = binding7 != null ? binding7.rowTwo : null;
                        if (rowTwo != null) {
                            rowTwo.setVisibility(0);
                        }
                        return;
                    }
                    // Disbursed has the same flags and layout as paying, and it also builds an
                    // analytics record from six key/value pairs after the views are updated.
                    case "disbursed": {
                        danaDashboardFragment.isCibDownloading = true;
                        MainScreenBinding binding1 = danaDashboardFragment.binding;
                        TextView statsText = binding1 != null ? binding1.statsText : null;
                        if (statsText != null) {
                            statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue(Integer.valueOf(loanStatusModelV3.getApproved()))).toString());
                        }
                        MainScreenBinding binding2 = danaDashboardFragment.binding;
                        TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                        if (cardTitle != null) {
                            cardTitle.setText(loanStatusModelV3.getNextRepaymentDate().length() != 0 ? loanStatusModelV3.getNextRepaymentDate() : emptyDate);
                        }
                        MainScreenBinding binding3 = danaDashboardFragment.binding;
                        View rowTwo = binding3 != null ? binding3.rowTwo : null;
                        if (rowTwo != null) {
                            rowTwo.setVisibility(8);
                        }
                        MainScreenBinding binding4 = danaDashboardFragment.binding;
                        View headerLayout = binding4 != null ? binding4.headerLayout : null;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding5 = danaDashboardFragment.binding;
                        View rowOne = binding5 != null ? binding5.rowOne : null;
                        if (rowOne != null) {
                            rowOne.setVisibility(8);
                        }
                        MainScreenBinding binding6 = danaDashboardFragment.binding;
                        View footerLayout = binding6 != null ? binding6.footerLayout : null;
                        if (footerLayout != null) {
                            footerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding7 = danaDashboardFragment.binding;
                        View cardView = binding7 != null ? binding7.cardView : null;
                        if (cardView != null) {
                            cardView.setVisibility(0);
                        }
                        MainScreenBinding binding8 = danaDashboardFragment.binding;
                        TextView statusText = binding8 != null ? binding8.statusText : null;
                        if (statusText != null) {
                            statusText.setText(danaDashboardFragment.formatValue(Integer.valueOf(loanStatusModelV3.getUnpaid())));
                        }
                        // Each String value becomes an empty string when null, so no pair holds
                        // null; the two Integer values come from int getters. The pairing is
                        // exactly as written: status under accountNumber, id under walletName,
                        // amount under requestedAmount, tenor under serviceCharge, paid under
                        // amountDisbursed, and the next repayment date under repaymentDate.
                        Pair[] pairArr = new Pair[6];
                        String statusValue = loanStatusModelV3.getStatus();
                        pairArr[0] = new Pair("accountNumber", statusValue == null ? "" : statusValue);
                        pairArr[1] = new Pair("walletName", Integer.valueOf(loanStatusModelV3.getId()));
                        pairArr[2] = new Pair("requestedAmount", Integer.valueOf(loanStatusModelV3.getAmount()));
                        String tenor = loanStatusModelV3.getTenor();
                        pairArr[3] = new Pair("serviceCharge", tenor == null ? "" : tenor);
                        String paid = loanStatusModelV3.getPaid();
                        pairArr[4] = new Pair("amountDisbursed", paid == null ? "" : paid);
                        String nextRepaymentDate = loanStatusModelV3.getNextRepaymentDate();
                        pairArr[5] = new Pair("repaymentDate", nextRepaymentDate == null ? "" : nextRepaymentDate);
                        Analytics.fromPairs(pairArr);
                        return;
                    }
                    // Cancelled matches returned step for step: all flags are cleared, the amount
                    // is zero, the date is the placeholder, and only rowTwo is visible.
                    case "cancelled": {
                        danaDashboardFragment.isStatusLoaded = false;
                        danaDashboardFragment.isRefreshing = false;
                        danaDashboardFragment.isCibDownloading = false;
                        MainScreenBinding binding1 = danaDashboardFragment.binding;
                        TextView statsText = binding1 != null ? binding1.statsText : null;
                        if (statsText != null) {
                            statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue("0")).toString());
                        }
                        MainScreenBinding binding2 = danaDashboardFragment.binding;
                        TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                        if (cardTitle != null) {
                            cardTitle.setText("-/-/-");
                        }
                        MainScreenBinding binding3 = danaDashboardFragment.binding;
                        View headerLayout = binding3 != null ? binding3.headerLayout : null;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding4 = danaDashboardFragment.binding;
                        View rowOne = binding4 != null ? binding4.rowOne : null;
                        if (rowOne != null) {
                            rowOne.setVisibility(8);
                        }
                        MainScreenBinding binding5 = danaDashboardFragment.binding;
                        View cardView = binding5 != null ? binding5.cardView : null;
                        if (cardView != null) {
                            cardView.setVisibility(8);
                        }
                        MainScreenBinding binding6 = danaDashboardFragment.binding;
                        View footerLayout = binding6 != null ? binding6.footerLayout : null;
                        if (footerLayout != null) {
                            footerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding7 = danaDashboardFragment.binding;
                        View rowTwo = binding7 != null ? binding7.rowTwo : null;
                        if (rowTwo != null) {
                            rowTwo.setVisibility(0);
                        }
                        return;
                    }
                    // Declined differs from cancelled only in the visible row: rowOne is made
                    // VISIBLE and rowTwo is hidden.
                    case "declined": {
                        danaDashboardFragment.isStatusLoaded = false;
                        danaDashboardFragment.isRefreshing = false;
                        danaDashboardFragment.isCibDownloading = false;
                        MainScreenBinding binding1 = danaDashboardFragment.binding;
                        TextView statsText = binding1 != null ? binding1.statsText : null;
                        if (statsText != null) {
                            statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue("0")).toString());
                        }
                        MainScreenBinding binding2 = danaDashboardFragment.binding;
                        TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                        if (cardTitle != null) {
                            cardTitle.setText("-/-/-");
                        }
                        MainScreenBinding binding3 = danaDashboardFragment.binding;
                        View headerLayout = binding3 != null ? binding3.headerLayout : null;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding4 = danaDashboardFragment.binding;
                        View rowTwo = binding4 != null ? binding4.rowTwo : null;
                        if (rowTwo != null) {
                            rowTwo.setVisibility(8);
                        }
                        MainScreenBinding binding5 = danaDashboardFragment.binding;
                        View cardView = binding5 != null ? binding5.cardView : null;
                        if (cardView != null) {
                            cardView.setVisibility(8);
                        }
                        MainScreenBinding binding6 = danaDashboardFragment.binding;
                        View footerLayout = binding6 != null ? binding6.footerLayout : null;
                        if (footerLayout != null) {
                            footerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding7 = danaDashboardFragment.binding;
                        View rowOne = binding7 != null ? binding7.rowOne : null;
                        if (rowOne != null) {
                            rowOne.setVisibility(0);
                        }
                        return;
                    }
                    // Approved sets isRefreshing true instead of clearing it, clears
                    // isCibDownloading, and leaves isStatusLoaded unchanged. The layout matches
                    // cancelled, with rowTwo the only section VISIBLE.
                    case "approved": {
                        danaDashboardFragment.isRefreshing = true;
                        danaDashboardFragment.isCibDownloading = false;
                        MainScreenBinding binding1 = danaDashboardFragment.binding;
                        TextView statsText = binding1 != null ? binding1.statsText : null;
                        if (statsText != null) {
                            statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue("0")).toString());
                        }
                        MainScreenBinding binding2 = danaDashboardFragment.binding;
                        TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                        if (cardTitle != null) {
                            cardTitle.setText("-/-/-");
                        }
                        MainScreenBinding binding3 = danaDashboardFragment.binding;
                        View headerLayout = binding3 != null ? binding3.headerLayout : null;
                        if (headerLayout != null) {
                            headerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding4 = danaDashboardFragment.binding;
                        View rowOne = binding4 != null ? binding4.rowOne : null;
                        if (rowOne != null) {
                            rowOne.setVisibility(8);
                        }
                        MainScreenBinding binding5 = danaDashboardFragment.binding;
                        View cardView = binding5 != null ? binding5.cardView : null;
                        if (cardView != null) {
                            cardView.setVisibility(8);
                        }
                        MainScreenBinding binding6 = danaDashboardFragment.binding;
                        View footerLayout = binding6 != null ? binding6.footerLayout : null;
                        if (footerLayout != null) {
                            footerLayout.setVisibility(8);
                        }
                        MainScreenBinding binding7 = danaDashboardFragment.binding;
                        View rowTwo = binding7 != null ? binding7.rowTwo : null;
                        if (rowTwo != null) {
                            rowTwo.setVisibility(0);
                        }
                        return;
                    }
                    default:
                        break;
                }
                // Fallback for any status not matched above. It has the same effect as returned
                // and cancelled, so an unlisted status shows the rowTwo layout with a zero amount
                // and the placeholder date.
                danaDashboardFragment.isStatusLoaded = false;
                danaDashboardFragment.isRefreshing = false;
                danaDashboardFragment.isCibDownloading = false;
                MainScreenBinding binding1 = danaDashboardFragment.binding;
                TextView statsText = binding1 != null ? binding1.statsText : null;
                if (statsText != null) {
                    statsText.setText(b_2.f("৳ ").append(danaDashboardFragment.formatValue("0")).toString());
                }
                MainScreenBinding binding2 = danaDashboardFragment.binding;
                TextView cardTitle = binding2 != null ? binding2.cardTitle : null;
                if (cardTitle != null) {
                    cardTitle.setText("-/-/-");
                }
                MainScreenBinding binding3 = danaDashboardFragment.binding;
                View headerLayout = binding3 != null ? binding3.headerLayout : null;
                if (headerLayout != null) {
                    headerLayout.setVisibility(8);
                }
                MainScreenBinding binding4 = danaDashboardFragment.binding;
                View rowOne = binding4 != null ? binding4.rowOne : null;
                if (rowOne != null) {
                    rowOne.setVisibility(8);
                }
                MainScreenBinding binding5 = danaDashboardFragment.binding;
                View cardView = binding5 != null ? binding5.cardView : null;
                if (cardView != null) {
                    cardView.setVisibility(8);
                }
                MainScreenBinding binding6 = danaDashboardFragment.binding;
                View footerLayout = binding6 != null ? binding6.footerLayout : null;
                if (footerLayout != null) {
                    footerLayout.setVisibility(8);
                }
                MainScreenBinding binding7 = danaDashboardFragment.binding;
                View rowTwo = binding7 != null ? binding7.rowTwo : null;
                if (rowTwo != null) {
                    rowTwo.setVisibility(0);
                }
                return;
            }
            // Login response stream: it saves the returned token in preferences and then rebuilds
            // the fragment's views.
            case 3: {
                DanaDashboardFragment danaDashboardFragment = this.fragment;
                LoginResponse loginResponse = (LoginResponse) obj;
                int unset = DanaDashboardFragment.UNSET;
                Intrinsics.m(danaDashboardFragment, "this$0");
                ErrorLogger.log("DanaLoginResponse received");
                // The token replaces any value already stored under the key "token"; the write
                // does not depend on a previous value.
                String token = loginResponse.getToken();
                Intrinsics.m(token, "value");
                SharedPreferences sharedPreferences = AppPrefs.pref;
                if (sharedPreferences == null) {
                    Intrinsics.y("pref");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.l(edit, "editor");
                edit.putString("token", token);
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously. Reads through the same SharedPreferences instance therefore see
                // the new token immediately.
                edit.apply();
                // The save comes before setupViews, so anything setupViews reads from these
                // preferences already sees the new token.
                danaDashboardFragment.setupViews();
                return;
            }
            // Result of the basic-info update started by the profile branch when the profile name
            // was empty.
            case 4: {
                DanaDashboardFragment danaDashboardFragment = this.fragment;
                String value = (String) obj;
                int unset = DanaDashboardFragment.UNSET;
                Intrinsics.m(danaDashboardFragment, "this$0");
                MainScreenBinding mainScreenBinding = danaDashboardFragment.binding;
                TextView noteText = mainScreenBinding != null ? mainScreenBinding.noteText : null;
                if (noteText != null) {
                    // noteText takes basicUserInfo's name, which the profile branch set to the
                    // stored company name before starting the update this observer watches. A null
                    // binding skips the write.
                    noteText.setText(danaDashboardFragment.getLoanViewModel().basicUserInfo.getName());
                }
                return;
            }
            // CIB response stream, reached for every kind value outside 0 to 4. It records the
            // returned URL and tries to download the file.
            default: {
                DanaDashboardFragment danaDashboardFragment = this.fragment;
                CibResponse cibResponse = (CibResponse) obj;
                int unset = DanaDashboardFragment.UNSET;
                Intrinsics.m(danaDashboardFragment, "this$0");
                // A null response is ignored, which leaves cibUrl at its previous value and starts
                // no download.
                if (cibResponse != null) {
                    // The URL is stored on the fragment before downloadCib is called, and it is
                    // logged with a fixed prefix.
                    danaDashboardFragment.cibUrl = cibResponse.getUrl();
                    ErrorLogger.log("cibURL " + danaDashboardFragment.cibUrl);
                    // When checkPermission returns true, the download starts during this emission.
                    // Otherwise checkPermission is called again, and no download happens for this
                    // response.
                    if (danaDashboardFragment.checkPermission()) {
                        danaDashboardFragment.downloadCib();
                    } else {
                        danaDashboardFragment.checkPermission();
                    }
                }
                return;
            }
        }
    }
}
