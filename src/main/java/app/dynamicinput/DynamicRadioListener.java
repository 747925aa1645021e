/*
 * Handles a two-option radio group for one dynamic form variable. The first option shows the given
 * RecyclerView and stores the variable's first value under its slug in the fragment's formFields.
 * The second option hides the list and stores the second value. Any other checked id, such as -1
 * when the group is cleared, changes nothing.
 */
package app.dynamicinput;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment;

import app.form.variable.DanaVariableItem;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RecyclerView recyclerView;
    public final DynamicVarInputFragment fragment;
    public final DanaVariableItem inputModel;

    public DynamicRadioListener(RecyclerView recyclerView, DynamicVarInputFragment dynamicVarInputFragment, DanaVariableItem danaVariableItem) {
        this.recyclerView = recyclerView;
        this.fragment = dynamicVarInputFragment;
        this.inputModel = danaVariableItem;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RecyclerView recyclerView = this.recyclerView;
        DynamicVarInputFragment dynamicVarInputFragment = this.fragment;
        DanaVariableItem danaVariableItem = this.inputModel;
        int flag = DynamicVarInputFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(recyclerView, "$rv");
        Intrinsics.checkNotNullParameter(dynamicVarInputFragment, "this$0");
        Intrinsics.checkNotNullParameter(danaVariableItem, "$inputModel");
        if (checkedId == R.id.radioOption1) {
            recyclerView.setVisibility(View.VISIBLE);
            // getValues() must hold at least two entries. Each choice is put under the same slug
            // key, so switching options overwrites the previous choice rather than adding another.
            dynamicVarInputFragment.formFields.put(danaVariableItem.getSlug(), danaVariableItem.getValues().get(0));
        } else if (checkedId != R.id.radioOption2) {
        } else {
            recyclerView.setVisibility(View.GONE);
            dynamicVarInputFragment.formFields.put(danaVariableItem.getSlug(), danaVariableItem.getValues().get(1));
        }
    }
}
