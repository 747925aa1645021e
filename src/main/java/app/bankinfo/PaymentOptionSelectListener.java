/*
 * Click handler for the two options of the OtpSelectionDialogBinding dialog. It highlights one
 * option, clears the other, and records the choice in a Ref.IntRef that is also held by whoever
 * built the listener. Across every kind, highlighting secondOption writes 1 and highlighting
 * firstOption writes 2, so the stored value always matches the option shown as selected. Kinds 0,
 * 3 and any other value above 2 select secondOption, while kinds 1 and 2 select firstOption.
 * PaymentOptionToggleListener uses the same drawables and values in mirrored order, so a pair of
 * the two with the same kind can serve both buttons of one dialog.
 */
package app.bankinfo;

import android.view.View;

import com.bd.deliverytiger.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.login.DataChannelHolder;
import app.login.BankAccountFragment;
import app.binding.OtpSelectionDialogBinding;

public final class PaymentOptionSelectListener implements View.OnClickListener {
    public final OtpSelectionDialogBinding binding;
    public final Ref.IntRef flag;
    /**
     * Chooses the branch in onClick. Values above 3, including negative ones, fall to the default
     * branch.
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
                dialogBinding.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                // 1 means secondOption. The caller reads this through its own reference to the
                // same IntRef.
                flag.element = 1;
                break;
            case 1:
                OtpSelectionDialogBinding dialogBinding2 = this.binding;
                Ref.IntRef flag2 = this.flag;
                Intrinsics.checkNotNullParameter(dialogBinding2, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag2, "$flag");
                dialogBinding2.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding2.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                // Kinds 1 and 2 behave the same: firstOption is highlighted and the value becomes
                // 2.
                flag2.element = 2;
                break;
            case 2:
                OtpSelectionDialogBinding dialogBinding3 = this.binding;
                Ref.IntRef flag3 = this.flag;
                Intrinsics.checkNotNullParameter(dialogBinding3, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag3, "$flag");
                dialogBinding3.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding3.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                flag3.element = 2;
                break;
            case 3:
                OtpSelectionDialogBinding dialogBinding4 = this.binding;
                Ref.IntRef flag4 = this.flag;
                // Reading the Companion field initializes DataChannelHolder if it is not yet
                // initialized. The local itself is never used afterwards.
                DataChannelHolder.Companion companion = DataChannelHolder.Companion;
                Intrinsics.checkNotNullParameter(dialogBinding4, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag4, "$flag");
                dialogBinding4.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding4.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                flag4.element = 1;
                break;
            default:
                OtpSelectionDialogBinding dialogBinding5 = this.binding;
                Ref.IntRef flag5 = this.flag;
                // As in case 3, this only initializes BankAccountFragment. The local is not used.
                BankAccountFragment.Companion companion2 = BankAccountFragment.Companion;
                Intrinsics.checkNotNullParameter(dialogBinding5, "$dialogBinding");
                Intrinsics.checkNotNullParameter(flag5, "$flag");
                dialogBinding5.secondOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected);
                dialogBinding5.firstOption.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected);
                // The default branch matches kinds 0 and 3: secondOption is highlighted and the
                // value is 1.
                flag5.element = 1;
                break;
        }
    }

    public PaymentOptionSelectListener(OtpSelectionDialogBinding dialogBinding, Ref.IntRef intRef, int i) {
        this.kind = i;
        this.binding = dialogBinding;
        this.flag = intRef;
    }
}
