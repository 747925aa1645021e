/*
 * Handles a confirmed date from an Android DatePickerDialog on the add-order form and writes it
 * into a fragment field chosen by an id fixed at construction. Android passes the year, a
 * zero-based month and the day. Every branch that uses them builds the same month/day/year text
 * with the month shifted by one, formats it with NumberFormatter and shows it in a TextView. The
 * delivery case also copies the date to the collection fields and fills a placeholder in the
 * delivery instruction.
 */
package app.addorder;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringExtensions;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Chooses the target: 1 is the delivery date, 2 the collection date and 3 the collection slot
     * date; any other value only checks the fragment and returns.
     */
    public final int $r8$classId;
    public final AddOrderFragmentOne f$0;

    public DatePickerListener(int i, AddOrderFragmentOne addOrderFragmentOne) {
        this.$r8$classId = i;
        this.f$0 = addOrderFragmentOne;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.$r8$classId) {
            case 1:
                AddOrderFragmentOne addOrderFragmentOne = this.f$0;
                int i4 = AddOrderFragmentOne.STATIC_ID;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // Month index 11 with day 5 gives "12/5/" followed by the year; no zero padding is
                // applied.
                String str2 = (i2 + 1) + "/" + i3 + "/" + i;
                addOrderFragmentOne.deliveryDate = str2;
                TextView textView = addOrderFragmentOne.deliveryDatePicker;
                if (textView != null) {
                    textView.setText(NumberFormatter.INSTANCE.format(str2, false));
                    // Picking a delivery date also sets the collection date to the same value,
                    // overwriting any earlier collection choice.
                    TextView textView2 = addOrderFragmentOne.collectionDatePicker;
                    if (textView2 != null) {
                        textView2.setText(NumberFormatter.INSTANCE.format(addOrderFragmentOne.deliveryDate, false));
                        addOrderFragmentOne.collectionDate = addOrderFragmentOne.deliveryDate;
                        // monthNames is indexed by the zero-based month directly, without the +1
                        // used in the text date.
                        String str3 = NumberFormatter.monthNames[i2];
                        // An empty instruction skips the dialog; otherwise the placeholder is
                        // replaced by the day and month name, and the result is shown in a dialog.
                        if (addOrderFragmentOne.deliveryInstruction.length() > 0) {
                            // the day shown in the instruction is one earlier unless the exact day is used
                            StringBuilder k = new StringBuilder();
                            k.append(NumberFormatter.INSTANCE.format(Integer.valueOf(addOrderFragmentOne.showExactDay ? i3 : i3 - 1), false));
                            k.append(' ');
                            k.append(str3);
                            String replace = StringExtensions.replace(addOrderFragmentOne.deliveryInstruction, "dt-deliverydate", k.toString(), true);
                            addOrderFragmentOne.deliveryInstruction = replace;
                            DialogUtils.createDialog(addOrderFragmentOne, "নির্দেশনা", replace, false, null, null, null, 56).show();
                            return;
                        }
                        return;
                    }
                    // A delivery pick made before the views are bound throws an
                    // uninitialized-property error instead of dropping the date.
                    Intrinsics.throwUninitializedPropertyAccessException("collectionDatePicker");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("deliveryDatePicker");
                throw null;
            case 2:
                AddOrderFragmentOne addOrderFragmentOne2 = this.f$0;
                int i5 = AddOrderFragmentOne.STATIC_ID;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne2, "this$0");
                // Unlike case 1, only the collection date changes and the delivery date is left as
                // it was.
                String str4 = (i2 + 1) + "/" + i3 + "/" + i;
                addOrderFragmentOne2.collectionDate = str4;
                TextView textView3 = addOrderFragmentOne2.collectionDatePicker;
                if (textView3 != null) {
                    textView3.setText(NumberFormatter.INSTANCE.format(str4, false));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("collectionDatePicker");
                throw null;
            case 3:
                AddOrderFragmentOne addOrderFragmentOne3 = this.f$0;
                int i6 = AddOrderFragmentOne.STATIC_ID;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne3, "this$0");
                StringBuilder sb = new StringBuilder();
                sb.append(i2 + 1);
                sb.append('/');
                sb.append(i3);
                sb.append('/');
                sb.append(i);
                // The slot date is only displayed; no fragment field stores it here.
                String sb2 = sb.toString();
                TextView textView4 = addOrderFragmentOne3.collectionSlotDatePicker;
                if (textView4 != null) {
                    textView4.setText(NumberFormatter.INSTANCE.format(sb2, false));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("collectionSlotDatePicker");
                    throw null;
                }
            default:
                AddOrderFragmentOne addOrderFragmentOne4 = this.f$0;
                int i7 = AddOrderFragmentOne.STATIC_ID;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne4, "this$0");
                // Id 0 and unknown ids land here and ignore the picked date.
                return;
        }
    }
}
