/*
 * Shows one question's answer options as cards, each with either an image loaded by Glide or plain
 * text under a numbered label. selectedId picks image or text mode for every row. selectedPosition
 * decides which card gets the selected dotted background. Tapping a card records its position,
 * reports the answer and its value through onOptionSelected, and redraws all rows so the old
 * highlight goes away.
 */
package app.drarovio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.drarovio.AnswerOptionBinding as SlotHolder
import app.loanmodel.Answer
import app.ui.common.NumberFormatter
import views.ViewLookup as CommonUtils
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AnswerOptionsAdapter
    :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The owner clears and refills this list directly and then calls notifyDataSetChanged;
    // getItemCount and binding read it as it stands.
    val options by lazy {
        ArrayList<Answer>()
    }
    var selectedId: String = "0";
    // -1 means no card is highlighted, since no bound position ever equals it.
    var selectedPosition = -1;

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionViewHolder) {
            val option = options[position];

            val item = holder.binding;

            // "1": the options are images, otherwise plain text
            if(this.selectedId == "1") {
                item.secondary.visibility = View.VISIBLE;
                item.quaternary.visibility = View.GONE;

                // The answer string is used as the image source; requestOptions shows a
                // placeholder until it loads.
                Glide.with(item.secondary).load(option.answer).apply(requestOptions).into(item.secondary);
            } else {
                item.quaternary.text = option.answer;
                item.quaternary.visibility = View.VISIBLE;
                item.secondary.visibility = View.GONE;
            }

            // The label counts from one, so position 0 reads as option 1.
            item.tertiary.text = "অপশন ${NumberFormatter.formatNumber(position + 1, false)}";

            val background = if(selectedPosition == position) {
                ContextCompat.getDrawable(item.quinary.context, R.drawable.dotted_selected);
            } else {
                ContextCompat.getDrawable(item.quinary.context, R.drawable.dotted);
            }

            item.quinary.background = background;
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_loan_answers_options, parent, false);
        // id of the child view checked last, reported when it is missing
        var missingId = R.id.imageOptions;
        // Lookups run in the order imageOptions, optionTV, textOptions. missingId is advanced
        // before each one, so the exception names the first view not found.
        val imageOptions = CommonUtils.findChildViewById(view, R.id.imageOptions) as ImageView?;
        if (imageOptions != null) {
            missingId = R.id.optionTV;
            val optionTV = CommonUtils.findChildViewById(view, R.id.optionTV) as TextView?;
            if (optionTV != null) {
                missingId = R.id.textOptions;
                val textOptions = CommonUtils.findChildViewById(view, R.id.textOptions) as TextView?;
                if (textOptions != null) {
                    // The inflated root must be a LinearLayout; another root type throws
                    // ClassCastException here.
                    val root = view as LinearLayout;
                    return OptionViewHolder(
                        SlotHolder(root, imageOptions, optionTV, textOptions, root, 5)
                    );
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId));
    }

    // Created once per adapter and shared by every bind.
    val requestOptions = RequestOptions().placeholder(R.drawable.ic_options);

    inner class OptionViewHolder(val binding: SlotHolder)
        : RecyclerView.ViewHolder(binding.linearRoot) {
        init {
            binding.quinary.setOnClickListener {
                // A holder that is removed or not yet laid out reports NO_POSITION; returning
                // avoids indexing options with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = adapterPosition
                val value = options[adapterPosition].value
                // An answer with a null value is still highlighted but is not reported to the
                // listener.
                if (value != null) {
                    onOptionSelected?.invoke(options[adapterPosition], value)
                }
                // Redrawing every row is what clears the background of the previously selected
                // card.
                notifyDataSetChanged()
            };
        }
    }

    // QuestionsAdapter sets this on each bind; it receives the tapped answer and its non-null
    // value.
    var onOptionSelected: ((Answer, String) -> Unit)? = null;

    override fun getItemCount(): Int {
        return options.size;
    }
}
