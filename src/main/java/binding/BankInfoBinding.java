/*
 * Holds direct references to the bank step's views, found once by id when bind wraps a root that
 * is already inflated, so callers read fields instead of searching the tree. The constructor looks
 * up the plain views itself and hands the included step bar to
 * LocationSelectionDialogBinding.bind. It also builds the nested Statement, which in turn builds a
 * ScreenViewsAlt for the bank option and a BikashOption for the other option. Every field is final
 * and set only in the constructor, so a binding reflects the tree as it was at bind time. There is
 * no inflate method, so the caller inflates the layout and passes its root.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.LocationSelectionDialogBinding;
import app.binding.ScreenViewsAlt;

/**
 * View binding of layout_bank_info.xml: the loan survey's bank step (FragmentBankInfo), under the
 * names the step and its dravorio listeners read (those of app.binding.FormViews). The bank
 * statement part is in statusBinding, the step bar in toolbar.
 */
public final class BankInfoBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final TextInputLayout inputLayout;
    public final Button submitButton;
    public final ImageView backImage;
    public final TextInputEditText inputField;
    public final TextInputLayout secondaryLayout;
    public final LinearLayout container;
    public final RecyclerView itemList;
    public final LocationSelectionDialogBinding toolbar;
    public final TextInputEditText memoField;
    public final TextInputLayout amountLayout;
    public final TextInputLayout searchLayout;
    public final TextInputEditText amountField;
    public final TextInputEditText referenceField;
    public final TextInputEditText noteField;
    public final RadioGroup genderGroup;
    public final RadioGroup optionGroup;
    public final ImageView helpImage;
    public final ImageView iconImage;
    public final Statement statusBinding;
    public final RadioButton firstOption;
    public final RadioGroup typeGroup;
    public final RadioButton secondOption;
    public final ConstraintLayout contentLayout;
    public final ImageView closeImage;
    public final RadioButton thirdOption;
    public final RadioButton fourthOption;
    public final ImageView statusImage;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final TextInputEditText searchField;
    public final RadioButton fifthOption;
    public final RadioButton sixthOption;

    /**
     * View.findViewById returns null when an id is absent, so a field can be null if the layout
     * lacks its id. Field names do not follow the ids: backImage is ivExpand, helpImage is prevTop
     * and statusImage is nextTop. Check the id here before changing the layout or a caller.
     */
    private BankInfoBinding(@NonNull View view) {
        this.rootView = view;
        this.inputLayout = view.findViewById(R.id.teamTINNumberLayout);
        this.submitButton = view.findViewById(R.id.addBankStatement);
        this.backImage = view.findViewById(R.id.ivExpand);
        this.inputField = view.findViewById(R.id.teamTINNumberET);
        this.secondaryLayout = view.findViewById(R.id.companyBankNameLayout);
        this.container = view.findViewById(R.id.creditCardLayout);
        this.itemList = view.findViewById(R.id.rcvBankInfo);
        // The result of finding bottomLayoutIncluded goes straight into the other binding's bind,
        // so that id must exist in this layout.
        this.toolbar = LocationSelectionDialogBinding.bind(view.findViewById(R.id.bottomLayoutIncluded));
        this.memoField = view.findViewById(R.id.creditCardLimit);
        this.amountLayout = view.findViewById(R.id.bankAccountNumberLayout);
        this.searchLayout = view.findViewById(R.id.creditCardNameLayout);
        this.amountField = view.findViewById(R.id.bankAccountNumberET);
        this.referenceField = view.findViewById(R.id.cardName);
        this.noteField = view.findViewById(R.id.companyBankNameTextInput);
        this.genderGroup = view.findViewById(R.id.haveAnyCreditCardRadioGroup);
        this.optionGroup = view.findViewById(R.id.haveAnyTINRadioGroup);
        this.helpImage = view.findViewById(R.id.prevTop);
        this.iconImage = view.findViewById(R.id.backBtnTop);
        // Statement calls findViewById on the view it is given, so a layout without
        // layoutBankStatement makes this line throw a NullPointerException instead of leaving a
        // null field.
        this.statusBinding = new Statement(view.findViewById(R.id.layoutBankStatement));
        this.firstOption = view.findViewById(R.id.yes_haveAnyCreditCard_radio_button);
        this.typeGroup = view.findViewById(R.id.merchantHasBankAccountRadioGroup);
        this.secondOption = view.findViewById(R.id.no_haveAnyCreditCard_radio_button);
        this.contentLayout = view.findViewById(R.id.tinNumberImageLayout);
        this.closeImage = view.findViewById(R.id.imageTinNumberAddIV);
        this.thirdOption = view.findViewById(R.id.yes_haveAnyTin_radio_button);
        this.fourthOption = view.findViewById(R.id.no_haveAnyTin_radio_button);
        this.statusImage = view.findViewById(R.id.nextTop);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.listView = view.findViewById(R.id.bankStatementRecyclerView);
        this.searchField = view.findViewById(R.id.creditCardName);
        this.fifthOption = view.findViewById(R.id.merchantHasBankAccountYes);
        this.sixthOption = view.findViewById(R.id.merchantHasBankAccountNo);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BankInfoBinding bind(@NonNull View rootView) {
        return new BankInfoBinding(rootView);
    }

    /** The bank statement part: its two questions, the bank option and the bikash/nagad option. */
    public static final class Statement {
        public final ConstraintLayout bankStatementLayout;
        public final RadioGroup bankStatementRadioGroup;
        public final ConstraintLayout bankTypeLayout;
        public final RadioButton bankTypeRadioButtonNo;
        public final RadioButton bankTypeRadioButtonYes;
        public final RadioGroup bankTypeRadioGroup;
        public final ScreenViewsAlt bankStatementImageAdd;
        public final BikashOption bikashNagadOption;
        public final RadioButton noBankStatementRadioButton;
        public final RadioButton yesBankStatementRadioButton;

        /**
         * Each lookup searches only inside the bank statement part, so views with the same ids
         * elsewhere on the screen are not picked.
         */
        Statement(@NonNull View view) {
            this.bankStatementLayout = view.findViewById(R.id.bankStatementLayout);
            this.bankStatementRadioGroup = view.findViewById(R.id.bankStatementRadioGroup);
            this.bankTypeLayout = view.findViewById(R.id.bankTypeLayout);
            this.bankTypeRadioButtonNo = view.findViewById(R.id.bankTypeRadioButtonNo);
            this.bankTypeRadioButtonYes = view.findViewById(R.id.bankTypeRadioButtonYes);
            this.bankTypeRadioGroup = view.findViewById(R.id.bankTypeRadioGroup);
            // The bank option's own fields are searched within this view, not within the whole
            // statement part.
            View bank = view.findViewById(R.id.layoutBankOptionView);
            // ScreenViewsAlt takes its views by position, so this argument order must match its
            // constructor. The cast throws ClassCastException if layoutBankOptionView is not a
            // ConstraintLayout. A missing layoutBankOptionView throws a NullPointerException at
            // the first bank.findViewById.
            this.bankStatementImageAdd = new ScreenViewsAlt((ConstraintLayout) bank,
                    (TextInputEditText) bank.findViewById(R.id.bankAmountNumberET), bank.findViewById(R.id.bankAmountNumberLayout),
                    bank.findViewById(R.id.bankHolderNameET), bank.findViewById(R.id.bankHolderNameLayout),
                    bank.findViewById(R.id.bankNameET), bank.findViewById(R.id.bankNameLayout),
                    bank.findViewById(R.id.bankStatementImageAddIV), bank.findViewById(R.id.bankStatementImageLayout),
                    bank.findViewById(R.id.bankStatementImageTV), bank.findViewById(R.id.bankStatementMonthNumLayout),
                    bank.findViewById(R.id.bankStatementMonthNumText),
                    bank.findViewById(R.id.spinnerBankStatementMonthNum));
            // findViewById is generic, so its result is cast to ConstraintLayout to fit
            // BikashOption's parameter. Any other view type under that id throws
            // ClassCastException at this call.
            this.bikashNagadOption = new BikashOption(view.findViewById(R.id.layoutBikashOptionView));
            this.noBankStatementRadioButton = view.findViewById(R.id.no_bankStatement_radio_button);
            this.yesBankStatementRadioButton = view.findViewById(R.id.yes_bankStatement_radio_button);
        }
    }

    /** The bikash/nagad option: the account type's spinner and the statement photo. */
    public static final class BikashOption {
        @NonNull private final ConstraintLayout root;
        public final ImageView bikashNagadPhotoAddImage;
        public final AppCompatSpinner bikashNagatSpinner;

        /**
         * Both lookups search only inside the option's own root.
         */
        BikashOption(@NonNull ConstraintLayout root) {
            this.root = root;
            this.bikashNagadPhotoAddImage = root.findViewById(R.id.bikashNagadPhotoAddIV);
            this.bikashNagatSpinner = root.findViewById(R.id.spinnerBikash_nagat);
        }

        /**
         * Unlike the public fields, root is private and reached only through this getter, which is
         * how a caller shows or hides the whole option.
         */
        @NonNull
        public ConstraintLayout getRoot() {
            return root;
        }
    }
}
