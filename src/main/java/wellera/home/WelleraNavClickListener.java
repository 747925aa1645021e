/*
 * Sends the Wellera home fragment to one of three destinations through its NavController, chosen
 * by the integer given at construction. No branch passes arguments or navigation options, and the
 * last branch catches every value other than 0 and 1, so an unexpected kind still navigates rather
 * than doing nothing.
 */
package wellera.home;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.wellera.home.WelleraFragment;


/**
 * Click listener for the Wellera home screen. Kind 0 opens settings, kind 1 the online product
 * screen and any other kind the custom domain screen.
 */
public final class WelleraNavClickListener implements View.OnClickListener {
    /**
     * Read on every click but never changed, so an instance always opens the same destination.
     */
    public final int kind;
    public final WelleraFragment fragment;

    public WelleraNavClickListener(WelleraFragment welleraFragment, int i) {
        this.kind = i;
        this.fragment = welleraFragment;
    }

    @Override
    public final void onClick(View view) {
        // An if chain instead of a switch; the split is the same, with every value outside 0 and
        // 1, negatives included, going to the custom domain screen.
        int i = this.kind;
        if (i == 0) {
            WelleraFragment welleraFragment = this.fragment;
            int defaultValue = WelleraFragment.DEFAULT_VALUE;
            app.ui.common.Intrinsics.m(welleraFragment, "this$0");
            NavHostFragment.findNavController(welleraFragment).navigate(R.id.nav_wellera_settings, null, null);
        } else if (i == 1) {
            WelleraFragment welleraFragment = this.fragment;
            int defaultValue = WelleraFragment.DEFAULT_VALUE;
            app.ui.common.Intrinsics.m(welleraFragment, "this$0");
            NavHostFragment.findNavController(welleraFragment).navigate(R.id.nav_wellera_braroTroFragment, null, null);
        } else {
            WelleraFragment welleraFragment = this.fragment;
            int defaultValue = WelleraFragment.DEFAULT_VALUE;
            app.ui.common.Intrinsics.m(welleraFragment, "this$0");
            NavHostFragment.findNavController(welleraFragment).navigate(R.id.nav_wellera_custom_domain, null, null);
        }
    }
}
