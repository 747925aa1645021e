/*
 * Updates the selected flag of the SurveyOption at the holder's adapter position when its check
 * button toggles. When the adapter's selectable flag is false, checking one option first clears
 * every option's flag, giving a single choice, and then reports that option through
 * onOptionChecked.
 */
package app.survey;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import app.survey.SurveyOption;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OptionAdapter owner;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        OptionAdapter owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        app.ui.common.Intrinsics.m(owner, "this$0");
        app.ui.common.Intrinsics.m(holder, "$holder");
        // The holder must be an OptionAdapter.OptionViewHolder; its current adapter position
        // indexes owner.options.
        SurveyOption surveyOption = owner.options.get(
                ((OptionAdapter.OptionViewHolder) holder).getAdapterPosition());

        if (isChecked) {
            if (!owner.selectable) {
                for (SurveyOption o : owner.options) {
                    o.selected = false;
                }
            }

            surveyOption.selected = true;

            boolean selectable = owner.selectable;
            // selectable is false whenever the callback runs, so it always receives false; with
            // selectable true no callback fires.
            if (!selectable) {
                Function2 onOptionChecked = owner.onOptionChecked;
                if (onOptionChecked != null) {
                    onOptionChecked.invoke(surveyOption, selectable);
                }
            }
        } else {
            // Unchecking clears only this option and never invokes the callback.
            surveyOption.selected = false;
        }
    }

    public SelectionCheckListener(OptionAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
