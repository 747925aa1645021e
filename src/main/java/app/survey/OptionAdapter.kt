/*
 * Shows one checkbox row per SurveyOption in options, labelled with its title and checked from its
 * selected flag. onCreateViewHolder builds the row binding and holder; onBindViewHolder fills them
 * and attaches a SelectionCheckListener that gets this adapter and the holder, so the public
 * fields here are reachable from it.
 */
package app.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemSurveyOptionBinding
import com.bd.deliverytiger.app.R
import app.survey.SurveyOption
import androidx.viewbinding.ViewBindings

class OptionAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row count and every bound position come from this list, so an empty list shows no rows.
     */
    @JvmField var options: List<SurveyOption> = ArrayList()
    @JvmField var onOptionChecked: ((SurveyOption, Boolean) -> Unit)? = null
    @JvmField var selectable = false

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is OptionViewHolder) {
            // A new listener replaces any one left on a recycled row.
            val option = options[position]
            (holder.binding.checkBox as CheckBox).text = option.title
            (holder.binding.checkBox as CheckBox).isChecked = option.selected
            (holder.binding.checkBox as CheckBox).setOnCheckedChangeListener(SelectionCheckListener(this, holder))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_survey_question_option, parent, false)
        // The lookup is by ID; a layout without that view fails here with its resource name.
        val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkBoxRightAnswer)
        if (checkBox == null) {
            val resourceName = view.resources.getResourceName(R.id.checkBoxRightAnswer)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = ItemSurveyOptionBinding(view as ConstraintLayout, checkBox, 3)
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    inner class OptionViewHolder(val binding: ItemSurveyOptionBinding) :
        RecyclerView.ViewHolder(binding.root as ConstraintLayout)
}
