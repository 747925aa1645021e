/*
 * Click handler that cancels an AlertDialog and then reports a result code to an optional
 * Function1 callback, with the codes swapped against DetailsDialogCancelListener. Here any
 * non-zero kind reports 2, and kind 0 reports 1.
 */
package app.brarotro.click;

import android.app.Dialog;
import android.view.View;

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment;

import app.ui.common.Intrinsics;

public final class DialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener;

    public DialogCancelListener(androidx.appcompat.app.AlertDialog dialog, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // The cancel always comes first. When the listener is null only the report is skipped, so
        // the dialog still closes.
        if (this.kind != 0) {
            Dialog dialog = this.dialog;
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener = this.listener;
            Intrinsics.m(dialog, "$dialog");
            dialog.cancel();
            if (listener != null) {
                listener.invoke(2);
                return;
            }
            return;
        }
        Dialog dialog2 = this.dialog;
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> listener2 = this.listener;
        int i2 = BraroTroDetailsFragment.DEFAULT_MODE;
        Intrinsics.m(dialog2, "$dialog");
        // Kind 0 takes the same path as the other branch, cancel and then report, only with code
        // 1.
        dialog2.cancel();
        if (listener2 != null) {
            listener2.invoke(1);
        }
    }
}
