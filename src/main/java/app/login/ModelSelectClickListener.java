/*
 * Click handler that reads a channel choice from a shared IntRef when clicked. For 1 or 2 it
 * closes the dialog and passes that number and the LoginResponse to
 * DataChannelHolder.showLoginOption. Any other value keeps the dialog open and shows a toast
 * instead.
 */
package app.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import model.account.LoginResponse;
import kotlin.jvm.internal.Ref;
import app.ui.common.DialogUtils;

public final class ModelSelectClickListener implements View.OnClickListener {

    /**
     * The element is set elsewhere and read only at click time, so the latest value decides.
     */
    public final Ref.IntRef flag;
    public final AlertDialog dialog;
    public final DataChannelHolder fragment;
    public final LoginResponse model;

    public ModelSelectClickListener(Ref.IntRef flag, AlertDialog dialog, DataChannelHolder fragment, LoginResponse model) {
        this.flag = flag;
        this.dialog = dialog;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef flagRef = this.flag;
        Dialog dialog = this.dialog;
        DataChannelHolder dataChannelHolder = this.fragment;
        LoginResponse loginResponse = this.model;
        DataChannelHolder.Companion companion = DataChannelHolder.Companion;
        int selected = flagRef.element;
        if (selected == 1) {
            if (dialog != null) {
                dialog.dismiss();
            }
            dataChannelHolder.showLoginOption(1, loginResponse);
        } else if (selected == 2) {
            if (dialog != null) {
                dialog.dismiss();
            }
            dataChannelHolder.showLoginOption(2, loginResponse);
        } else {
            DialogUtils.showToast(dataChannelHolder.requireActivity(), "মাধ্যম সিলেক্ট করুন", 0);
        }
    }

}
