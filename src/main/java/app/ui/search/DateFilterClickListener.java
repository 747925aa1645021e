/*
 * Click handler for SearchFragment with two actions chosen by the constructor mode. Mode 0 opens a
 * date picker for the start date, and any other mode resets every search filter. The value
 * "2001-01-01" serves as the marker for an unset date; the reset writes it back together with
 * status -1 and search type 0.
 */
package app.ui.search;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class DateFilterClickListener implements View.OnClickListener {
    public final SearchFragment out;

    public DateFilterClickListener(SearchFragment searchFragment, int mode) {
        this.out = searchFragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchFragment searchFragment = this.out;
                SearchFragment.Companion companion = SearchFragment.Companion;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // A start date equal to the marker is passed as "", so the picker opens with no
                // preset. For example, fromDate "2001-01-01" gives "", and any other value is
                // passed unchanged.
                String fromdate = Intrinsics.areEqual(searchFragment.fromDate, "2001-01-01") ^ true ? searchFragment.fromDate : "";
                Intrinsics.checkNotNullParameter(fromdate, "mDate");
                DateSelectionDialog dateSelectionDialog = new DateSelectionDialog();
                dateSelectionDialog.type = 2;
                dateSelectionDialog.date = fromdate;
                FragmentActivity activity = searchFragment.getActivity();
                FragmentManager supportFragmentManager;
                if (!(activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null)) {
                    // If the fragment has no activity the dialog is not shown, but the listener
                    // below is still attached.
                    dateSelectionDialog.show(supportFragmentManager, "");
                }
                // FromDateListener receives the picked date on behalf of this fragment.
                dateSelectionDialog.listener = new FromDateListener(searchFragment);
                break;
            default:
                SearchFragment searchFragment2 = this.out;
                SearchFragment.Companion companion2 = SearchFragment.Companion;
                Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                // The text views, spinner and search box are cleared along with the fields, so the
                // screen matches the reset values.
                searchFragment2.fromDateTV.setText("");
                searchFragment2.toDateTV.setText("");
                searchFragment2.statusSpinner.setSelection(0);
                searchFragment2.fromDate = "2001-01-01";
                searchFragment2.toDate = "2001-01-01";
                searchFragment2.statusIndex = -1;
                // Status is reset both as index -1 and as the string "-1", since the search
                // listener receives both forms.
                searchFragment2.statusValue = "-1";
                searchFragment2.searchType = 0;
                searchFragment2.searchText = "";
                searchFragment2.searchEditText.getText().clear();
                searchFragment2.extraFilter = "";
        }
    }
    public final int mode;
}
