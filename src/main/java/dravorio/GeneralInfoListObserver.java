/*
 * Reacts to four LiveData streams of the general info screen, chosen by mode. Mode 0 builds the
 * date grid and its selection, modes 1 and 2 advance the form, and any other value shows a toast
 * and navigates when a save is pending. The observer holds no state of its own; everything it
 * reads or changes lives on the fragment, its binding and its view model.
 */
package dravorio;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGeneralInfo;

import app.loan.ui.ScheduleDateAdapter;
import app.binding.ProfileFormBinding;
import app.ui.common.DialogUtils;
import app.courier2.SelectedCourier;
import logging.ErrorLogger;
import prefs.AppPrefs;
import dallanor.DalbeRenViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GeneralInfoListObserver implements Observer {
    public final int mode;
    public final FragmentGeneralInfo fragment;

    public GeneralInfoListObserver(FragmentGeneralInfo fragmentGeneralInfo, int i2) {
        this.mode = i2;
        this.fragment = fragmentGeneralInfo;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                // An empty list leaves the grid and the view model's couriers untouched.
                if (!list.isEmpty()) {
                    if (!this.fragment.getViewModel().applicantInfo.getSelectedCouriers().isEmpty()) {
                        // Each courier from applicantInfo is copied with the id read from shared
                        // preferences (0 when the key is absent), keeping its courier id, name and
                        // status; copies are appended to the view model list, which is not cleared
                        // here.
                        for (SelectedCourier courier : this.fragment.getViewModel().applicantInfo.getSelectedCouriers()) {
                            ArrayList selectedCouriers = this.fragment.getViewModel().getCouriers();
                            int courierId = courier.getCourierId();
                            String courierName = courier.getCourierName();
                            SharedPreferences pref = AppPrefs.pref;
                            Integer dalbeRenId = pref.getInt("dalbeRenIdKey", 0);
                            Integer status = courier.getStatus();
                            selectedCouriers.add(new SelectedCourier(courierId, courierName, dalbeRenId, status));
                        }
                    }
                    ScheduleDateAdapter adapter = new ScheduleDateAdapter();
                    adapter.setDates(list);
                    ProfileFormBinding binding = this.fragment.binding;
                    RecyclerView recyclerView = binding.recyclerView;
                    Context context = this.fragment.requireContext();
                    // Three columns, vertical, not reversed; removing the item animator turns off
                    // item animations when the data set is refreshed.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(adapter);
                    recyclerView.setItemAnimator(null);
                    ArrayList selectedListFrom = this.fragment.getViewModel().getCouriers();
                    DalbeRenViewModel viewModel = this.fragment.getViewModel();
                    // The view model is handed to the adapter as its selection holder before the
                    // selected list is rebuilt.
                    adapter.setSelectionHolder(viewModel);
                    ArrayList selected = adapter.getSelectedDates();
                    // The adapter's selected list may be null, so it is cleared and refilled only
                    // when present; its new contents are the view model's couriers list.
                    if (selected != null) {
                        selected.clear();
                    }
                    ArrayList selectedToFill = adapter.getSelectedDates();
                    if (selectedToFill != null) {
                        selectedToFill.addAll(selectedListFrom);
                    }
                    // notifyDataSetChanged runs before refreshSelection, after the selected list
                    // has been refilled.
                    adapter.notifyDataSetChanged();
                    adapter.refreshSelection();
                }
                return;
            }
            case 1: {
                Integer value = (Integer) obj;
                // Only the value 1 advances; null, 0 or any other code is ignored.
                if (value != null && value.intValue() == 1) {
                    this.fragment.proceedToNext();
                }
                return;
            }
            case 2: {
                Collection list = (List) obj;
                ErrorLogger.log("Here is another 1");
                // Both branches call proceedToNext; emptiness only decides whether the second log
                // line is written. A null list throws NullPointerException at isEmpty.
                if (!list.isEmpty()) {
                    ErrorLogger.log("Here is another 2");
                    this.fragment.proceedToNext();
                } else {
                    this.fragment.proceedToNext();
                }
                return;
            }
            default:
                // hasPendingSave ("next" or save) gates both the toast and the navigation. When it
                // is false (submit), nothing happens.
                if (this.fragment.hasPendingSave) {
                    DialogUtils.showToast(this.fragment.requireContext(),
                            "\u09b2\u09cb\u09a8 \u0986\u09ac\u09c7\u09a6\u09a8\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09be\u09ac\u09ae\u09bf\u099f \u09b9\u09df\u09c7\u099b\u09c7",
                            1);
                    // Navigation goes straight to the business data destination with no arguments
                    // or options, the same target as GeneralInfoObserver's default mode.
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.dalbeRenBusinessDataFragment, null, null);
                }
                return;
        }
    }
}
