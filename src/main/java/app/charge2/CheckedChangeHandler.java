/*
 * Reacts to two switches on the order-edit bottom sheet, chosen by the index given at
 * construction: 0 for open box, any other index for big parcel. Each handler stores the checked
 * flag and, when the switch turns on, shows a confirmation dialog with the charge. It then sets
 * the charge field the sheet uses: selectedCollectionType for big parcel, returnRate for open box.
 * Turning a switch off shows no dialog and sets that field to 0.
 */
package app.charge2;

import android.widget.CompoundButton;

import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;

import app.courier.CourierAddressContactInfo;
import app.courier.CourierOrderViewModel;

import text.HtmlTextFormatter;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final OrderInfoEditBottomSheet owner;

    public CheckedChangeHandler(final OrderInfoEditBottomSheet owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
        switch (this.index) {
            case 0:
                final OrderInfoEditBottomSheet bottomSheet = this.owner;

                CheckedChangeHandler.onOpenBoxChecked(bottomSheet, checked);
                break;

            default:
                final OrderInfoEditBottomSheet bottomSheet2 = this.owner;

                CheckedChangeHandler.onBigParcelChecked(bottomSheet2, checked);
                break;
        }
    }

    private static void onBigParcelChecked(final OrderInfoEditBottomSheet this$0, final boolean checked) {
        this$0.bigParcelSelected = checked;

        if (checked) {
            // Shows selectedCollectionLocation, the big-parcel charge stored by ChargeListObserver
            // from courier info, formatted and wrapped in a colored font tag that
            // HtmlTextFormatter parses.
            final String amount = NumberFormatter.INSTANCE.format(
                    Integer.valueOf(this$0.selectedCollectionLocation),
                    true
            );

            // What the dialog's buttons do is left to BigParcelToggleCallback; the field update
            // below runs right after show, without waiting for a button.
            DialogUtils.createDialog(
                    this$0,
                    "",
                    HtmlTextFormatter.parse(
                            android.support.v4.media.b_2.f("<font color='#e11f27'>")
                                    .append(amount)
                                    .append(" \u099f\u09be\u0995\u09be</font> '\u09ac\u09bf\u0997 \u09b8\u09be\u0987\u099c \u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2' \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u099a\u09be\u09b0\u09cd\u099c \u0995\u09be\u099f\u09be \u09b9\u09ac\u09c7\u0964")
                                    .toString(),
                            0
                    ),
                    false,
                    true,
                    "\u09a0\u09bf\u0995 \u0986\u099b\u09c7",
                    "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4\u09bf",
                    new BigParcelToggleCallback(this$0)
            ).show();
        }

        // With the switch on and selectedCollectionLocation 50, selectedCollectionType becomes 50;
        // with it off, 0.
        this$0.selectedCollectionType = this$0.bigParcelSelected
                ? this$0.selectedCollectionLocation
                : 0;
    }

    private static void onOpenBoxChecked(final OrderInfoEditBottomSheet this$0, final boolean checked) {
        this$0.openBoxSelected = checked;

        if (checked) {
            final CourierOrderViewModel orderInfo = this$0.orderInfo;
            CourierAddressContactInfo contactInfo;
            Integer districtId;
            // A null order, contact info or district id counts as not matching, so the dialog then
            // shows extraWeightMinimum.
            final boolean insideDistrict = orderInfo != null
                    && (contactInfo = orderInfo.getCourierAddressContactInfo()) != null
                    && (districtId = contactInfo.getDistrictId()) != null
                    && districtId.intValue() == 14;

            // extraWeightRate and extraWeightMinimum are the open-box charges stored by
            // ChargeInfoObserver from breakable charge data.
            final String amount = NumberFormatter.INSTANCE.format(
                    Double.valueOf(insideDistrict ? this$0.extraWeightRate : this$0.extraWeightMinimum),
                    true
            );

            DialogUtils.createDialog(
                    this$0,
                    "",
                    HtmlTextFormatter.parse(
                            android.support.v4.media.b_2.f("<font color='#e11f27'>")
                                    .append(amount)
                                    .append(" \u099f\u09be\u0995\u09be</font> '\u0993\u09aa\u09c7\u09a8 \u09ac\u0995\u09cd\u09b8' \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u099a\u09be\u09b0\u09cd\u099c \u0995\u09be\u099f\u09be \u09b9\u09ac\u09c7\u0964<br>"
                                            + "\u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u09b9\u09be\u09b0\u09bf\u09df\u09c7 \u0997\u09c7\u09b2\u09c7 \u0985\u09a5\u09ac\u09be \u09a8\u09b7\u09cd\u099f \u09b9\u09b2\u09c7 "
                                            + "\u09b0\u09bf\u09ad\u09be\u09b0 \u09aa\u09cb\u09b8\u09cd\u099f \u0995\u09b0\u09cd\u09a4\u09c3\u09aa\u0995\u09cd\u09b7 \u09a6\u09be\u09df\u09c0 \u09a8\u09df\u0964")
                                    .toString(),
                            0
                    ),
                    false,
                    true,
                    "\u09a0\u09bf\u0995 \u0986\u099b\u09c7",
                    "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4\u09bf",
                    new OpenBoxToggleCallback(this$0)
            ).show();
        }

        final double rate;

        // Repeats the district test used for the dialog, so returnRate equals the amount shown.
        // District id 14 gives extraWeightRate, any other or missing id gives extraWeightMinimum,
        // and an unchecked switch gives 0.0.
        if (this$0.openBoxSelected) {
            final CourierAddressContactInfo contactInfo = this$0.orderInfo.getCourierAddressContactInfo();
            Integer districtId;

            if (contactInfo != null
                    && (districtId = contactInfo.getDistrictId()) != null
                    && districtId.intValue() == 14) {
                rate = this$0.extraWeightRate;
            } else {
                rate = this$0.extraWeightMinimum;
            }
        } else {
            rate = 0.0;
        }

        this$0.returnRate = rate;
    }
}
