/*
 * Updates a merchant loan form when a radio answer changes. Each instance serves one question
 * group, chosen by kind. Each branch reads the checked id and records the answer in
 * formState.viewModel.loanData. It then shows or hides the related views in formState.binding,
 * using Android visibility codes 0 (VISIBLE) and 8 (GONE). Several "no" branches also blank their
 * text inputs before hiding them, so hidden fields keep no stale text. An id that matches neither
 * button of a group changes nothing, except in the gender group; one such id is the -1 a
 * RadioGroup reports when its check is cleared.
 */
package app.ui.form;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PopupBankBinding;
import app.binding.ScreenViewsAlt;
import app.ui.common.Intrinsics;

import com.bd.deliverytiger.app.R;

public final class FormRadioListener implements RadioGroup.OnCheckedChangeListener {

    // Selects which radio group this listener handles.
    public final int kind;
    /**
     * Every branch goes through formState: viewModel.loanData receives the answer and binding
     * holds the views being toggled.
     */
    public final MerchantFormBinder formBinder;

    /**
     * Nothing is checked here, so a kind outside 0..5 quietly falls through to the own-house
     * branch.
     */
    public FormRadioListener(MerchantFormBinder merchantFormBinder, int kind) {
        this.kind = kind;
        this.formBinder = merchantFormBinder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The branch is chosen by the fixed kind, not by the RadioGroup that fired. Attached to
        // the wrong group, the listener compares checkedId against another group's button ids and
        // usually does nothing.
        switch (this.kind) {
            case 0:
                MerchantFormBinder merchantFormBinder = this.formBinder;
                Intrinsics.checkNotNullParameter(merchantFormBinder, "this$0");
                // "No" records that there is no TIN and clears the input first, so an earlier
                // entry is not kept. It then hides the title, layout, input and hint.
                if (checkedId == R.id.no_haveAnyTin_radio_button) {
                    merchantFormBinder.formState.viewModel.loanData.setHasTin(false);
                    merchantFormBinder.formState.binding.tinInput.setText("");
                    merchantFormBinder.formState.binding.tinInputLayout.setVisibility(8);
                    merchantFormBinder.formState.binding.tinTitle.setVisibility(8);
                    merchantFormBinder.formState.binding.tinInput.setVisibility(8);
                    merchantFormBinder.formState.binding.tinHint.setVisibility(8);
                    return;
                } else if (checkedId == R.id.yes_haveAnyTin_radio_button) {
                    // "Yes" only sets the flag and shows the four views again; after an earlier
                    // "No" the input stays empty.
                    merchantFormBinder.formState.viewModel.loanData.setHasTin(true);
                    merchantFormBinder.formState.binding.tinTitle.setVisibility(0);
                    merchantFormBinder.formState.binding.tinInputLayout.setVisibility(0);
                    merchantFormBinder.formState.binding.tinInput.setVisibility(0);
                    merchantFormBinder.formState.binding.tinHint.setVisibility(0);
                    return;
                } else {
                    // Any other id, such as -1 from a cleared group, leaves views and data
                    // untouched.
                    return;
                }
            case 1:
                MerchantFormBinder merchantFormBinder2 = this.formBinder;
                Intrinsics.checkNotNullParameter(merchantFormBinder2, "this$0");
                // "No" shows the details block and checks defaultOption. If that button was
                // unchecked, checking it makes its own group notify whatever listener that group
                // has. extraView is hidden in both the "No" and "Yes" branches.
                if (checkedId == R.id.merchantOfficePlaceInfoNo) {
                    ((ConstraintLayout) merchantFormBinder2.formState.binding.officePlaceLayout.detailsView).setVisibility(0);
                    ((ConstraintLayout) merchantFormBinder2.formState.binding.officePlaceLayout.extraView).setVisibility(8);
                    ((RadioButton) merchantFormBinder2.formState.binding.officePlaceLayout.defaultOption).setChecked(true);
                    return;
                } else if (checkedId == R.id.merchantOfficePlaceInfoYes) {
                    ((ConstraintLayout) merchantFormBinder2.formState.binding.officePlaceLayout.detailsView).setVisibility(8);
                    ((ConstraintLayout) merchantFormBinder2.formState.binding.officePlaceLayout.extraView).setVisibility(8);
                    // "Yes" hides both blocks and records nothing in loanData.
                    return;
                } else {
                    return;
                }
            case 2:
                MerchantFormBinder merchantFormBinder3 = this.formBinder;
                Intrinsics.checkNotNullParameter(merchantFormBinder3, "this$0");
                // "No" hides the whole bank-statement section: the content layout, the details
                // popup, the attachment view and the title.
                if (checkedId == R.id.no_bankStatement_radio_button) {
                    ((ConstraintLayout) merchantFormBinder3.formState.binding.bankStatementLayout.contentLayout).setVisibility(8);
                    ((PopupBankBinding) merchantFormBinder3.formState.binding.bankStatementLayout.detailsView).getConstraintLayout().setVisibility(8);
                    ((ScreenViewsAlt) merchantFormBinder3.formState.binding.bankStatementLayout.attachmentView).getConstraintLayout().setVisibility(8);
                    merchantFormBinder3.formState.binding.bankStatementTitle.setVisibility(8);
                    return;
                } else if (checkedId == R.id.yes_bankStatement_radio_button) {
                    ((ConstraintLayout) merchantFormBinder3.formState.binding.bankStatementLayout.contentLayout).setVisibility(0);
                    ((RadioButton) merchantFormBinder3.formState.binding.bankStatementLayout.preselectedOption).setChecked(true);
                    ((ScreenViewsAlt) merchantFormBinder3.formState.binding.bankStatementLayout.attachmentView).getConstraintLayout().setVisibility(0);
                    // In the "Yes" path the details popup is hidden only after preselectedOption
                    // is checked. Whatever that check triggers synchronously, the popup therefore
                    // ends up hidden while the content, attachment and title show.
                    merchantFormBinder3.formState.binding.bankStatementTitle.setVisibility(0);
                    ((PopupBankBinding) merchantFormBinder3.formState.binding.bankStatementLayout.detailsView).getConstraintLayout().setVisibility(8);
                    return;
                } else {
                    return;
                }
            case 3:
                MerchantFormBinder merchantFormBinder4 = this.formBinder;
                Intrinsics.checkNotNullParameter(merchantFormBinder4, "this$0");
                // This group compares the ids in a switch; the outcome has the same shape as the
                // if-chains in the other groups.
                switch (checkedId) {
                    case R.id.merchantTakeLoanAccountNo:
                        // "No" clears the provider and amount inputs, then hides their titles and
                        // layouts along with the duration title and layout. No duration text is
                        // cleared here.
                        merchantFormBinder4.formState.viewModel.loanData.setHasLoanAccount(false);
                        merchantFormBinder4.formState.binding.loanProviderInput.setText("");
                        merchantFormBinder4.formState.binding.loanAmountInput.setText("");
                        merchantFormBinder4.formState.binding.loanProviderTitle.setVisibility(8);
                        merchantFormBinder4.formState.binding.loanAmountTitle.setVisibility(8);
                        merchantFormBinder4.formState.binding.loanProviderInputLayout.setVisibility(8);
                        merchantFormBinder4.formState.binding.loanAmountInputLayout.setVisibility(8);
                        merchantFormBinder4.formState.binding.loanDurationTitle.setVisibility(8);
                        merchantFormBinder4.formState.binding.loanDurationLayout.setVisibility(8);
                        return;
                    case R.id.merchantTakeLoanAccountYes:
                        // "Yes" shows the six views again but does not restore the text cleared by
                        // an earlier "No".
                        merchantFormBinder4.formState.viewModel.loanData.setHasLoanAccount(true);
                        merchantFormBinder4.formState.binding.loanProviderTitle.setVisibility(0);
                        merchantFormBinder4.formState.binding.loanAmountTitle.setVisibility(0);
                        merchantFormBinder4.formState.binding.loanProviderInputLayout.setVisibility(0);
                        merchantFormBinder4.formState.binding.loanAmountInputLayout.setVisibility(0);
                        merchantFormBinder4.formState.binding.loanDurationTitle.setVisibility(0);
                        merchantFormBinder4.formState.binding.loanDurationLayout.setVisibility(0);
                        return;
                    default:
                        return;
                }
            case 4:
                MerchantFormBinder merchantFormBinder5 = this.formBinder;
                Intrinsics.checkNotNullParameter(merchantFormBinder5, "this$0");
                // "No" records that there is no licence and shows the missing-licence note while
                // hiding the warning. It also blanks the licence number and hides every title,
                // number and image view.
                if (checkedId == R.id.merchantHasTradeLicenceNo) {
                    merchantFormBinder5.formState.viewModel.loanData.setHasTradeLicence(false);
                    merchantFormBinder5.formState.binding.tradeLicenceMissingNote.setVisibility(0);
                    merchantFormBinder5.formState.binding.tradeLicenceWarning.setVisibility(8);
                    merchantFormBinder5.formState.binding.tradeLicenceNumberInput.setText("");
                    merchantFormBinder5.formState.binding.tradeLicenceTitle.setVisibility(8);
                    merchantFormBinder5.formState.binding.tradeLicenceNumberLayout.setVisibility(8);
                    merchantFormBinder5.formState.binding.tradeLicenceNumberTitle.setVisibility(8);
                    merchantFormBinder5.formState.binding.tradeLicenceNumberInput.setVisibility(8);
                    merchantFormBinder5.formState.binding.tradeLicenceImageTitle.setVisibility(8);
                    merchantFormBinder5.formState.binding.tradeLicenceImageLayout.setVisibility(8);
                    return;
                } else if (checkedId == R.id.merchantHasTradeLicenceYes) {
                    // "Yes" leaves the note and the warning as they are and shows the six licence
                    // views again.
                    merchantFormBinder5.formState.viewModel.loanData.setHasTradeLicence(true);
                    merchantFormBinder5.formState.binding.tradeLicenceTitle.setVisibility(0);
                    merchantFormBinder5.formState.binding.tradeLicenceNumberLayout.setVisibility(0);
                    merchantFormBinder5.formState.binding.tradeLicenceNumberTitle.setVisibility(0);
                    merchantFormBinder5.formState.binding.tradeLicenceNumberInput.setVisibility(0);
                    merchantFormBinder5.formState.binding.tradeLicenceImageTitle.setVisibility(0);
                    merchantFormBinder5.formState.binding.tradeLicenceImageLayout.setVisibility(0);
                    return;
                } else {
                    return;
                }
            case 5:
                MerchantFormBinder merchantFormBinder6 = this.formBinder;
                Intrinsics.checkNotNullParameter(merchantFormBinder6, "this$0");
                // Gender is stored as the lowercase string "female" or "male"; an unmatched id
                // stores nothing.
                switch (checkedId) {
                    case R.id.merchantGenderFemale:
                        merchantFormBinder6.formState.viewModel.loanData.setGender("female");
                        break;
                    case R.id.merchantGenderMale:
                        merchantFormBinder6.formState.viewModel.loanData.setGender("male");
                        break;
                    default:
                        break;
                }
                // This runs after the switch for every id, so the gender details become visible
                // even when checkedId matched neither button.
                merchantFormBinder6.formState.binding.genderDetailsGroup.setVisibility(0);
                return;
            default:
                MerchantFormBinder merchantFormBinder7 = this.formBinder;
                Intrinsics.checkNotNullParameter(merchantFormBinder7, "this$0");
                // Own-house group, also reached by any kind outside 0..5. "No" records false,
                // blanks the value and size inputs, then hides the layout that holds them.
                if (checkedId == R.id.isOwnHouseNo) {
                    merchantFormBinder7.formState.viewModel.loanData.setOwnHouse(false);
                    merchantFormBinder7.formState.binding.houseValueInput.setText("");
                    merchantFormBinder7.formState.binding.houseSizeInput.setText("");
                    merchantFormBinder7.formState.binding.ownHouseDetailsLayout.setVisibility(8);
                    return;
                } else if (checkedId == R.id.isOwnHouseYes) {
                    // "Yes" records true and shows the layout; after an earlier "No", value and
                    // size stay blank.
                    merchantFormBinder7.formState.viewModel.loanData.setOwnHouse(true);
                    merchantFormBinder7.formState.binding.ownHouseDetailsLayout.setVisibility(0);
                    return;
                } else {
                    return;
                }
        }
    }
}
