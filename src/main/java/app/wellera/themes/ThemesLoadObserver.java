/*
 * Observes a themes screen's data, chosen by kind: 0 receives the theme list, and other values
 * receive a theme-update result. Both branches read the shop id stored in shared preferences under
 * "welleraShopId" (0 if absent). With that id they request the shop info and attach a
 * ThemesUpdateObserver, which marks the shop's current theme and dismisses the progress dialog
 * passed along. Kind 0 first replaces the adapter's themes with the new list.
 */
package app.wellera.themes;

import android.app.ProgressDialog;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.account3.OnlineShopUpdateThemeModel;

import com.bd.deliverytiger.app.ui.wellera.wellera_themes.ThemesFragment;

import wellera.home.ShopViewModel;

import java.util.List;

import prefs.AppPrefs;

public final class ThemesLoadObserver implements Observer {

    public final int kind;
    public final ThemesFragment fragment;
    public final ProgressDialog progressDialog;

    @Override
    public final void onChanged(Object obj) {
        SharedPreferences pref;
        switch (kind) {
            case 0: {
                ThemesFragment fragment = this.fragment;
                ProgressDialog progressDialog = this.progressDialog;
                List list = (List) obj;
                int request_code = ThemesFragment.REQUEST_CODE;
                ThemeListAdapter themeAdapter = fragment.themeAdapter;
                // Clearing before addAll replaces the list rather than appending to it, and
                // notifyDataSetChanged redraws every row.
                themeAdapter.getThemes().clear();
                themeAdapter.getThemes().addAll(list);
                themeAdapter.notifyDataSetChanged();
                ShopViewModel viewModel = fragment.getSettings();
                pref = AppPrefs.sharedPrefs;

                // A new observer is attached each time this runs, bound to the view lifecycle
                // owner, so it is removed when the fragment's view is destroyed.
                viewModel.getOnlineAllShopInfo(pref.getInt("welleraShopId", 0)).observe(fragment.getViewLifecycleOwner(),
                        new ThemesUpdateObserver(fragment, progressDialog, 0));

                break;
            }
            default: {
                ThemesFragment fragment2 = this.fragment;
                ProgressDialog progressDialog = this.progressDialog;
                // The update result is only cast; its fields are not read, and its arrival just
                // triggers a fresh shop-info load.
                OnlineShopUpdateThemeModel model = (OnlineShopUpdateThemeModel) obj;
                int request_code = ThemesFragment.REQUEST_CODE;

                ShopViewModel viewModel = fragment2.getSettings();


                pref = AppPrefs.sharedPrefs;

                viewModel.getOnlineAllShopInfo(pref.getInt("welleraShopId", 0)).observe(fragment2.getViewLifecycleOwner(),
                        new ThemesUpdateObserver(fragment2, progressDialog, 1));

                break;
            }
        }
    }

    public ThemesLoadObserver(ThemesFragment fragment, ProgressDialog progressDialog, int i) {
        super();
        this.kind = i;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }
}
