/*
 * Fills the address fields of AddOrderFragmentOne when a district list arrives. The area, district
 * and thana ids fixed at construction are each looked up in that list, and the matching Bengali
 * names are written into etDistrict, etThana and, for a positive area id, etAriaPostOffice. The
 * district's next-day alert message then sets the fragment's alert text and its two no-alert
 * flags. updateDeliveryInfo is called after that, so it sees the new values.
 */
package app.addorder;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;

import app.delivery3.DistrictData;
import app.ui.common.Intrinsics;
import logging.ErrorLogger;

import java.util.List;

public final class DistrictObserver implements Observer {
    public final AddOrderFragmentOne fragment;
    /**
     * The three ids are fixed per instance, so a different selection needs a new observer.
     */
    public final int areaId;
    public final int districtId;
    public final int thanaId;

    public DistrictObserver(AddOrderFragmentOne addOrderFragmentOne, int areaId, int districtId, int thanaId) {
        this.fragment = addOrderFragmentOne;
        this.areaId = areaId;
        this.districtId = districtId;
        this.thanaId = thanaId;
    }

    /**
     * The list is searched three times with the same rule: the first entry whose getDistrictId
     * equals the wanted id wins, and no match gives null, which clears that text field. The thana
     * and area ids are also compared with getDistrictId, so the list must hold those entries for
     * their fields to fill.
     */
    @Override
    public final void onChanged(Object obj) {
        String str;
        List<DistrictData> list = (List) obj;
        AddOrderFragmentOne addOrderFragmentOne = this.fragment;
        int areaId = this.areaId;
        int districtId = this.districtId;
        int thanaId = this.thanaId;
        Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
        ErrorLogger.log("districtDData " + list);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        Object obj2 = null;
        for (DistrictData districtData : list) {
            if (districtData.getDistrictId() == districtId) {
                obj2 = districtData;
                break;
            }
        }
        DistrictData districtData2 = (DistrictData) obj2;
        TextView textView = addOrderFragmentOne.etDistrict;
        if (textView != null) {
            String str2 = null;
            // If etDistrict is null the method throws at the end without having changed anything.
            textView.setText(districtData2 == null ? null : districtData2.getDistrictBng());
            Object obj3 = null;
            for (DistrictData districtData3 : list) {
                if (districtData3.getDistrictId() == thanaId) {
                    obj3 = districtData3;
                    break;
                }
            }
            DistrictData districtData4 = (DistrictData) obj3;
            TextView textView2 = addOrderFragmentOne.etThana;
            if (textView2 != null) {
                textView2.setText(districtData4 == null ? null : districtData4.getDistrictBng());
                // An area id of 0 or less leaves etAriaPostOffice untouched.
                if (areaId > 0) {
                    Object obj4 = null;
                    for (DistrictData districtData5 : list) {
                        if (districtData5.getDistrictId() == areaId) {
                            obj4 = districtData5;
                            break;
                        }
                    }
                    DistrictData districtData6 = (DistrictData) obj4;
                    TextView textView3 = addOrderFragmentOne.etAriaPostOffice;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etAriaPostOffice");
                        throw null;
                    }
                    if (districtData6 == null) {
                        str = null;
                    } else {
                        str = districtData6.getDistrictBng();
                    }
                    textView3.setText(str);
                }
                // A missing district or a null message becomes an empty string, so this assignment
                // never stores null.
                if (districtData2 == null || (str = districtData2.getNextDayAlertMessage()) == null) {
                    str = "";
                }
                addOrderFragmentOne.nextDayAlertMessage = str;
                String nextDayAlertMessage = districtData2 != null ? districtData2.getNextDayAlertMessage() : null;
                // Both flags follow the same rule: they are true when the district is missing or
                // its message is null or empty, and false otherwise.
                if (nextDayAlertMessage == null || nextDayAlertMessage.length() == 0) {
                    addOrderFragmentOne.noNextDayAlert = true;
                    addOrderFragmentOne.noNextDayAlertForCollection = true;
                } else {
                    addOrderFragmentOne.noNextDayAlert = false;
                    addOrderFragmentOne.noNextDayAlertForCollection = false;
                }
                addOrderFragmentOne.updateDeliveryInfo();
                StringBuilder alertLog = new StringBuilder("alertMsg ");
                if (districtData2 != null) {
                    str2 = districtData2.getNextDayAlertMessage();
                }
                alertLog.append(str2);
                ErrorLogger.log(alertLog.toString());
                return;
            }
            // Reached when etThana is null. By this point etDistrict already shows the new name,
            // but no alert state has been set.
            Intrinsics.throwUninitializedPropertyAccessException("etThana");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etDistrict");
        throw null;
    }
}
