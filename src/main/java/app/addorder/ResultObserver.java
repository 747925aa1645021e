/*
 * Receives LiveData values for AreaSearchFragment. Kind 0 treats each value as a UiState and shows
 * a toast or toggles the progress bar. Any other kind treats the value as a LocationResponse,
 * turns its districts into LocationData and opens a LocationPickerBottomSheet. The sheet hands the
 * chosen district to DistrictSelectedHandler.
 */
package app.addorder;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import app.binding.LoadingBinding;
import app.location.model.DistrictInfoModel;
import app.location.model.LocationData;
import app.location.model.LocationResponse;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.UiState;
import locationpicker.LocationPickerBottomSheet;

/** Observer of {@link AreaSearchFragment}; {@code kind} selects the observed data. */
public final class ResultObserver implements Observer {
    public final int kind;
    public final AreaSearchFragment fragment;

    public ResultObserver(AreaSearchFragment areaSearchFragment, int kind) {
        this.kind = kind;
        this.fragment = areaSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        AreaSearchFragment areaSearchFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Casting assumes a kind-0 observer only watches UiState values; any other value
                // type fails here.
                UiState uiState = (UiState) obj;
                AreaSearchFragment.Companion companion = AreaSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(areaSearchFragment, "this$0");
                // UiState values other than ShowMessage and ProgressState are ignored.
                if (uiState instanceof UiState.ShowMessage) {
                    // The context is null once the fragment is detached, and then no toast is
                    // shown.
                    Context context = areaSearchFragment.getContext();
                    if (context != null) {
                        DialogUtils.toast(context, ((UiState.ShowMessage) uiState).message, 0);
                    }
                } else if (uiState instanceof UiState.ProgressState) {
                    View view = null;
                    if (((UiState.ProgressState) uiState).isShow) {
                        LoadingBinding loadingBinding = areaSearchFragment.binding;
                        if (loadingBinding != null) {
                            view = (ProgressBar) loadingBinding.progressBar;
                        }
                        if (view != null) {
                            // 0 is View.VISIBLE; 8 below is View.GONE, which also frees the bar's
                            // layout space.
                            view.setVisibility(0);
                        }
                    } else {
                        LoadingBinding loadingBinding2 = areaSearchFragment.binding;
                        if (loadingBinding2 != null) {
                            view = (ProgressBar) loadingBinding2.progressBar;
                        }
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
                return;
            }
            default: {
                LocationResponse locationResponse = (LocationResponse) obj;
                AreaSearchFragment.Companion companion = AreaSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(areaSearchFragment, "this$0");
                // Each DistrictInfoModel becomes one LocationData in the same order, so an empty
                // district list opens an empty sheet.
                Iterable districtInfo = locationResponse.getDistrictInfo();
                Collection arrayList = new ArrayList();
                Iterator it = districtInfo.iterator();
                while (it.hasNext()) {
                    DistrictInfoModel districtInfoModel = (DistrictInfoModel) it.next();
                    int districtId = districtInfoModel.getDistrictId();
                    String districtBng = districtInfoModel.getDistrictBng();
                    String districtName = districtInfoModel.getDistrict();
                    String district = districtInfoModel.getDistrict();
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    // Locale.US keeps lowercasing independent of the device language, so "Abc"
                    // always becomes "abc".
                    String lowerCase = district.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    // The district name is passed twice, once as given and once lowercased, with
                    // an empty string between them.
                    arrayList.add(new LocationData(districtId, districtBng, districtName, "", lowerCase, 224));
                }
                ArrayList arrayList2 = (ArrayList) arrayList;
                LocationPickerBottomSheet sheet = LocationPickerBottomSheet.Companion.newInstance(arrayList2);
                FragmentManager fragmentManager = areaSearchFragment.getChildFragmentManager();
                LocationPickerBottomSheet.Companion sheetCompanion = LocationPickerBottomSheet.Companion;
                // The sheet is shown through the child fragment manager, so it belongs to this
                // fragment.
                sheet.show(fragmentManager, LocationPickerBottomSheet.TAG);
                // The handler is set right after show(). The sheet's transaction has not run yet
                // at that point, so the handler is in place before a selection can be made.
                sheet.onLocationSelected = new DistrictSelectedHandler(areaSearchFragment);
                return;
            }
        }
    }
}
