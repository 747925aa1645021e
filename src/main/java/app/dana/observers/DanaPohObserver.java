/*
 * Updates DanaPohDashboardFragment from three LiveData streams, chosen by the id given at
 * construction. Id 0 turns UI states into toasts or progress bar visibility. Id 1 writes the
 * profile name into the shared basicUserInfo and the name label. Any other id stores a login token
 * and then registers the device. When the profile has no name, the code falls back to the saved
 * company name and pushes it through updateBasicUserInfo, and DanaPohStatusObserver id 2 refreshes
 * the label once that call emits.
 */
package app.dana.observers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.FragmentDanaPohBinding;
import app.profile.UpdateProfileV3;
import prefs.AppPrefs;

import com.bd.deliverytiger.app.ui.dana_poh.dashboard.DanaPohDashboardFragment;

import logging.ErrorLogger;
import model.account.LoginResponse;
import kotlin.text.StringsKt;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.UiState;
import profile.DanaProfileModelV3;

public final class DanaPohObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DanaPohDashboardFragment fragment;

    public /* synthetic */ DanaPohObserver(DanaPohDashboardFragment danaPohDashboardFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = danaPohDashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Null fallbacks used when the binding is absent, so views are only touched while a
        // binding exists.
        TextView nameText = null;
        View view = null;
        boolean hasBanglaName = false;
        int classId = this.$r8$classId;
        DanaPohDashboardFragment danaPohDashboardFragment = this.fragment;
        switch (classId) {
            case 0:
                final UiState it = (UiState) obj;
                final int stateDefault = DanaPohDashboardFragment.DEFAULT_VALUE;
                Intrinsics.m(danaPohDashboardFragment, "this$0");
                if (it instanceof UiState.ShowMessage) {
                    Context context = danaPohDashboardFragment.getContext();
                    // getContext is null once the fragment is detached, and the message is then
                    // dropped.
                    if (context != null) {
                        DialogUtils.showToast(context, ((UiState.ShowMessage) it).getMessage(), 0);
                    }
                } else if (it instanceof UiState.ProgressState) {
                    // Visibility 0 is VISIBLE and 8 is GONE; states other than ShowMessage and
                    // ProgressState change nothing.
                    if (((UiState.ProgressState) it).isShow()) {
                        FragmentDanaPohBinding fragmentDanaPohBinding = danaPohDashboardFragment.binding;
                        View contentLoadingProgressBar = fragmentDanaPohBinding == null ? view : fragmentDanaPohBinding.progressBar;
                        if (contentLoadingProgressBar != null) {
                            contentLoadingProgressBar.setVisibility(0);
                        }
                    } else {
                        FragmentDanaPohBinding hiddenBinding = danaPohDashboardFragment.binding;
                        View hiddenProgressBar = hiddenBinding == null ? view : hiddenBinding.progressBar;
                        if (hiddenProgressBar != null) {
                            hiddenProgressBar.setVisibility(8);
                        }
                    }
                }
                return;
            case 1:
                DanaProfileModelV3 danaProfileModelV3 = (DanaProfileModelV3) obj;
                final int profileDefault = DanaPohDashboardFragment.DEFAULT_VALUE;
                Intrinsics.m(danaPohDashboardFragment, "this$0");
                // getRegistered must parse as an integer. Any other text, or null, makes parseInt
                // throw NumberFormatException, and the name update below never runs.
                if (Integer.parseInt(danaProfileModelV3.getRegistered()) != 1) {
                    Integer.parseInt(danaProfileModelV3.getRegistered());
                }
                String nid = danaProfileModelV3.getNid();
                if (nid != null) {
                    StringsKt.isBlank(nid);
                }
                String name = danaProfileModelV3.getName();
                // Both null and empty names take the fallback path.
                if (name == null || name.length() == 0) {
                    UpdateProfileV3 updateProfileV3 = danaPohDashboardFragment.getPaymentViewModel().basicUserInfo;
                    SharedPreferences sharedPreferences = AppPrefs.pref;
                    if (sharedPreferences == null) {
                        Intrinsics.y("pref");
                        throw null;
                    }
                    // Company name saved earlier in preferences; if the pref object is unset, this
                    // branch throws instead.
                    String string = sharedPreferences.getString("companyName", "");
                    Intrinsics.j(string);
                    updateProfileV3.setName(string);
                    // The label is not set here. The id 2 observer writes basicUserInfo's name
                    // into it when the update call emits, so the name set above must come first.
                    danaPohDashboardFragment.getPaymentViewModel().updateBasicUserInfo().observe(danaPohDashboardFragment.getViewLifecycleOwner(), new DanaPohStatusObserver(danaPohDashboardFragment, 2));
                } else {
                    // The view model copy is set before any label change, so it holds the name
                    // even when no binding exists.
                    danaPohDashboardFragment.getPaymentViewModel().basicUserInfo.setName(danaProfileModelV3.getName());
                    // The Bangla name is shown whenever it has at least one character; otherwise
                    // the plain name is shown.
                    if (danaProfileModelV3.getNameBn().length() > 0) {
                        hasBanglaName = true;
                    }
                    if (hasBanglaName) {
                        FragmentDanaPohBinding banglaNameBinding = danaPohDashboardFragment.binding;
                        if (banglaNameBinding != null) {
                            nameText = banglaNameBinding.nameText;
                        }
                        if (nameText != null) {
                            nameText.setText(danaProfileModelV3.getNameBn());
                        }
                    } else {
                        FragmentDanaPohBinding nameBinding = danaPohDashboardFragment.binding;
                        if (nameBinding != null) {
                            nameText = nameBinding.nameText;
                        }
                        if (nameText != null) {
                            nameText.setText(danaProfileModelV3.getName());
                        }
                    }
                }
                return;
            default:
                // Login responses arrive here for ids 2 and above.
                LoginResponse response = (LoginResponse) obj;
                final int loginDefault = DanaPohDashboardFragment.DEFAULT_VALUE;
                Intrinsics.m(danaPohDashboardFragment, "this$0");
                ErrorLogger.log("DanaLoginResponse received");
                String token = response.getToken();
                Intrinsics.m(token, "value");
                SharedPreferences tokenPreferences = AppPrefs.pref;
                if (tokenPreferences == null) {
                    Intrinsics.y("pref");
                    throw null;
                }
                // The token is saved before registerDevice runs. apply updates the in-memory
                // preferences at once and writes to disk in the background, so token reads made
                // right after see the new value.
                SharedPreferences.Editor editor = tokenPreferences.edit();
                Intrinsics.l(editor, "editor");
                editor.putString("token", token);
                editor.apply();
                danaPohDashboardFragment.registerDevice();
                return;
        }
    }
}
