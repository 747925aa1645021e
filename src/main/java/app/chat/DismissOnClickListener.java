/*
 * Shared click listener that closes a dialog for several screens, with type choosing the branch.
 * Types 0, 2 and 3 and any other value dismiss the dialog, while type 1 cancels it instead.
 */
package app.chat;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment;
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment;

import dialoghost.DialogHostScreen;
import dialogowner.DialogOwnerScreen;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Held as an AlertDialog; type 1 uses it through the Dialog base type.
     */
    public final AlertDialog dialog;

    public DismissOnClickListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlertDialog alertDialog = this.dialog;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                alertDialog.dismiss();
                return;
            case 1:
                Dialog plainDialog = this.dialog;
                int i = DorroLixFragment.initTrigger;
                Intrinsics.checkNotNullParameter(plainDialog, "$dialog");
                // cancel(), unlike dismiss(), first notifies any OnCancelListener set on the
                // dialog and then closes it, so the screen using type 1 can react to the cancel.
                plainDialog.cancel();
                return;
            case 2:
                AlertDialog alertDialog2 = this.dialog;
                DialogHostScreen.Companion hostCompanion = DialogHostScreen.companion;
                Intrinsics.checkNotNullParameter(alertDialog2, "$dialog");
                alertDialog2.dismiss();
                return;
            case 3:
                AlertDialog alertDialog3 = this.dialog;
                DialogOwnerScreen.Companion ownerCompanion = DialogOwnerScreen.companion;
                Intrinsics.checkNotNullParameter(alertDialog3, "$dialog");
                alertDialog3.dismiss();
                return;
            default:
                AlertDialog alertDialog4 = this.dialog;
                int i2 = EmiListAndFinalUserApprovalFragment.initTrigger;
                // This branch makes no non-null check on the dialog first, so a null dialog fails
                // here with a NullPointerException from dismiss.
                alertDialog4.dismiss();
                return;
        }
    }
}
