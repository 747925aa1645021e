/*
 * Click handler for SearchFragment: mode 0 opens the end-date picker and any other mode runs the
 * search. The search path reads the query text and classifies it into searchType. It then checks
 * that either both dates or neither were picked before passing the fragment's filter fields to its
 * OnSearchListener. The startSelected and endSelected flags it tests are not set by this class.
 */
package app.ui.search;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.text.StringsKt;

import app.ui.common.PhoneValidator;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment out;
    public final int mode;

    public SearchClickListener(SearchFragment searchFragment, int mode) {
        this.out = searchFragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchFragment searchFragment = this.out;
                SearchFragment.Companion companion = SearchFragment.Companion;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    // The marker date becomes "", as in the start-date picker; type 1 here and
                    // type 2 there tell the two pickers apart.
                    String todate = Intrinsics.areEqual(searchFragment.toDate, "2001-01-01") ^ true ? searchFragment.toDate : "";
                    Intrinsics.checkNotNullParameter(todate, "mDate");
                    DateSelectionDialog dateSelectionDialog = new DateSelectionDialog();
                    dateSelectionDialog.type = 1;
                    dateSelectionDialog.date = todate;
                    FragmentActivity activity = searchFragment.getActivity();
                    FragmentManager supportFragmentManager;
                    if (!(activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null)) {
                        dateSelectionDialog.show(supportFragmentManager, "");
                    }
                    // ToDateListener receives the picked end date on behalf of this fragment.
                    dateSelectionDialog.listener = new ToDateListener(searchFragment);
                    break;
            default:
                SearchFragment searchFragment2 = this.out;
                SearchFragment.Companion companion2 = SearchFragment.Companion;
                Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                    String query = searchFragment2.searchEditText.getText().toString();
                    // searchText is stored before classifying, so the listener gets the raw text
                    // even when it is empty.
                    searchFragment2.searchText = query;
                    // search type: 1 phone number, 2 "DT-" prefix, 3 anything else
                    if (query.length() > 0) {
                        // The phone check runs first, so text that passes it and also starts with
                        // DT- counts as a phone number. A value such as "dt-55" that fails the
                        // phone check gives 2, because the prefix test ignores case.
                        if (PhoneValidator.instance.isValid(searchFragment2.searchText)) {
                            searchFragment2.searchType = 1;
                        } else if (StringsKt.startsWith(searchFragment2.searchText, "DT-", true)) {
                            searchFragment2.searchType = 2;
                        } else {
                            searchFragment2.searchType = 3;
                        }
                    } else {
                        searchFragment2.searchType = 0;
                    }
                    // Outcomes: with no date picked, or with both picked, the search runs. With
                    // only a start date, a toast asks for the missing end date. With only an end
                    // date, a different toast asks for the start date.
                    boolean startSelected = searchFragment2.startSelected;
                    if (startSelected || searchFragment2.endSelected) {
                        if (!startSelected || searchFragment2.endSelected) {
                            boolean endSelected = searchFragment2.endSelected;
                            if (!endSelected || startSelected) {
                                // At this point both dates are picked, because each one-sided case
                                // returned above.
                                if (!startSelected || !endSelected) {
                                    break;
                                } else {
                                    SearchFragment.OnSearchListener onSearchListener2 = searchFragment2.searchListener;
                                    // With no listener registered the search is dropped without
                                    // any feedback.
                                    if (onSearchListener2 != null) {
                                        String startDate = searchFragment2.fromDate;
                                        String endDate = searchFragment2.toDate;
                                        int selectedStatus = searchFragment2.statusIndex;
                                        String statusValue = searchFragment2.statusValue;
                                        String search = searchFragment2.searchText;
                                        int filterType = searchFragment2.searchType;
                                        String extra = searchFragment2.extraFilter;
                                        onSearchListener2.onSearch(startDate, endDate, selectedStatus, statusValue, search, filterType, extra);
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                Toast.makeText(searchFragment2.getActivity(), "শুরুর তারিখ দিন", 0).show();
                                return;
                            }
                        } else {
                            Toast.makeText(searchFragment2.getActivity(), "শেষের তারিখ দিন", 0).show();
                            return;
                        }
                    } else {
                        // With neither date picked, unset dates reach the listener as "2001-01-01"
                        // and status as -1 and "-1", the values written by the reset in
                        // DateFilterClickListener.
                        SearchFragment.OnSearchListener onSearchListener = searchFragment2.searchListener;
                        if (onSearchListener != null) {
                            String startDate2 = searchFragment2.fromDate;
                            String endDate2 = searchFragment2.toDate;
                            int selectedStatus2 = searchFragment2.statusIndex;
                            String statusValue2 = searchFragment2.statusValue;
                            String search2 = searchFragment2.searchText;
                            int filterType2 = searchFragment2.searchType;
                            String extra2 = searchFragment2.extraFilter;
                            onSearchListener.onSearch(startDate2, endDate2, selectedStatus2, statusValue2, search2, filterType2, extra2);
                            return;
                        }
                        break;
                    }
        }
    }
}
