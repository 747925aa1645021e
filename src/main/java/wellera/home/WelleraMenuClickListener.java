/*
 * Maps one click handler onto three destinations reached from the Wellera home fragment, chosen by
 * the integer fixed at construction. Each branch navigates through the fragment's NavController
 * with no navigation options. Only the last branch builds arguments, a url and a title, and it
 * reads the shop id from the shared AppPrefs preferences, so it depends on those being set up
 * before the click.
 */
package wellera.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.wellera.home.WelleraFragment;

import prefs.AppPrefs;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Click listener for the Wellera home menu. Kind 0 opens the order list, kind 1 the themes and
 * any other kind the marketing web page.
 */
public final class WelleraMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 all take the web page branch.
     */
    public final int kind;
    public final WelleraFragment fragment;

    public WelleraMenuClickListener(WelleraFragment welleraFragment, int i) {
        this.kind = i;
        this.fragment = welleraFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WelleraFragment welleraFragment = this.fragment;
                int defaultValue = WelleraFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(welleraFragment, "this$0");
                // No arguments are passed; the destination is identified only by its generated R
                // id.
                NavHostFragment.findNavController(welleraFragment).navigate(R.id.nav_wellera_orderList, null, null);
                return;
            }
            case 1: {
                WelleraFragment welleraFragment = this.fragment;
                int defaultValue = WelleraFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(welleraFragment, "this$0");
                // Same pattern as kind 0 with the themes destination.
                NavHostFragment.findNavController(welleraFragment).navigate(R.id.nav_wellera_themes, null, null);
                return;
            }
            default: {
                WelleraFragment welleraFragment = this.fragment;
                int defaultValue = WelleraFragment.DEFAULT_VALUE;
                app.ui.common.Intrinsics.m(welleraFragment, "this$0");
                // The stored welleraShopId is appended after this, falling back to 0 when the key
                // was never written, then &language=bd; a stored id of 42 gives a url ending in
                // shop_id=42&language=bd.
                StringBuilder builder = b_2.f("https://wellera.market/marketing/index?shop_id=");
                SharedPreferences sharedPreferences = AppPrefs.pref;
                // AppPrefs.pref must be set before this click; when it is null the branch ends in
                // an exception instead of navigating.
                if (sharedPreferences != null) {
                    // Opens the marketing shop page for the stored shop id in the web view
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("url", builder.append(sharedPreferences.getInt("welleraShopId", 0)).append("&language=bd").toString()), new Pair<>("title", "মার্কেটিং শপ"));
                    NavHostFragment.findNavController(welleraFragment).navigate(R.id.nav_web_view_wellera, bundle, null);
                    return;
                }
                app.ui.common.Intrinsics.y("pref");
                throw null;
            }
        }
    }
}
