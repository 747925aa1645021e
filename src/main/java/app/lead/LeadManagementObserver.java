/*
 * Handles LiveData emissions for the lead management screen, with the branch chosen by an id fixed
 * at construction. Id 0 applies a page of customer records to the fragment's list adapter. Id 1
 * stores a limit taken from courier info, and id 2 reacts to a voice message send by starting a
 * count job and observing its result. Any other id shows a toast when a Boolean flag is true.
 * Every branch reads and writes fields of the single fragment passed in, and casts the emitted
 * value to the type it expects without checking it.
 */
package app.lead;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment;

import app.admin.CourierInfoModel;
import analytics.AnalyticsTracker;
import app.binding.FragmentLeadManagementBinding;
import app.customer.CustomerInformation;
import dispatchers.CoroutineDispatchers;
import app.util.LiveDataUtils;
import logging.ErrorLogger;
import prefs.AppPrefs;
import app.response.PagingModel;
import app.ui.common.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import scopes.ViewModelScope;
import app.soldavia.SoldaViaAudioResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LeadManagementObserver implements Observer<Object> {
    /**
     * Picks the branch in onChanged; it is set once, so each instance serves one kind of LiveData
     * only.
     */
    public final int actionId;
    public final LeadManagementFragment fragment;

    public LeadManagementObserver(LeadManagementFragment leadManagementFragment, int i) {
        this.actionId = i;
        this.fragment = leadManagementFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.actionId) {
            case 0: {
                LeadManagementFragment leadManagementFragment = this.fragment;
                PagingModel pagingModel = (PagingModel) obj;
                int i = LeadManagementFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(leadManagementFragment, "this$0");
                // Cleared on every page and set again only when a follow-up page comes back empty,
                // so the flag always reflects the latest page.
                leadManagementFragment.isLastPage = false;
                // An initial load replaces the adapter contents, while later pages are appended
                // after the items already shown.
                if (pagingModel.isInitLoad) {
                    // Mode 1 shows every record, mode 2 only customers with orders and mode 3 only
                    // those with none; any other value skips clearAll and leaves the previous
                    // items in place.
                    int i2 = leadManagementFragment.filterMode;
                    if (i2 == 1) {
                        leadManagementFragment.adapter.clearAll();
                        leadManagementFragment.adapter.setItems((List) pagingModel.dataList);
                    } else if (i2 != 2) {
                        if (i2 == 3) {
                            leadManagementFragment.adapter.clearAll();
                            Iterable iterable = (Iterable) pagingModel.dataList;
                            ArrayList arrayList = new ArrayList();
                            for (Object next : iterable) {
                                // Keeps customers with zero orders, e.g. order totals [0, 3, 0]
                                // keep the first and third records.
                                if (((CustomerInformation) next).getTotalOrder() == 0) {
                                    arrayList.add(next);
                                }
                            }
                            leadManagementFragment.adapter.setItems((List) arrayList);
                        }
                    } else {
                        leadManagementFragment.adapter.clearAll();
                        Iterable iterable2 = (Iterable) pagingModel.dataList;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object next2 : iterable2) {
                            // Keeps customers with at least one order, e.g. totals [0, 3, 0] keep
                            // only the second record.
                            if (((CustomerInformation) next2).getTotalOrder() > 0) {
                                arrayList2.add(next2);
                            }
                        }
                        leadManagementFragment.adapter.setItems((List) arrayList2);
                    }
                    // Tests the unfiltered page, so the empty view stays hidden when the page had
                    // data even if the active filter removed all of it.
                    if (((List) pagingModel.dataList).isEmpty()) {
                        View view;
                        FragmentLeadManagementBinding binding = leadManagementFragment.binding;
                        // The binding is null once the fragment's view is gone, and in that case
                        // visibility is left alone.
                        if (binding != null) {
                            view = binding.emptyView;
                        } else {
                            view = null;
                        }
                        if (view != null) {
                            // 0 is View.VISIBLE.
                            view.setVisibility(0);
                        }
                    } else {
                        View view2;
                        FragmentLeadManagementBinding binding2 = leadManagementFragment.binding;
                        if (binding2 != null) {
                            view2 = binding2.emptyView;
                        } else {
                            view2 = null;
                        }
                        if (view2 != null) {
                            // 8 is View.GONE.
                            view2.setVisibility(8);
                        }
                    }
                } else {
                    if (((List) pagingModel.dataList).isEmpty()) {
                        // An empty follow-up page marks the end of paging for the fragment, and
                        // the adapter is not touched.
                        leadManagementFragment.isLastPage = true;
                    } else {
                        CustomerLeadAdapter adapter = leadManagementFragment.adapter;
                        List list = (List) pagingModel.dataList;
                        int filterMode = leadManagementFragment.filterMode;
                        Objects.requireNonNull(adapter);
                        Intrinsics.checkNotNullParameter(list, "list");
                        // The old visible count is the insert start, e.g. 20 visible rows plus 5
                        // new ones in mode 1 notify positions 20 to 24.
                        int size = adapter.visibleItems.size();
                        // Every record goes into allItems whatever the filter, so visibleItems
                        // stays a filtered subset of it.
                        adapter.allItems.addAll(list);
                        // For a mode outside 1 to 3, allItems grows but nothing is shown or
                        // notified.
                        if (filterMode == 1) {
                            adapter.visibleItems.addAll(list);
                            adapter.notifyItemRangeInserted(size, list.size());
                        } else if (filterMode == 2) {
                            ArrayList arrayList3 = new ArrayList();
                            for (Object next3 : list) {
                                // E.g. totals [2, 0, 1] in mode 2 append two rows and notify a
                                // range of size 2 starting at the old count.
                                if (((CustomerInformation) next3).getTotalOrder() > 0) {
                                    arrayList3.add(next3);
                                }
                            }
                            adapter.visibleItems.addAll(arrayList3);
                            adapter.notifyItemRangeInserted(size, arrayList3.size());
                        } else if (filterMode == 3) {
                            ArrayList arrayList4 = new ArrayList();
                            for (Object next4 : list) {
                                if (((CustomerInformation) next4).getTotalOrder() == 0) {
                                    arrayList4.add(next4);
                                }
                            }
                            adapter.visibleItems.addAll(arrayList4);
                            adapter.notifyItemRangeInserted(size, arrayList4.size());
                        }
                    }
                    ErrorLogger.log("dataAdapter.lazyLoad called");
                }
                return;
            }
            case 1: {
                LeadManagementFragment leadManagementFragment1 = this.fragment;
                CourierInfoModel courierInfoModel = (CourierInfoModel) obj;
                int i1 = LeadManagementFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(leadManagementFragment1, "this$0");
                Objects.requireNonNull(courierInfoModel);
                // Kept on the fragment for its later checks on how many voice messages may be
                // sent.
                leadManagementFragment1.soldaViaLimit = courierInfoModel.getCustomerSoldaViaLimit();
                return;
            }
            case 2: {
                LeadManagementFragment leadManagementFragment2 = this.fragment;
                SoldaViaAudioResponse soldaViaAudioResponse = (SoldaViaAudioResponse) obj;
                int i3 = LeadManagementFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(leadManagementFragment2, "this$0");
                Context context = leadManagementFragment2.getContext();
                if (context != null) {
                    DialogUtils.showToast(context, "Voice SMS Send", 0);
                }
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                AnalyticsTracker.logEvent("Chumbok_Send_Voice_SMS_Successfully");
                // The number of selected customers is the count handed to the job.
                int size = leadManagementFragment2.selectedCustomers.size();
                LeadManagementViewModel viewModel = leadManagementFragment2.getViewModel();
                SharedPreferences pref = AppPrefs.pref;
                // AppPrefs.pref must be initialised before this runs, otherwise this throws.
                if (pref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                // A missing key yields user id 0.
                int userId = pref.getInt("userIdKey", 0);
                Objects.requireNonNull(viewModel);
                // A new LiveData is made for each send; the job receives it, and LeadObserver with
                // id 2 handles its value.
                MutableLiveData liveData = new MutableLiveData<>();
                // Loading state is set before the job starts so the screen shows progress while it
                // runs.
                LiveDataUtils.setLoading(true, 0, 2, null, viewModel.loadingState);
                coroutines.CoroutineBuildersKt.launch(ViewModelScope.of(viewModel), CoroutineDispatchers.background,
                        new SoldaViaCountJob(viewModel, userId, size, liveData, null), 2);
                // Bound to the view lifecycle, so no result reaches the fragment after its view is
                // destroyed.
                liveData.observe(leadManagementFragment2.getViewLifecycleOwner(), new LeadObserver(leadManagementFragment2, 2));
                return;
            }
            default: {
                Fragment leadManagementFragment3 = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(leadManagementFragment3, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "flag");
                // A false flag does nothing.
                if (bool.booleanValue()) {
                    Context context2 = leadManagementFragment3.getContext();
                    if (context2 != null) {
                        DialogUtils.showToast(context2,
                                "\u09ab\u09cb\u09a8\u09ac\u09c1\u0995 \u0997\u09cd\u09b0\u09c1\u09aa\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u09b9\u09df\u09c7\u099b\u09c7",
                                0);
                    }
                }
                return;
            }
        }
    }
}
