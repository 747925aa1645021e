/*
 * Handles two buttons on the shop settings screen, chosen by mode. Mode 0 starts a publish request
 * for the shop id stored in preferences and watches its result with DokanSettingsObserver mode 1,
 * which updates the published status text. Any other mode opens a bottom sheet showing the shop's
 * store link. The store link path reads fragment.shopInfo, so DokanSettingsObserver must already
 * have stored shop info.
 */
package wellera.dokan;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.t0;

import prefs.AppPrefs;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanSettingsFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.OnlineStoreLinkBottomSheet;
import wellera.home.OnlineShopPublish;
import wellera.home.ShopViewModel;


public final class DokanSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final DokanSettingsFragment fragment;

    public DokanSettingsClickListener(DokanSettingsFragment fragment,int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode){
            case 0:onPublishClick((DokanSettingsFragment)this.fragment,view);
                break;

            default:onStoreLinkClick((DokanSettingsFragment)this.fragment,view);
                break;

        }

    }

    private static final void onPublishClick(DokanSettingsFragment fragment, View view) {
        ShopViewModel viewModel = fragment.getViewModel();
        SharedPreferences pref = AppPrefs.pref;

        // A missing "welleraShopId" preference yields 0, and that 0 is still sent as the shop id.
        int shopId = pref.getInt("welleraShopId", 0);
        androidx.lifecycle.MutableLiveData liveData = t0.j(true, 0, 2, null, viewModel.state);
        // runs the publish request in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OnlineShopPublish(viewModel, shopId, liveData, null));
        // Each click creates a new LiveData and a new observer. Observing after the launch still
        // receives a value posted earlier, because LiveData hands its latest value to a newly
        // active observer.
        liveData.observe(fragment.getViewLifecycleOwner(), new DokanSettingsObserver(fragment,1));
    }

    private static final void onStoreLinkClick(DokanSettingsFragment fragment, View view) {
        String tag = OnlineStoreLinkBottomSheet.TAG;
        // Needs shopInfo as set by onShopInfo in DokanSettingsObserver. The chain of getters here
        // has no null checks.
        String slug = fragment.shopInfo.getShop().getSlug();
        OnlineStoreLinkBottomSheet bottomSheetFragment = new OnlineStoreLinkBottomSheet();
        bottomSheetFragment.storeLink = slug;
        bottomSheetFragment.show(fragment.getParentFragmentManager(), tag);
        bottomSheetFragment.dismissCallback = new ReloadSettingsAction(fragment);
    }
}
