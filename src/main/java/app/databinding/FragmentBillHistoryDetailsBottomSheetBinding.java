package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_bill_history_details_bottom_sheet.xml (a bill payment's orders):
 * the header's binding, the content layout, the order list, the title and two dividers.
 */
public final class FragmentBillHistoryDetailsBottomSheetBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    /** The header's binding (layout_header). */
    @NonNull public final Object thirdView;
    @NonNull public final LinearLayout contentLayout;
    /** The order list. */
    @NonNull public final RecyclerView fourthView;
    @NonNull public final TextView titleTV;
    @NonNull public final View view;
    @NonNull public final View view2;

    public FragmentBillHistoryDetailsBottomSheetBinding(@NonNull LinearLayout rootLayout, @NonNull Object header,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleTV,
            @NonNull View view, @NonNull View view2) {
        this.rootLayout = rootLayout;
        this.thirdView = header;
        this.contentLayout = contentLayout;
        this.fourthView = recyclerView;
        this.titleTV = titleTV;
        this.view = view;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
