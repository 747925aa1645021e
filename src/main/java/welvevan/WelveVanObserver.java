/*
 * LiveData observer for a loan reason screen fragment, with the constructor's int picking the
 * action. Type 0 fills the fragment's spinner from an incoming list. Type 1 starts a device data
 * update on the background dispatcher and watches its result with a new type 2 observer. Type 2
 * shows a fixed toast once that result arrives.
 */
package welvevan;

import android.content.Context;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.binding.DokanSelectionDialogBinding;
import coroutines.CoroutineBuildersKt;
import dispatchers.CoroutineDispatchers;
import app.dana.coroutines.DanaHomeViewModel;
import app.dana.coroutines.DeviceDataFetch;
import app.util.LiveDataUtils;
import app.ui.common.DialogUtils;
import app.ui.common.SpinnerAdapter;
import scopes.ViewModelScope;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.loan_reason_info.WelveVanInfoFragment;
import update.DeviceDataUpdate;

import java.util.ArrayList;
import java.util.List;

public final class WelveVanObserver implements Observer {
    // selects which observer action runs
    public final int type;
    /**
     * Fragment whose option list, binding and view model the actions use.
     */
    public final WelveVanInfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        AdapterView spinnerView = null;
        switch (type) {
            case 0:
                {
                    WelveVanInfoFragment fragment = this.fragment;
                    List list = (List) obj;
                    int defaultIndex = WelveVanInfoFragment.DEFAULT_INDEX;
                    // The shared list is cleared and rebuilt on every emission, with the
                    // pick_options string first as a placeholder and then the received items.
                    // Example: emitting [a, b] leaves [placeholder, a, b], so the placeholder
                    // always sits at index 0.
                    fragment.optionList.clear();
                    ArrayList optionList = fragment.optionList;
                    String pickOptions = fragment.getString(R.string.pick_options);
                    optionList.add(pickOptions);
                    ArrayList optionList2 = fragment.optionList;
                    optionList2.addAll(list);
                    // A new adapter is built on each emission; without a binding, neither the
                    // adapter nor the selection listener is attached.
                    SpinnerAdapter adapter = new SpinnerAdapter(fragment.requireContext(), R.layout.item_view_spinner_item, fragment.optionList);
                    DokanSelectionDialogBinding binding = fragment.binding;
                    AppCompatSpinner spinner;
                    if (binding != null) {
                        spinner = (AppCompatSpinner) binding.spinner;
                    } else {
                        spinner = null;
                    }
                    if (spinner != null) {
                        spinner.setAdapter(adapter);
                    }
                    DokanSelectionDialogBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        spinnerView = (AppCompatSpinner) binding2.spinner;
                    }
                    if (spinnerView != null) {
                        // The selection listener is attached after the adapter is set, and only
                        // when the binding exists.
                        spinnerView.setOnItemSelectedListener(new WelveVanSelectedListener(fragment));
                    }
                    return;
                }
            case 1:
                {
                    WelveVanInfoFragment fragment = this.fragment;
                    String value = (String) obj;
                    int defaultIndex = WelveVanInfoFragment.DEFAULT_INDEX;
                    DanaHomeViewModel viewModel = fragment.getViewModel();
                    // The request comes from the view model's requestBody; the observed string is
                    // not sent.
                    DeviceDataUpdate requestBody = fragment.getViewModel().requestBody;
                    // A fresh LiveData per emission carries this request's result, and only the
                    // observer registered below listens to it.
                    MutableLiveData liveData = new MutableLiveData<>();
                    // The loading flag is posted before the coroutine is launched.
                    LiveDataUtils.post(true, 0, 2, null, viewModel.loading);
                    // DeviceDataFetch receives the view model, the body and the result LiveData,
                    // and runs on the background dispatcher in the view model's scope.
                    CoroutineBuildersKt.launch(ViewModelScope.of(viewModel), CoroutineDispatchers.background, new DeviceDataFetch(viewModel, requestBody, liveData, null), 2);
                    // The type 2 observer is tied to the view lifecycle, so it stops receiving
                    // values once the fragment's view is destroyed.
                    liveData.observe(fragment.getViewLifecycleOwner(), new WelveVanObserver(fragment, 2));
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    String value = (String) obj;
                    int defaultIndex = WelveVanInfoFragment.DEFAULT_INDEX;
                    Context context = fragment.getContext();
                    // The toast is skipped when the fragment has no attached context.
                    if (context != null) {
                        DialogUtils.showToast(context,
                                "\u09a4\u09a5\u09cd\u09af \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7",
                                0);
                    }
                    return;
                }
        }
    }

    public WelveVanObserver(WelveVanInfoFragment welveVanInfoFragment, int i) {
        this.type = i;
        this.fragment = welveVanInfoFragment;
    }
}
