package app.clicks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.OnlineStoreSocialLinkFragment;

import app.ui.common.DialogUtils;
import prefs.AppPrefs;

/**
 * The app's merged click listener: kind picks what a click does on target. Kinds of the screens
 * in the build so far: 1, the PoH completion screen's back-to-home button (closes the loan
 * screens, back to home); 2, the PoH dashboard's apply button (starts the data collection at the
 * NID scan, marked as PoH); 3, the dashboard OTP sheet's check (the typed code to onCodeSubmit); 11, the online shop's social links save (the update's answer handled as
 * ObserverDispatcher kind 20 does); 17, the GarnoBex attribute form's value row add; 18, the GarnoBex category list's new category; 21, the GarnoBex product details' delete confirmation; 22, the GarnoBex variation sheet's image.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                ((Fragment) target).requireActivity().finish();
                break;
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putInt("pohFlag", 1);
                NavHostFragment.findNavController((Fragment) target).navigate(R.id.nav_dana_dashboard_nidScan, bundle, null);
                break;
            }
            case 3: {
                // The OTP sheet's check button hands the typed code to its callback.
                app.dashboard.OtpBottomSheet sheet = (app.dashboard.OtpBottomSheet) target;
                if (sheet.getOnCodeSubmit() != null && sheet.getBinding() != null) {
                    sheet.getOnCodeSubmit().invoke(sheet.getBinding().getSecondArg().getText().toString());
                }
                break;
            }
            case 11: {
                // The social links screen's save: the Facebook link typed, the other two as passed in.
                OnlineStoreSocialLinkFragment fragment = (OnlineStoreSocialLinkFragment) target;
                Bundle args = fragment.getArguments();
                String instagram = args == null ? "" : args.getString("instagramLink", "");
                String youtube = args == null ? "" : args.getString("youtubeLink", "");
                fragment.getSettingsLazy().getValue().updateSocialLinks(AppPrefs.pref.getInt("welleraShopId", 0),
                        fragment.getBinding().secondary.getText().toString(), instagram, youtube)
                        .observe(fragment.getViewLifecycleOwner(), model -> {
                            // Only code 200 counts as success; otherwise the screen stays.
                            if (model.getCode() == 200) {
                                DialogUtils.showToast(fragment.getContext(), "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7", 0);
                                NavHostFragment.findNavController(fragment).popBackStack();
                            } else {
                                DialogUtils.showToast(fragment.getContext(), "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", 0);
                            }
                        });
                break;
            }
            case 17: {
                // The GarnoBex attribute form's "+" adds an empty value row (read by GarnoBexAttributeClickListener).
                com.bd.deliverytiger.app.ui.lazy_chat.attributes.GarnoBexProductAttributeFragment fragment =
                        (com.bd.deliverytiger.app.ui.lazy_chat.attributes.GarnoBexProductAttributeFragment) target;
                android.widget.LinearLayout rows = fragment.getBinding().getHeaderLayout();
                rows.addView(android.view.LayoutInflater.from(rows.getContext()).inflate(R.layout.item_garnobex_attribute_value, rows, false));
                break;
            }
            case 18:
                // The GarnoBex category list's "new category" opens the category form.
                NavHostFragment.findNavController((Fragment) target).navigate(R.id.garnoBexCategoryCreateFragment, null, null);
                break;
            case 21: {
                // The GarnoBex product details' delete asks first; ProductDetailsResultHandler deletes on yes.
                com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductDetailsFragment fragment =
                        (com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductDetailsFragment) target;
                DialogUtils.showConfirmDialog(fragment, "\u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u099b\u09c7\u09a8?",
                        "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u09af\u09c7 \u0986\u09aa\u09a8\u09bf \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u099f\u09bf \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u099a\u09cd\u099b\u09c7\u09a8?",
                        true, "\u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09c1\u09a8", "\u09ac\u09be\u09a4\u09bf\u09b2",
                        new app.garnobex.products.ProductDetailsResultHandler(fragment)).show();
                break;
            }
            case 22: {
                // The GarnoBex variation sheet's image: the picker's intent goes to the sheet's
                // launcher through VariationIntentHandler, as the product form's image goes through ProductCreateResultHandler.
                emi.collection.dialog.VariationBottomSheet sheet = (emi.collection.dialog.VariationBottomSheet) target;
                new imagepicker.ImagePickerBuilder(sheet).createIntent(new emi.collection.dialog.VariationIntentHandler(sheet));
                break;
            }
            default:
                break;
        }
    }
}
