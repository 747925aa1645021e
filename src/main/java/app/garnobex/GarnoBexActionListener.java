/*
 * Handles taps on the home fragment with one listener class whose fixed index picks the action: 0
 * opens the fragment's Facebook URL in Chrome as a custom tab, 1 goes to the category screen, and
 * any other value goes to the product attribute screen. The fragment is held by reference and read
 * only at click time, so facebookUrl is checked when the user taps, not when the listener is
 * built.
 */
package app.garnobex;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;
import app.ui.common.DialogUtils;
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexHomeFragment;

public final class GarnoBexActionListener implements View.OnClickListener {
    // Selects which lazy chat action this listener performs
    public final int index;
    public final GarnoBexHomeFragment fragment;

    /**
     * The index is set once here; the same fragment can back several listeners with different
     * indices.
     */
    public GarnoBexActionListener(GarnoBexHomeFragment fragment, int index) {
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
                boolean hasUrl = true;
                // An empty facebookUrl means the link is not loaded yet, so the tap falls through
                // to a retry toast instead of launching an empty address.
                if (this$0.facebookUrl.length() <= 0) {
                    hasUrl = false;
                }
                if (hasUrl) {
                    // Opens the page in a Chrome custom tab
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    // OR-ing with 0xff000000 forces the alpha byte to full, so the toolbar colour
                    // is opaque whatever alpha the colour resource has.
                    Integer toolbarColor = ContextCompat.getColor(this$0.requireContext(), R.color.black) | 0xff000000;
                    // requireContext throws if the fragment is detached, and the cast expects that
                    // context to be an Activity, which startActivity below is given.
                    Activity activity = (Activity) this$0.requireContext();
                    // Putting the session key into the extras, even with a null binder, marks this
                    // VIEW intent as a custom tab request for the browser.
                    if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                        viewIntent.putExtras(bundle);
                    }
                    viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Bundle bundle = new Bundle();
                    if (toolbarColor != null) {
                        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                    }
                    viewIntent.putExtras(bundle);
                    Uri uri = Uri.parse(this$0.facebookUrl);
                    // Restricts the intent to the Chrome package instead of letting the system
                    // pick a browser.
                    viewIntent.setPackage("com.android.chrome");
                    if (uri != null) {
                        viewIntent.setData(uri);
                        ContextCompat.startActivity(activity, viewIntent, null);
                        return;
                    }
                    return;
                }
                // getContext returns null once the fragment is detached, and then no toast is
                // shown.
                Context context = this$0.getContext();
                if (context != null) {
                    DialogUtils.showToast(context, "ফেসবুক কানেকশন লোড হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", 0);
                    return;
                }
                return;
            }
            case 1: {
                GarnoBexHomeFragment this$0 = this.fragment;
                int companion = GarnoBexHomeFragment.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                // Navigates through the fragment's own NavController, passing no arguments or
                // navigation options.
                NavHostFragment.findNavController(this$0).navigate(R.id.garnoBexCategoryFragment, null, null);
                return;
            }
            default: {
                GarnoBexHomeFragment this$0 = this.fragment;
                int companion = GarnoBexHomeFragment.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigate(R.id.garnoBexProductAttributeFragment, null, null);
                return;
            }
        }
    }
}
