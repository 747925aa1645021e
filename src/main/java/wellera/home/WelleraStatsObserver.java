/*
 * Applies three LiveData streams to the Wellera home fragment, one per observer instance chosen by
 * the integer given at construction. The mobile-check branch turns the server message into the
 * fragment's userState and calls onUserStateChanged. The registration branch notifies the
 * fragment, saves the login, launches a coroutine that links the new shop to the user, then writes
 * the shop id, token, user id and a flag to AppPrefs. The shop-info branch fills three text views,
 * reading the binding afresh for each and skipping any that are null.
 */
package wellera.home;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.t0;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.wellera.home.WelleraFragment;

import app.auth.model.LoginModel;
import app.binding.DialogConfirmAction2;
import app.mobilecheck.CheckMobileModel;
import app.model.OnlineShopInfoModel;
import prefs.AppPrefs;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import app.wallet.DirectRegistrationModel;

import wellera.dokan.DokanObservers;



/**
 * Observer for the Wellera home screen; kind 0 handles the mobile check result,
 * kind 1 the direct registration result and any other kind the shop info.
 */
public final class WelleraStatsObserver implements Observer {
    /**
     * Fixed at construction; 0 and 1 have their own branches and any other value takes the
     * shop-info branch.
     */
    public final int kind;
    public final WelleraFragment fragment;

    public WelleraStatsObserver(WelleraFragment welleraFragment, int i) {
        this.kind = i;
        this.fragment = welleraFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                WelleraFragment welleraFragment = this.fragment;
                CheckMobileModel model = (CheckMobileModel) value;
                int defaultValue = WelleraFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(welleraFragment, "this$0");
                // If the test of the message against "User exists" passes, userState becomes 1; if
                // it fails and neither the "User not verified" nor the "User does not exists" test
                // passes, only a toast is shown and userState is unchanged; otherwise userState
                // becomes 0. A null model feeds null into every test.
                if (app.ui.common.Intrinsics.h(model != null ? model.getMessage() : null, "User exists")) {
                    // userState is written before onUserStateChanged so the callback runs with the
                    // new value.
                    welleraFragment.userState = 1;
                    welleraFragment.onUserStateChanged();
                } else if (!app.ui.common.Intrinsics.h(model != null ? model.getMessage() : null, "User not verified")
                        && !app.ui.common.Intrinsics.h(model != null ? model.getMessage() : null, "User does not exists")) {
                    Context context = welleraFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context,
                                "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
                                0);
                    }
                } else {
                    welleraFragment.userState = 0;
                    welleraFragment.onUserStateChanged();
                }
                return;
            }
            case 1: {
                WelleraFragment welleraFragment = this.fragment;
                DirectRegistrationModel model = (DirectRegistrationModel) value;
                int defaultValue = WelleraFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(welleraFragment, "this$0");
                // A null result does nothing: no login is saved and no preference changes.
                if (model != null) {
                    welleraFragment.onDirectRegistered();
                    // The login is built from the model's token, code, message and user;
                    // model.getUser() is also read later, for the stored user id.
                    welleraFragment.saveLogin(new LoginModel(model.getAccessToken(), model.getCode(), model.getMessage(), model.getUser()));
                    ShopViewModel viewModel = welleraFragment.getViewModel();
                    int userId = AppPrefs.getUserId();
                    // The user id comes from AppPrefs and the shop id from the model; a null
                    // getShopInfo() or getShop() throws NullPointerException here, before any
                    // preference is written.
                    int shopId = model.getShopInfo().getShop().getId();
                    androidx.lifecycle.MutableLiveData result = t0.j(true, 0, 2, null, viewModel.state);
                    // The job runs on the IO dispatcher in the view model's scope, so it is
                    // cancelled when the view model is cleared; result is observed with the view
                    // lifecycle owner, so RESULT_OBSERVER stops receiving once the fragment's view
                    // is destroyed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddWelleraShopIdJob(viewModel, userId, shopId, result, null));
                    result.observe(welleraFragment.getViewLifecycleOwner(), DokanObservers.RESULT_OBSERVER);
                    // These writes come after the job is launched, so the coroutine does not wait
                    // for them.
                    AppPrefs.setWelleraShopId(model.getShopInfo().getShop().getId());
                    AppPrefs.setWelleraToken(model.getAccessToken());
                    AppPrefs.setWelleraUserId(model.getUser().getId());
                    SharedPreferences pref = AppPrefs.pref;
                    // A null pref throws only after the shop id, token and user id have already
                    // been saved.
                    if (pref == null) {
                        app.ui.common.Intrinsics.y("pref");
                        throw null;
                    }
                    androidx.recyclerview.widget.b_2.j(pref, "editor", "isDirectRegWellera", true);
                }
                return;
            }
            default: {
                WelleraFragment welleraFragment = this.fragment;
                // model and model.getShop() are first dereferenced inside the view checks, so a
                // null value throws at the first text view that exists and does nothing when the
                // binding is null.
                OnlineShopInfoModel model = (OnlineShopInfoModel) value;
                int defaultValue = WelleraFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(welleraFragment, "this$0");
                DialogConfirmAction2 binding = welleraFragment.binding;
                TextView totalCountText = binding != null ? binding.totalCountText : null;
                if (totalCountText != null) {
                    // Each figure is boxed to Integer and passed to
                    // NumberFormatter.DateUtils.format with false; the balance text is that result
                    // after a fixed prefix.
                    totalCountText.setText(NumberFormatter.DateUtils.format(Integer.valueOf(model.getShop().getTotalCount()), false));
                }
                binding = welleraFragment.binding;
                TextView shopIdText = binding != null ? binding.shopIdText : null;
                if (shopIdText != null) {
                    shopIdText.setText(NumberFormatter.DateUtils.format(Integer.valueOf(model.getShop().getId()), false));
                }
                binding = welleraFragment.binding;
                TextView balanceText = binding != null ? binding.balanceText : null;
                if (balanceText != null) {
                    balanceText.setText(android.support.v4.media.b_2.f("\u09f3 ")
                            .append(NumberFormatter.DateUtils.format(Integer.valueOf(model.getShop().getBalance()), false)).toString());
                }
                return;
            }
        }
    }
}
