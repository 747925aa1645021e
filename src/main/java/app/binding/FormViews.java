/*
 * Holds direct references to the views of a bank-information form, so callers can reach them
 * without repeated lookups. The static bind method finds each view under the given root by id and
 * builds the two nested bindings through their own bind methods. It passes everything positionally
 * to the constructor, which copies each argument into a final field. The field names do not follow
 * the ids: each field gets whatever view sits at its position in bind's call, so the constructor's
 * parameter list and bind's argument list must be changed together.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.bd.deliverytiger.app.R;

public final class FormViews {

    /**
     * Receives teamTINNumberLayout; inputField gets teamTINNumberET.
     */
    public final TextInputLayout inputLayout;
    /**
     * Receives addBankStatement; backImage gets ivExpand.
     */
    public final Button submitButton;
    public final ImageView backImage;
    public final TextInputEditText inputField;
    public final TextInputLayout secondaryLayout;
    public final LinearLayout container;
    public final RecyclerView itemList;
    /**
     * Nested binding created by LocationSelectionDialogBinding.bind on the bottomLayoutIncluded
     * view, so its views are reached through it.
     */
    public final LocationSelectionDialogBinding toolbar;
    public final TextInputEditText memoField;
    /**
     * amountLayout takes bankAccountNumberLayout and amountField takes bankAccountNumberET.
     */
    public final TextInputLayout amountLayout;
    public final TextInputLayout searchLayout;
    public final TextInputEditText amountField;
    public final TextInputEditText referenceField;
    public final TextInputEditText noteField;
    /**
     * Receives haveAnyCreditCardRadioGroup; optionGroup below gets haveAnyTINRadioGroup and
     * typeGroup gets merchantHasBankAccountRadioGroup.
     */
    public final RadioGroup genderGroup;
    public final RadioGroup optionGroup;
    /**
     * helpImage, iconImage and statusImage receive the prevTop, backBtnTop and nextTop views
     * respectively.
     */
    public final ImageView helpImage;
    public final ImageView iconImage;
    /**
     * Nested binding built from layoutBankStatement by FragmentBankStatementBinding.bind.
     */
    public final FragmentBankStatementBinding statusBinding;
    /**
     * firstOption and secondOption are the yes and no buttons of the credit-card group,
     * thirdOption and fourthOption those of the TIN group, and fifthOption and sixthOption those
     * of the bank-account group.
     */
    public final RadioButton firstOption;
    public final RadioGroup typeGroup;
    public final RadioButton secondOption;
    /**
     * contentLayout receives tinNumberImageLayout and closeImage receives imageTinNumberAddIV.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView closeImage;
    public final RadioButton thirdOption;
    public final RadioButton fourthOption;
    public final ImageView statusImage;
    public final ProgressBar progressBar;
    /**
     * listView holds bankStatementRecyclerView, while itemList holds rcvBankInfo.
     */
    public final RecyclerView listView;
    public final TextInputEditText searchField;
    public final RadioButton fifthOption;
    public final RadioButton sixthOption;

    /**
     * Takes the views in exactly the order bind passes them and stores them unchanged, with no
     * null checks; a view missing from the layout arrives here as null from findViewById and stays
     * null in its field.
     */
    public FormViews(
            ConstraintLayout rootLayout,
            TextInputLayout inputLayout,
            Button submitButton,
            ImageView backImage,
            TextInputEditText inputField,
            TextInputLayout secondaryLayout,
            LinearLayout container,
            RecyclerView itemList,
            LocationSelectionDialogBinding toolbar,
            TextInputEditText memoField,
            TextInputLayout amountLayout,
            TextInputLayout searchLayout,
            TextInputEditText amountField,
            TextInputEditText referenceField,
            TextInputEditText noteField,
            RadioGroup genderGroup,
            RadioGroup optionGroup,
            ImageView helpImage,
            ImageView iconImage,
            FragmentBankStatementBinding statusBinding,
            RadioButton firstOption,
            RadioGroup typeGroup,
            RadioButton secondOption,
            ConstraintLayout contentLayout,
            ImageView closeImage,
            RadioButton thirdOption,
            RadioButton fourthOption,
            ImageView statusImage,
            ProgressBar progressBar,
            RecyclerView listView,
            TextInputEditText searchField,
            RadioButton fifthOption,
            RadioButton sixthOption) {
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.backImage = backImage;
        this.inputField = inputField;
        this.secondaryLayout = secondaryLayout;
        this.container = container;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.memoField = memoField;
        this.amountLayout = amountLayout;
        this.searchLayout = searchLayout;
        this.amountField = amountField;
        this.referenceField = referenceField;
        this.noteField = noteField;
        this.genderGroup = genderGroup;
        this.optionGroup = optionGroup;
        this.helpImage = helpImage;
        this.iconImage = iconImage;
        this.statusBinding = statusBinding;
        this.firstOption = firstOption;
        this.typeGroup = typeGroup;
        this.secondOption = secondOption;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.statusImage = statusImage;
        this.progressBar = progressBar;
        this.listView = listView;
        this.searchField = searchField;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
    }

    /**
     * Binds the loan survey's bank step (layout_bank_info): its bank statement part and its
     * bottom bar through their own bindings.
     */
    public static FormViews bind(View view) {
        // Each findViewById result is cast to the type of the constructor parameter in its
        // position, so an id pointing at a view of another type throws ClassCastException here;
        // the root itself must be a ConstraintLayout for the first cast. Example: the sixth
        // argument, companyBankNameLayout, must be a TextInputLayout because it fills
        // secondaryLayout.
        return new FormViews(
                (ConstraintLayout) view,
                view.findViewById(R.id.teamTINNumberLayout),
                view.findViewById(R.id.addBankStatement),
                view.findViewById(R.id.ivExpand),
                view.findViewById(R.id.teamTINNumberET),
                view.findViewById(R.id.companyBankNameLayout),
                view.findViewById(R.id.creditCardLayout),
                view.findViewById(R.id.rcvBankInfo),
                LocationSelectionDialogBinding.bind(view.findViewById(R.id.bottomLayoutIncluded)),
                view.findViewById(R.id.creditCardLimit),
                view.findViewById(R.id.bankAccountNumberLayout),
                view.findViewById(R.id.creditCardNameLayout),
                view.findViewById(R.id.bankAccountNumberET),
                view.findViewById(R.id.cardName),
                view.findViewById(R.id.companyBankNameTextInput),
                view.findViewById(R.id.haveAnyCreditCardRadioGroup),
                view.findViewById(R.id.haveAnyTINRadioGroup),
                view.findViewById(R.id.prevTop),
                view.findViewById(R.id.backBtnTop),
                FragmentBankStatementBinding.bind(view.findViewById(R.id.layoutBankStatement)),
                view.findViewById(R.id.yes_haveAnyCreditCard_radio_button),
                view.findViewById(R.id.merchantHasBankAccountRadioGroup),
                view.findViewById(R.id.no_haveAnyCreditCard_radio_button),
                view.findViewById(R.id.tinNumberImageLayout),
                view.findViewById(R.id.imageTinNumberAddIV),
                view.findViewById(R.id.yes_haveAnyTin_radio_button),
                view.findViewById(R.id.no_haveAnyTin_radio_button),
                view.findViewById(R.id.nextTop),
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.bankStatementRecyclerView),
                view.findViewById(R.id.creditCardName),
                view.findViewById(R.id.merchantHasBankAccountYes),
                view.findViewById(R.id.merchantHasBankAccountNo));
    }
}
