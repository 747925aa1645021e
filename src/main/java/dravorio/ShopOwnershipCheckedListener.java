/*
 * Reacts to radio-button changes on the address form for four groups, chosen by the type given at
 * construction: 0 physical shop exists, 1 office ownership, 2 type of house ownership, and any
 * other value own house or not. Each branch uses requireBinding to reach widgets, shows or hides
 * one section and, except for type 0, records the answer in the view model's loanData. The binding
 * must be set before a change arrives.
 */
package dravorio;

import android.widget.RadioGroup;

import binding.AddressFormBinding;
import kotlin.jvm.internal.Intrinsics;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;

public final class ShopOwnershipCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Only 0, 1 and 2 are matched; every other value falls through to the own-house branch.
     */
    public final int type;
    public final FragmentAddressInfo fragment;

    public ShopOwnershipCheckedListener(FragmentAddressInfo fragmentAddressInfo, int i) {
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

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.type) {
            case 0:
                FragmentAddressInfo fragmentAddressInfo = this.fragment;
                int i18 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo, "this$0");
                // Only visibility changes here: Yes shows the monthly average sales field (0 is
                // View.VISIBLE), No hides it (8 is View.GONE), and no loanData value is written;
                // any other id, such as -1 when the group is cleared, leaves the field as it was.
                if (i != R.id.merchantPhysicalShopExistsNo) {
                    if (i == R.id.merchantPhysicalShopExistsYes) {
                        requireBinding(fragmentAddressInfo).totalMonthlyAverageSellETLayout.setVisibility(0);
                        return;
                    }
                    return;
                }
                requireBinding(fragmentAddressInfo).totalMonthlyAverageSellETLayout.setVisibility(8);
                return;
            case 1:
                FragmentAddressInfo fragmentAddressInfo2 = this.fragment;
                int i19 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo2, "this$0");
                // Yes hides the ownership section and stores Own; No shows it and stores Rental,
                // so this listener shows the section only for the No answer.
                if (i != R.id.merchantOfficeOwnershipNo) {
                    if (i == R.id.merchantOfficeOwnershipYes) {
                        requireBinding(fragmentAddressInfo2).officeInfoLayout.merchantOfficeOwnershipLayout.setVisibility(8);
                        fragmentAddressInfo2.getViewModel().loanData.setOfficeOwnershipType("Own");
                        return;
                    }
                    return;
                }
                requireBinding(fragmentAddressInfo2).officeInfoLayout.merchantOfficeOwnershipLayout.setVisibility(0);
                fragmentAddressInfo2.getViewModel().loanData.setOfficeOwnershipType("Rental");
                return;
            case 2:
                FragmentAddressInfo fragmentAddressInfo3 = this.fragment;
                int i20 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo3, "this$0");
                // Each button is checked explicitly and stores its own fixed text through
                // setHouseOwnership; ids outside the three buttons are ignored.
                switch (i) {
                    case R.id.ownerTypeOfHouseRadioButtonFamily:
                        requireBinding(fragmentAddressInfo3).ownerTypeOfHouseRadioButtonFamily.setChecked(true);
                        fragmentAddressInfo3.getViewModel().loanData.setHouseOwnership("\u09aa\u09b0\u09bf\u09ac\u09be\u09b0\u09c7\u09b0 \u09a8\u09bf\u099c\u09b8\u09cd\u09ac");
                        return;
                    case R.id.ownerTypeOfHouseRadioButtonOwn:
                        requireBinding(fragmentAddressInfo3).ownerTypeOfHouseRadioButtonOwn.setChecked(true);
                        fragmentAddressInfo3.getViewModel().loanData.setHouseOwnership("\u09a8\u09bf\u099c\u09c7\u09b0");
                        return;
                    case R.id.ownerTypeOfHouseRadioButtonRental:
                        requireBinding(fragmentAddressInfo3).ownerTypeOfHouseRadioButtonRental.setChecked(true);
                        fragmentAddressInfo3.getViewModel().loanData.setHouseOwnership("\u09ad\u09be\u09dc\u09be");
                        return;
                    default:
                        return;
                }
            default:
                FragmentAddressInfo fragmentAddressInfo4 = this.fragment;
                int i21 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo4, "this$0");
                // No shows the rent agreement photo section and records ownHouse as false; Yes
                // hides it and records true.
                if (i != R.id.isOwnHouseNo) {
                    if (i == R.id.isOwnHouseYes) {
                        requireBinding(fragmentAddressInfo4).houseRentAgreementPhotoLayout.setVisibility(8);
                        fragmentAddressInfo4.getViewModel().loanData.setOwnHouse(true);
                        return;
                    }
                    return;
                }
                requireBinding(fragmentAddressInfo4).houseRentAgreementPhotoLayout.setVisibility(0);
                fragmentAddressInfo4.getViewModel().loanData.setOwnHouse(false);
                return;
        }
    }
}
