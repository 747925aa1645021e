/*
 * Reacts to radio-button changes on the address form for three groups, taking the group's logic
 * from the type given at construction: 0 for the office place question, 1 for the same-as-current
 * address question, and any other value for shop ownership. Each branch reaches widgets through
 * requireBinding, shows or hides sections, copies or clears fields, and writes answers into the
 * view model's loanData. The fragment's binding must be set before a check change arrives, or
 * requireBinding throws.
 */
package dravorio;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import binding.AddressFormBinding;
import kotlin.jvm.internal.Intrinsics;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;

public final class AddressInfoCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; only 0 and 1 are matched exactly, so every other
     * value, negatives included, runs the shop-ownership branch.
     */
    public final int type;
    public final FragmentAddressInfo fragment;

    public AddressInfoCheckedListener(FragmentAddressInfo fragmentAddressInfo, int i) {
        this.type = i;
        this.fragment = fragmentAddressInfo;
    }

    // Reads the binding, failing the same way as an uninitialized lateinit property.
    private static AddressFormBinding requireBinding(FragmentAddressInfo fragmentAddressInfo) {
        AddressFormBinding binding = fragmentAddressInfo.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * The checked id is compared against specific button ids; an id that matches none of them,
     * such as the -1 a RadioGroup reports when its check is cleared, leaves the form and loanData
     * untouched.
     */
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.type) {
            case 0:
                FragmentAddressInfo fragmentAddressInfo = this.fragment;
                int i16 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo, "this$0");
                if (i != R.id.merchantOfficePlaceInfoNo) {
                    // Choosing this button hides both the place-info and ownership sections (8 is
                    // View.GONE) and records officeOwned as true.
                    if (i == R.id.merchantOfficePlaceInfoText) {
                        requireBinding(fragmentAddressInfo).officeInfoLayout.merchantOfficePlaceInfoLayout.setVisibility(8);
                        requireBinding(fragmentAddressInfo).officeInfoLayout.merchantOfficeOwnershipLayout.setVisibility(8);
                        fragmentAddressInfo.getViewModel().loanData.setOfficeOwned(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                // The No answer checks its own button again, shows the place-info section (0 is
                // View.VISIBLE), keeps the ownership section hidden and records officeOwned as
                // false.
                requireBinding(fragmentAddressInfo).officeInfoLayout.merchantOfficePlaceInfoNo.setChecked(true);
                requireBinding(fragmentAddressInfo).officeInfoLayout.merchantOfficePlaceInfoLayout.setVisibility(0);
                requireBinding(fragmentAddressInfo).officeInfoLayout.merchantOfficeOwnershipLayout.setVisibility(8);
                fragmentAddressInfo.getViewModel().loanData.setOfficeOwned(Boolean.FALSE);
                return;
            case 1:
                FragmentAddressInfo fragmentAddressInfo2 = this.fragment;
                int i17 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo2, "this$0");
                if (i != R.id.sameAddressNo) {
                    if (i == R.id.sameAddressYes) {
                        // Yes copies each current-address field into its permanent counterpart,
                        // with the house owner name going into the permanent owner field; the text
                        // is taken at the moment of the change, and nothing here keeps the
                        // permanent fields in step with later edits to the current ones.
                        requireBinding(fragmentAddressInfo2).permanentHouseNoET.setText(requireBinding(fragmentAddressInfo2).currentHouseNoET.getText());
                        requireBinding(fragmentAddressInfo2).permanentRoadNameET.setText(requireBinding(fragmentAddressInfo2).currentRoadNameET.getText());
                        requireBinding(fragmentAddressInfo2).permanentRoadNoET.setText(requireBinding(fragmentAddressInfo2).currentRoadNoET.getText());
                        requireBinding(fragmentAddressInfo2).permanentMohollaNameET.setText(requireBinding(fragmentAddressInfo2).currentMohollaNameET.getText());
                        requireBinding(fragmentAddressInfo2).permanentPostOfficeET.setText(requireBinding(fragmentAddressInfo2).currentPostOfficeET.getText());
                        requireBinding(fragmentAddressInfo2).permanentPostOfficeCodeET.setText(requireBinding(fragmentAddressInfo2).currentPostOfficeCodeET.getText());
                        requireBinding(fragmentAddressInfo2).permanentOwnerNameET.setText(requireBinding(fragmentAddressInfo2).houseOwnerNameET.getText());
                        return;
                    }
                    return;
                }
                // No empties all seven permanent fields by setting null text, so switching from
                // Yes to No discards whatever was copied or typed there.
                requireBinding(fragmentAddressInfo2).permanentHouseNoET.setText((CharSequence) null);
                requireBinding(fragmentAddressInfo2).permanentRoadNameET.setText((CharSequence) null);
                requireBinding(fragmentAddressInfo2).permanentRoadNoET.setText((CharSequence) null);
                requireBinding(fragmentAddressInfo2).permanentMohollaNameET.setText((CharSequence) null);
                requireBinding(fragmentAddressInfo2).permanentPostOfficeET.setText((CharSequence) null);
                requireBinding(fragmentAddressInfo2).permanentPostOfficeCodeET.setText((CharSequence) null);
                requireBinding(fragmentAddressInfo2).permanentOwnerNameET.setText((CharSequence) null);
                return;
            default:
                FragmentAddressInfo fragmentAddressInfo3 = this.fragment;
                int i18 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo3, "this$0");
                // Each of the three shop-ownership buttons is checked explicitly and a fixed text
                // for that option is stored through setShopOwnership; the same three strings are
                // used for house ownership in ShopOwnershipCheckedListener.
                switch (i) {
                    case R.id.InBuisnessRadioButtonFamily:
                        requireBinding(fragmentAddressInfo3).InBuisnessRadioButtonFamily.setChecked(true);
                        fragmentAddressInfo3.getViewModel().loanData.setShopOwnership("\u09aa\u09b0\u09bf\u09ac\u09be\u09b0\u09c7\u09b0 \u09a8\u09bf\u099c\u09b8\u09cd\u09ac");
                        return;
                    case R.id.InBuisnessRadioButtonOwner:
                        requireBinding(fragmentAddressInfo3).InBuisnessRadioButtonOwner.setChecked(true);
                        fragmentAddressInfo3.getViewModel().loanData.setShopOwnership("\u09a8\u09bf\u099c\u09c7\u09b0");
                        return;
                    case R.id.InBuisnessRadioButtonRental:
                        requireBinding(fragmentAddressInfo3).InBuisnessRadioButtonRental.setChecked(true);
                        fragmentAddressInfo3.getViewModel().loanData.setShopOwnership("\u09ad\u09be\u09dc\u09be");
                        return;
                    default:
                        return;
                }
        }
    }
}
