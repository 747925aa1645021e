/*
 * Holds the views of whichever screen built it, each field either a view or null. bind walks the
 * given root with findViewById for every bank and loan id and leaves the shop fields null; the
 * public constructor stores shop views a caller has already found and leaves the bank fields null.
 * The getters return fields under other names, while the last two methods search the root again on
 * every call instead of reading a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * One binding filled from several layouts (merged): the bank info form and the loan account details
 * (bind), and the shop update form, whose views the form finds and passes in. A field whose view the used
 * layout lacks is null.
 */
public final class BankFragmentBinding implements ViewBinding {

    /**
     * Set by both constructors and the only field guaranteed non-null, whichever constructor ran.
     */
    @NonNull private final View rootView;
    public final TextView merchantName;
    public final TextView bankNameTV;
    public final TextView branchName;
    public final TextView routingNumber;
    /**
     * submitBtn and submitButton below come from two different ids; each is null unless the bound
     * layout holds a view with that id.
     */
    public final View submitBtn;
    public final EditText accountHolderNameInput;
    public final EditText accountNumberInput;
    public final EditText bankNameInput;
    public final EditText branchNameInput;
    public final EditText routingNumberInput;
    /**
     * Typed as View, so a caller needs a cast before using any input- or spinner-specific method.
     */
    public final View numberEditText;
    public final View spinner;
    public final View submitButton;
    public final RadioGroup accountDetailsOptionRadioGroup;
    public final View bankDetailsLayout;
    public final View walletDetailsLayout;
    public final View walletNumberLayout;
    public final EditText walletNumberET;
    public final RecyclerView walletRv;
    public final View applyLoanBtn;
    /**
     * Filled from their own ids by bind, but by the shop constructor from districtEt and
     * areaNameEt, so code reading these two works on either form.
     */
    public final View districtEditText;
    public final View areaEditText;
    /**
     * Shop update fields: only the public constructor sets them, and bind leaves every one null.
     */
    public final TextView dismissBtn;
    public final TextView districtTv;
    public final TextView divisionTv;
    public final EditText areaNameEt;
    public final EditText districtEt;
    public final EditText divisionEt;
    public final EditText shopTypeEt;
    public final MaterialButton infoUpdateButton;
    public final ImageView profileImage;
    public final EditText shopAddressEt;
    public final EditText shopNameEt;
    public final EditText shopPublicNumberEt;

    /**
     * findViewById searches this root and its descendants and returns null for an id it doesn't
     * find, so a missing view gives a null field rather than an exception; EmiListBinding.bind
     * throws instead.
     */
    private BankFragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.merchantName = rootView.findViewById(R.id.merchantName);
        this.bankNameTV = rootView.findViewById(R.id.bankNameTV);
        this.branchName = rootView.findViewById(R.id.branchName);
        this.routingNumber = rootView.findViewById(R.id.routingNumber);
        this.submitBtn = rootView.findViewById(R.id.submitBtn);
        this.accountHolderNameInput = rootView.findViewById(R.id.accountHolderNameInput);
        this.accountNumberInput = rootView.findViewById(R.id.accountNumberInput);
        this.bankNameInput = rootView.findViewById(R.id.bankNameInput);
        this.branchNameInput = rootView.findViewById(R.id.branchNameInput);
        this.routingNumberInput = rootView.findViewById(R.id.routingNumberInput);
        this.numberEditText = rootView.findViewById(R.id.numberEditText);
        this.spinner = rootView.findViewById(R.id.spinner);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.accountDetailsOptionRadioGroup = rootView.findViewById(R.id.accountDetailsOptionRadioGroup);
        this.bankDetailsLayout = rootView.findViewById(R.id.bankDetailsLayout);
        this.walletDetailsLayout = rootView.findViewById(R.id.walletDetailsLayout);
        this.walletNumberLayout = rootView.findViewById(R.id.walletNumberLayout);
        this.walletNumberET = rootView.findViewById(R.id.walletNumberET);
        this.walletRv = rootView.findViewById(R.id.walletRv);
        this.applyLoanBtn = rootView.findViewById(R.id.applyLoanBtn);
        this.districtEditText = rootView.findViewById(R.id.districtEditText);
        this.areaEditText = rootView.findViewById(R.id.areaEditText);
        // bind has no lookups for the shop ids, so these stay null even if the layout's tree has
        // such views.
        this.dismissBtn = null;
        this.districtTv = null;
        this.divisionTv = null;
        this.areaNameEt = null;
        this.districtEt = null;
        this.divisionEt = null;
        this.shopTypeEt = null;
        this.infoUpdateButton = null;
        this.profileImage = null;
        this.shopAddressEt = null;
        this.shopNameEt = null;
        this.shopPublicNumberEt = null;
    }

    /** The shop update form's views, found by the form. */
    public BankFragmentBinding(@NonNull NestedScrollView rootView, TextView dismissBtn, TextView districtTv, TextView divisionTv, EditText areaNameEt, EditText districtEt, EditText divisionEt, EditText shopTypeEt, MaterialButton infoUpdateButton, ImageView profileImage, EditText shopAddressEt, EditText shopNameEt, EditText shopPublicNumberEt) {
        // Stored as a plain View, so getRoot hands back the NestedScrollView without its type.
        this.rootView = rootView;
        this.merchantName = null;
        this.bankNameTV = null;
        this.branchName = null;
        this.routingNumber = null;
        this.submitBtn = null;
        this.accountHolderNameInput = null;
        this.accountNumberInput = null;
        this.bankNameInput = null;
        this.branchNameInput = null;
        this.routingNumberInput = null;
        this.numberEditText = null;
        this.spinner = null;
        this.submitButton = null;
        this.accountDetailsOptionRadioGroup = null;
        this.bankDetailsLayout = null;
        this.walletDetailsLayout = null;
        this.walletNumberLayout = null;
        this.walletNumberET = null;
        this.walletRv = null;
        this.applyLoanBtn = null;
        // Aliases, not lookups: districtEditText is the same object as districtEt, and
        // areaEditText the same as areaNameEt.
        this.districtEditText = districtEt;
        this.areaEditText = areaNameEt;
        this.dismissBtn = dismissBtn;
        this.districtTv = districtTv;
        this.divisionTv = divisionTv;
        this.areaNameEt = areaNameEt;
        this.districtEt = districtEt;
        this.divisionEt = divisionEt;
        this.shopTypeEt = shopTypeEt;
        this.infoUpdateButton = infoUpdateButton;
        this.profileImage = profileImage;
        this.shopAddressEt = shopAddressEt;
        this.shopNameEt = shopNameEt;
        this.shopPublicNumberEt = shopPublicNumberEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Accepts any view with no type check and no failure for missing ids; each field follows what
     * the view's tree holds.
     */
    @NonNull
    public static BankFragmentBinding bind(@NonNull View view) {
        return new BankFragmentBinding(view);
    }

    /** The bank form's inputs under the names the saved-details observer uses. */
    public EditText getAccountHolderInput() {
        return accountHolderNameInput;
    }

    /**
     * Returns the field itself, so it is null when the shop constructor built this binding or the
     * layout lacks the id.
     */
    public EditText getAccountNoInput() {
        return accountNumberInput;
    }

    public EditText getRoutingNoInput() {
        return routingNumberInput;
    }

    /** The shop update form's fields under the names its handlers use. */
    public EditText getDivisionEdit() {
        // Null whenever bind built this binding, since only the shop constructor sets divisionEt;
        // the same holds for the next three getters.
        return divisionEt;
    }

    public EditText getDistrictEdit() {
        return districtEt;
    }

    public EditText getAreaEdit() {
        return areaNameEt;
    }

    public EditText getShopTypeEdit() {
        return shopTypeEt;
    }

    /** The loan account details' account section (app.loan.details.StatusBinder shows it), or null. */
    public View getAccountDetailsLayout() {
        // Walks the tree on each call rather than caching, so it sees views added after binding
        // but repeats the search every time.
        return rootView.findViewById(R.id.accountDetailsLayout);
    }

    /** The loan account details' bank branch spinner (app.loan.details.PeriodSpinnerListener), or null. */
    @Nullable
    public Spinner getBranchSpinner() {
        // The result is cast to Spinner on return, so a view with this id of another type throws
        // ClassCastException here.
        return rootView.findViewById(R.id.branchSpinner);
    }
}
