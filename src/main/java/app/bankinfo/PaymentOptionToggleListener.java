/*
 * Click handler for the two options of the OtpSelectionDialogBinding dialog, mirroring
 * PaymentOptionSelectListener. Kinds 0, 3 and any other value above 2 highlight firstOption and
 * write 2 into the shared Ref.IntRef, while kinds 1 and 2 highlight secondOption and write 1.
 * Across every branch, the drawable shown as selected and the stored value agree: firstOption
 * pairs with 2 and secondOption with 1. FormSubmitListener attaches kind 0 of this class to
 * firstOption, next to kind 0 of PaymentOptionSelectListener on secondOption, so each button
 * selects itself.
 */
package app.bankinfo;

import android.view.View;

import com.bd.deliverytiger.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.login.DataChannelHolder;
import app.login.BankAccountFragment;
import app.binding.OtpSelectionDialogBinding;

public final class PaymentOptionToggleListener implements View.OnClickListener {
    public final OtpSelectionDialogBinding binding;
    public final Ref.IntRef flag;
    /**
     * Selects the onClick branch. Any value other than 0 to 3 takes the default branch.
     */
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OtpSelectionDialogBinding dialogBinding = this.binding;
                Ref.IntRef flag = this.flag;
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag, "$flag");
                dialogBinding.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                // 2 stands for firstOption. The last click on either button decides the value that
                // the IntRef holder reads.
                flag.element = 2;
                break;
            case 1:
                OtpSelectionDialogBinding dialogBinding2 = this.binding;
                Ref.IntRef flag2 = this.flag;
                Intrinsics.checkNotNullParameter(dialogBinding2, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag2, "$flag");
                dialogBinding2.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding2.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                // Kinds 1 and 2 are identical: secondOption is highlighted and the value becomes
                // 1.
                flag2.element = 1;
                break;
            case 2:
                OtpSelectionDialogBinding dialogBinding3 = this.binding;
                Ref.IntRef flag3 = this.flag;
                Intrinsics.checkNotNullParameter(dialogBinding3, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag3, "$flag");
                dialogBinding3.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding3.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                flag3.element = 1;
                break;
            case 3:
                OtpSelectionDialogBinding dialogBinding4 = this.binding;
                Ref.IntRef flag4 = this.flag;
                // Touching the Companion field initializes DataChannelHolder if it has not been
                // already. The local stays unused.
                DataChannelHolder.Companion companion = DataChannelHolder.Companion;
                Intrinsics.checkNotNullParameter(dialogBinding4, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag4, "$flag");
                dialogBinding4.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding4.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                flag4.element = 2;
                break;
            default:
                OtpSelectionDialogBinding dialogBinding5 = this.binding;
                Ref.IntRef flag5 = this.flag;
                // This only forces BankAccountFragment to be initialized. Nothing is read from the
                // companion.
                BankAccountFragment.Companion companion2 = BankAccountFragment.Companion;
                Intrinsics.checkNotNullParameter(dialogBinding5, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag5, "$flag");
                dialogBinding5.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding5.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                // Same result as kinds 0 and 3: firstOption is highlighted and the value is 2.
                flag5.element = 2;
                break;
        }
    }

    public PaymentOptionToggleListener(OtpSelectionDialogBinding dialogBinding, Ref.IntRef intRef, int i) {
        this.kind = i;
        this.binding = dialogBinding;
        this.flag = intRef;
    }
}
