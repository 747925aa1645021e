/*
 * Reacts to radio-group selections in the merchant survey form, with the action code choosing
 * which group's rules apply. Each branch records the answer in the view model's surveyRequest
 * where that group has a field, and shows or hides the related layout. Choosing No in the bank
 * statement, guarantor, bank account and physical shop groups also clears that group's text
 * fields, so hidden inputs keep no earlier values. Checked ids that match neither button of a
 * group are ignored. All state is reached through the binder's uiComponent, so its binding and
 * viewModel must be set before the first change.
 */
package app.ui.form;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bd.deliverytiger.app.R;

import app.binding.PopupBankBinding;
import app.binding.ScreenViewsAlt;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 is bank statement, 1 office ownership, 2 bank type, 3 business ownership, 4 guarantor and
     * 5 bank account. Any other value is physical shop.
     */
    public final int action;
    public final MerchantFormBinder merchantFormBinder;

    public RadioChangeListener(MerchantFormBinder merchantFormBinder, int i) {
        this.action = i;
        this.merchantFormBinder = merchantFormBinder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        MerchantFormBinder binder = this.merchantFormBinder;
        switch (this.action) {
            case 0:
                // The No id is tested first. Yes sets hasBankStatement and shows the layout, while
                // any other id leaves both unchanged.
                if (i != R.id.no_bankStatement_radio_button) {
                    if (i == R.id.yes_bankStatement_radio_button) {
                        UiComponent component = binder.uiComponent;
                        component.viewModel.surveyRequest.hasBankStatement = true;
                        component.binding.bankStatementLayout.setVisibility(0);
                    }
                } else {
                    UiComponent component = binder.uiComponent;
                    component.viewModel.surveyRequest.hasBankStatement = false;
                    component.binding.bankStatementFirstET.setText("");
                    binder.uiComponent.binding.bankStatementSecondET.setText("");
                    binder.uiComponent.binding.bankStatementLayout.setVisibility(8);
                }
                return;
            case 1:
                // Here the mapping is reversed: No shows rentDetailsLayout (0 is View.VISIBLE) and
                // Yes hides it (8 is View.GONE). No surveyRequest field is written.
                if (i != R.id.merchantOfficeOwnershipNo) {
                    if (i == R.id.merchantOfficeOwnershipYes) {
                        ((ConstraintLayout) binder.uiComponent.binding.officeDetails.rentDetailsLayout).setVisibility(8);
                    }
                } else {
                    ((ConstraintLayout) binder.uiComponent.binding.officeDetails.rentDetailsLayout).setVisibility(0);
                }
                return;
            case 2:
                switch (i) {
                    // Both bank-type layouts are set on either button, so exactly one is visible
                    // afterwards. An unknown id leaves both as they were.
                    case R.id.bankTypeRadioButtonNo:
                        ((PopupBankBinding) binder.uiComponent.binding.bankDetails.bankTypeNoLayout).getRoot().setVisibility(0);
                        ((ScreenViewsAlt) binder.uiComponent.binding.bankDetails.bankTypeYesLayout).getRoot().setVisibility(8);
                        break;
                    case R.id.bankTypeRadioButtonYes:
                        ((PopupBankBinding) binder.uiComponent.binding.bankDetails.bankTypeNoLayout).getRoot().setVisibility(8);
                        ((ScreenViewsAlt) binder.uiComponent.binding.bankDetails.bankTypeYesLayout).getRoot().setVisibility(0);
                        break;
                    default:
                        break;
                }
                return;
            case 3:
                switch (i) {
                    case R.id.InBuisnessRadioButtonFamily:
                        // Each button stores its own fixed string through setBusinessOwnership. An
                        // unknown id keeps the previous value.
                        binder.uiComponent.viewModel.surveyRequest.setBusinessOwnership("\u09aa\u09b0\u09bf\u09ac\u09be\u09b0\u09c7\u09b0 \u09a8\u09bf\u099c\u09b8\u09cd\u09ac");
                        break;
                    case R.id.InBuisnessRadioButtonOwner:
                        binder.uiComponent.viewModel.surveyRequest.setBusinessOwnership("\u09a8\u09bf\u099c\u09c7\u09b0");
                        break;
                    case R.id.InBuisnessRadioButtonRental:
                        binder.uiComponent.viewModel.surveyRequest.setBusinessOwnership("\u09ad\u09be\u09dc\u09be");
                        break;
                    default:
                        break;
                }
                return;
            case 4:
                if (i != R.id.merchantHasGuarantorNo) {
                    if (i == R.id.merchantHasGuarantorYes) {
                        UiComponent component = binder.uiComponent;
                        component.viewModel.surveyRequest.hasGuarantor = true;
                        component.binding.guarantorLayout.setVisibility(0);
                    }
                } else {
                    UiComponent component = binder.uiComponent;
                    component.viewModel.surveyRequest.hasGuarantor = false;
                    component.binding.guarantorFirstET.setText("");
                    binder.uiComponent.binding.guarantorSecondET.setText("");
                    binder.uiComponent.binding.guarantorLayout.setVisibility(8);
                }
                return;
            case 5:
                // Yes reveals five views for the account title, name and number, and No hides the
                // same five. No also empties both text fields, so the two sets stay symmetric.
                if (i != R.id.merchantHasBankAccountNo) {
                    if (i == R.id.merchantHasBankAccountYes) {
                        binder.uiComponent.viewModel.surveyRequest.setHasBankAccount(true);
                        binder.uiComponent.binding.bankAccountTitle.setVisibility(0);
                        binder.uiComponent.binding.bankAccountNumberLayout.setVisibility(0);
                        binder.uiComponent.binding.bankAccountNumberET.setVisibility(0);
                        binder.uiComponent.binding.bankAccountNameLayout.setVisibility(0);
                        binder.uiComponent.binding.bankAccountNameET.setVisibility(0);
                    }
                } else {
                    binder.uiComponent.viewModel.surveyRequest.setHasBankAccount(false);
                    binder.uiComponent.binding.bankAccountNameET.setText("");
                    binder.uiComponent.binding.bankAccountNumberET.setText("");
                    binder.uiComponent.binding.bankAccountTitle.setVisibility(8);
                    binder.uiComponent.binding.bankAccountNameLayout.setVisibility(8);
                    binder.uiComponent.binding.bankAccountNameET.setVisibility(8);
                    binder.uiComponent.binding.bankAccountNumberLayout.setVisibility(8);
                    binder.uiComponent.binding.bankAccountNumberET.setVisibility(8);
                }
                return;
            default:
                // This branch writes surveyRequest through setters, like the bank account branch.
                // The bank statement and guarantor branches assign fields directly.
                if (i != R.id.merchantPhysicalShopExistsNo) {
                    if (i == R.id.merchantPhysicalShopExistsYes) {
                        binder.uiComponent.viewModel.surveyRequest.setHasPhysicalShop(true);
                        binder.uiComponent.binding.physicalShopLayout.setVisibility(0);
                    }
                } else {
                    binder.uiComponent.viewModel.surveyRequest.setHasPhysicalShop(false);
                    binder.uiComponent.binding.physicalShopET.setText("");
                    binder.uiComponent.binding.physicalShopLayout.setVisibility(8);
                }
                return;
        }
    }
}
