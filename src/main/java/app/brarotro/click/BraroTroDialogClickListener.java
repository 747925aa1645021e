/*
 * Click handler for BraroTroOneItemDetailsFragment whose action is picked by the mode fixed at
 * construction. Mode 0 opens a ProductLinkShareSheet built from the fragment's product and text
 * fields. Every other mode shows an alert whose listener is an OnProductLoadTrigger for the same
 * fragment.
 */
package app.brarotro.click;

import android.view.View;

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment;

import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;

public final class BraroTroDialogClickListener implements View.OnClickListener {

    public final BraroTroOneItemDetailsFragment fragment;

    /**
     * Only 0 is matched explicitly; any other value, negative ones included, falls through to the
     * alert branch.
     */
    public final int mode;

    public BraroTroDialogClickListener(BraroTroOneItemDetailsFragment fragment,
                                            int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                BraroTroOneItemDetailsFragment fragment =
                        this.fragment;

                int i = BraroTroOneItemDetailsFragment
                        .DEFAULT_ZERO;
                Intrinsics.m(fragment, "this$0");

                final ProductLinkShareSheet.ShareSheetFactory companion
                        = ProductLinkShareSheet
                        .FACTORY;
                String str = ProductLinkShareSheet.TAG;
                // The four fragment fields are read when the click happens, not when the listener
                // is built, so later changes to them are picked up.
                ProductLinkShareSheet bottomSheet
                        = companion.create(
                        fragment.productModel,
                        fragment.placeholderModel, fragment.firstText, fragment.secondText
                );
                bottomSheet.show(fragment.getParentFragmentManager(), str);
            }
            break;


            default: {

                BraroTroOneItemDetailsFragment fragment =
                        this.fragment;

                int i = BraroTroOneItemDetailsFragment
                        .DEFAULT_ZERO;
                Intrinsics.m(fragment, "this$0");

                // The true flag and two button labels go to DialogUtils.alert, a new
                // OnProductLoadTrigger receives the fragment, and the returned dialog is shown
                // straight away.
                DialogUtils.alert(fragment,
                        "পণ্যটি ডিলিট করছেন?",
                        "আপনি কি নিশ্চিত যে আপনি পণ্যটি আপনার দোকান থেকে ডিলিট করতে চাচ্ছেন?",
                        true, "মুছে ফেলুন",
                        "বাতিল", new OnProductLoadTrigger(fragment)).show();

            }

            break;
        }
    }
}
