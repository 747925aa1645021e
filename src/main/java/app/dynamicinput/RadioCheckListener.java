/*
 * Serves two unrelated radio groups chosen by kind, with owner and target cast to different types
 * in each branch. Kind 0 stores one of a Show item's first two values in a
 * DynamicVarInputFragment's formFields, keyed by slug. Any other kind toggles a merchant form's
 * credit-card section: "no" records false in the view model, clears the bank and limit inputs and
 * hides the section; "yes" records true and shows it. Checked ids outside each pair are ignored.
 */
package app.dynamicinput;

import android.view.View;
import android.widget.RadioGroup;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment;

import app.binding.FormBinding;
import app.form.variable.Show;
import app.ui.form.MerchantFormBinder;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    // Selects which of the two radio handlers this instance runs.
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch fails with ClassCastException on the first
     * click.
     */
    public final Object owner;
    public final Object target;

    public RadioCheckListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                DynamicVarInputFragment dynamicVarInputFragment = (DynamicVarInputFragment) this.owner;
                Show show = (Show) this.target;
                int flag = DynamicVarInputFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dynamicVarInputFragment, "this$0");
                Intrinsics.checkNotNullParameter(show, "$inputModel");
                if (checkedId == R.id.radioOption1) {
                    // Works like DynamicRadioListener but changes no visibility; values must hold
                    // at least two entries.
                    dynamicVarInputFragment.formFields.put(show.getSlug(), show.getValues().get(0));
                    return;
                } else if (checkedId != R.id.radioOption2) {
                    return;
                } else {
                    dynamicVarInputFragment.formFields.put(show.getSlug(), show.getValues().get(1));
                    return;
                }
            default:
                MerchantFormBinder merchantFormBinder = (MerchantFormBinder) this.owner;
                FormBinding formBinding = (FormBinding) this.target;
                Intrinsics.checkNotNullParameter(merchantFormBinder, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
                if (checkedId == R.id.no_haveAnyCreditCard_radio_button) {
                    merchantFormBinder.uiComponent.formHost.viewModel.setHaveAnyCreditCard(false);
                    // Clearing both inputs means switching to no and back to yes starts with empty
                    // fields.
                    merchantFormBinder.uiComponent.creditCardForm.cardBankInput.setText("");
                    merchantFormBinder.uiComponent.creditCardForm.cardLimitInput.setText("");
                    // Hiding goes through formBinding while showing goes through
                    // uiComponent.creditCardForm, so both must keep pointing at the same views for
                    // yes to undo no.
                    formBinding.creditCardTitle.setVisibility(8);
                    formBinding.cardBankTitle.setVisibility(8);
                    formBinding.cardLimitTitle.setVisibility(8);
                    formBinding.cardLimitInput.setVisibility(8);
                    formBinding.cardBankInput.setVisibility(8);
                    return;
                } else if (checkedId != R.id.yes_haveAnyCreditCard_radio_button) {
                    return;
                } else {
                    merchantFormBinder.uiComponent.formHost.viewModel.setHaveAnyCreditCard(true);
                    merchantFormBinder.uiComponent.creditCardForm.creditCardTitle.setVisibility(View.VISIBLE);
                    merchantFormBinder.uiComponent.creditCardForm.cardBankTitle.setVisibility(View.VISIBLE);
                    merchantFormBinder.uiComponent.creditCardForm.cardLimitTitle.setVisibility(View.VISIBLE);
                    merchantFormBinder.uiComponent.creditCardForm.cardLimitInput.setVisibility(View.VISIBLE);
                    merchantFormBinder.uiComponent.creditCardForm.cardBankInput.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
