/*
 * Routes taps on the home fragment to other screens with one listener class: index 0 opens the
 * product screen, 1 the order screen, and any other value the delivery area screen. Each branch
 * looks up the fragment's NavController at click time and navigates with no arguments or options.
 */
package app.garnobex;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexHomeFragment;

public final class GarnoBexNavListener implements View.OnClickListener {
    // Selects which lazy chat destination this listener opens
    public final int index;
    public final GarnoBexHomeFragment fragment;

    /**
     * An index other than 0 or 1 falls to the delivery area destination rather than being
     * rejected.
     */
    public GarnoBexNavListener(GarnoBexHomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                GarnoBexHomeFragment this$0 = this.fragment;
                int companion = GarnoBexHomeFragment.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigate(R.id.garnoBexProductFragment, null, null);
                return;
            }
            case 1: {
                GarnoBexHomeFragment this$0 = this.fragment;
                int companion = GarnoBexHomeFragment.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigate(R.id.garnoBexOrderFragment, null, null);
                return;
            }
            default: {
                GarnoBexHomeFragment this$0 = this.fragment;
                int companion = GarnoBexHomeFragment.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigate(R.id.garnoBexDeliveryAreaFragment, null, null);
                return;
            }
        }
    }
}
