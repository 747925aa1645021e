/*
 * Marks the shop's current theme as selected in the fragment's theme adapter, then dismisses the
 * progress dialog handed down from ThemesLoadObserver. Both kinds do the same work; kind 0 is
 * created after a theme list load and kind 1 after a theme update.
 */
package app.wellera.themes;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import app.model.OnlineShopInfoModel;

import com.bd.deliverytiger.app.ui.wellera.wellera_themes.ThemesFragment;

public final class ThemesUpdateObserver implements Observer {

    public final int kind;
    public final ThemesFragment fragment;
    public final ProgressDialog progressDialog;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ThemesFragment fragment = this.fragment;
                ProgressDialog progressDialog = this.progressDialog;
                OnlineShopInfoModel model = (OnlineShopInfoModel) obj;
                int request_code = ThemesFragment.REQUEST_CODE;
                // Reads the theme through getShop, so a shop info with no shop throws before the
                // dialog is dismissed.
                fragment.themeAdapter.selectTheme(model.getShop().getTheme());
                progressDialog.dismiss();
                break;
            default:
                ThemesFragment fragment2 = this.fragment;
                ProgressDialog progressDialog2 = this.progressDialog;
                OnlineShopInfoModel model2 =  (OnlineShopInfoModel) obj;
                fragment2.themeAdapter.selectTheme(model2.getShop().getTheme());
                progressDialog2.dismiss();
                break;
        }
    }

    public ThemesUpdateObserver(ThemesFragment fragment, ProgressDialog progressDialog, int i) {
        super();
        this.kind = i;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }
}
