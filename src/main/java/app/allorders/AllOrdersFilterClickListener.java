package app.allorders;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Handles taps on the order filter controls. Mode 0 opens the date range picker, 1 clears the date
 * filter, 2 forwards the tap to the date tag, 3 clears the search filter, and any other value
 * clears the order type filter.
 */
public final class AllOrdersFilterClickListener implements View.OnClickListener {

    public final int mode;
    public final AllOrdersFragment fragment;

    public AllOrdersFilterClickListener(AllOrdersFragment fragment,int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        switch (mode){
            case 0:showDateRangePicker(fragment,view); // date range

                break;
            case 1:clearDateFilter(fragment,view);// remove date
                break;
            case 2: clickDateFilter(fragment,view);// click date filter
                break;
            case 3:clearSearchFilter(fragment,view);// remove search
                break;
            default: clearOrderTypeFilter(fragment,view);// remove order type
                break;
        }
    }

    private static final void showDateRangePicker(AllOrdersFragment fragment, View view) {
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();

        // using a theme for the calendar view
        builder.setTheme(R.style.CustomMaterialCalendarTheme);

        builder.setTitleText("ডেট রেঞ্জ সিলেক্ট করুন");
        // Here we build the CalendarConstraints.
        // The range is limited to the selected year.
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        int year = fragment.selectedYear;
        calendarStart.set(year, 0, 1);  // 1 January
        // Calendar is lenient here. Month index 12 rolls over into January of year + 1, and day 0
        // steps back one day, giving the last day of December. Only the date fields are set, so
        // both limits keep the current time of day.
        calendarEnd.set(year, 12, 0);  // 31 December

        long start = calendarStart.getTimeInMillis();
        long end = calendarEnd.getTimeInMillis();

        constraintsBuilder.setStart(start);
        constraintsBuilder.setEnd(end);

        builder.setCalendarConstraints(constraintsBuilder.build());
        MaterialDatePicker<Pair<Long, Long>> datePickerRangeCalendar = builder.build();
        datePickerRangeCalendar.show(fragment.p(), datePickerRangeCalendar.toString());

        // The listener is attached after show(). The positive click only comes from later user
        // input, so it is still in place when needed.
        kotlin.jvm.functions.Function1 callback = new DateRangeSelectedAction(fragment);
        // Mode 0 of CallbackAdapter passes the picked range, a Pair of two Longs, to
        // DateRangeSelectedAction unchanged.
        datePickerRangeCalendar.addOnPositiveButtonClickListener(new CallbackAdapter(callback,0));
    }

    /**
     * Puts the date range back to the fragment defaults, empties the list and reloads. The search
     * and order type filters are left as they are.
     */
    private static final void clearDateFilter(AllOrdersFragment fragment, View view) {
        TextView dateTag = fragment.filterDateTag;
        dateTag.setText("");
        View dateTagView = fragment.filterDateTag;
        // 8 is View.GONE, so the tag also stops taking up layout space.
        dateTagView.setVisibility(8);
        fragment.fromDate = fragment.defaultFromDate;
        fragment.toDate = fragment.defaultToDate;
        ArrayList orderList = fragment.orderList;
        // A null list is skipped, but the adapter below is still notified, so the adapter must not
        // be null.
        if (orderList != null) {
            orderList.clear();
        }

        RecyclerView.Adapter adapter = fragment.allOrdersAdapter;
        adapter.notifyDataSetChanged();
        fragment.getAllOrders(0);
    }

    /**
     * Reuses whatever click listener filterDateTag has instead of repeating its logic.
     */
    private static final void clickDateFilter(AllOrdersFragment fragment, View view) {
        View dateTag = fragment.filterDateTag;
        dateTag.performClick();
    }

    /**
     * Despite its name, this also resets the date range, status, status group, customer, mobile,
     * order id, collection and searchType. Only the order type is kept.
     */
    private static final void clearSearchFilter(AllOrdersFragment fragment, View view) {
        TextView searchKeyTag = fragment.filterSearchKeyTag;
        searchKeyTag.setText("");
        View searchKeyTagView = fragment.filterSearchKeyTag;
        searchKeyTagView.setVisibility(8);
        fragment.fromDate = fragment.defaultFromDate;
        fragment.toDate = fragment.defaultToDate;
        fragment.statusId = -1;
        fragment.statusGroup = "-1";

        fragment.statusGroupList.clear();
        // After this the list holds exactly one entry, the same "-1" value now in statusGroup.
        fragment.statusGroupList.add(fragment.statusGroup);

        fragment.customerName = "";
        fragment.mobileNumber = "";
        fragment.orderId = "";
        fragment.collectionName = "";

        fragment.searchType = 0;
        ArrayList orderList = fragment.orderList;
        if (orderList != null) {
            orderList.clear();
        }

        RecyclerView.Adapter adapter = fragment.allOrdersAdapter;
        adapter.notifyDataSetChanged();
        fragment.getAllOrders(0);
    }

    /**
     * Clears only the order type. Date and search filters stay in effect for the reload.
     */
    private static final void clearOrderTypeFilter(AllOrdersFragment fragment, View view) {
        fragment.orderType = "";
        TextView orderTypeTag = fragment.filterOrderTypeTag;
        orderTypeTag.setText("");
        View orderTypeTagView = fragment.filterOrderTypeTag;
        orderTypeTagView.setVisibility(8);
        ArrayList orderList = fragment.orderList;
        if (orderList != null) {
            orderList.clear();
        }

        RecyclerView.Adapter adapter = fragment.allOrdersAdapter;
        adapter.notifyDataSetChanged();
        fragment.getAllOrders(0);
    }
}
