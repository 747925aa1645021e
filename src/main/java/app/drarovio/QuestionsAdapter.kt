/*
 * Lists loan questions, each showing its title above a two-column grid of answer options. The
 * outer adapter keeps the chosen value and the option position for each question id. A re-bound
 * row therefore gets its highlight back, and the collected answers survive scrolling. Tapping an
 * option updates both maps and forwards the pick to onQuestionSelected. Tapping a row's button
 * calls onAnswerSelected with the question and its position. submitList replaces the whole
 * question list.
 */
package app.drarovio

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drarovio.QuestionItemBinding as ItemBinding
import app.loanmodel.Answer
import app.loanmodel.LoanQuestion
import views.ViewLookup as CommonUtils
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton

class QuestionsAdapter()
    :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; binding and clicks index it by adapter position.
     */
    val questions = ArrayList<LoanQuestion>();

    var selectedId = "0";

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is QuestionViewHolder) {
            val question = questions[position];

            val item = holder.binding;

            // Holds the option type of the question bound most recently, so it changes with every
            // bind rather than describing one question.
            selectedId = question.optionType;

            item.contentView.text = question.title;
            item.titleView.setText(R.string.dana_loan_answer_option_select);

            // A fresh inner adapter is made on each bind, and its selectedPosition is restored
            // from the position recorded for this question (or -1 when none is recorded).
            val answersAdapter = AnswerOptionsAdapter();

            answersAdapter.selectedId = selectedId;

            // The cast requires the answers to be a MutableList at runtime; any other list type
            // throws ClassCastException during bind.
            val answers = question.answers as MutableList<Answer>

            answersAdapter.options.clear()
            answersAdapter.options.addAll(answers);
            // For example, if the third option of question "q2" was tapped earlier,
            // selectedPositions["q2"] is 2, and that card is drawn selected again after rebinding.
            answersAdapter.selectedPosition = selectedPositions[question.id ?: ""] ?: -1
            answersAdapter.notifyDataSetChanged();

            item.footerView.setHasFixedSize(false);

            item.footerView.isNestedScrollingEnabled = false

            // Two columns, so four options fill two rows.
            item.footerView.layoutManager =
                GridLayoutManager(item.footerView.context, 2, RecyclerView.VERTICAL, false);

            item.footerView.adapter = answersAdapter

            item.footerView.animation= null

            // The lambda captures this bind's question and answers. indexOf returns the first
            // equal answer, so answers that compare equal all record the first one's position.
            answersAdapter.onOptionSelected = {answer: Answer, s: String ->
                onQuestionSelected?.invoke(answer, s);
                composedAnswers[question.id ?: ""] = s
                selectedPositions[question.id ?: ""] = answers.indexOf(answer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_loan_questions, parent, false);
        // id of the child view checked last, reported when it is missing
        var missingId = R.id.nextQuestion;
        // Lookups run in the order nextQuestion, questionOptionSelectTV, questionTV, recyclerView.
        // The root must be a LinearLayout and is cast before the last lookup.
        val nextQuestion = CommonUtils.findChildViewById(view, R.id.nextQuestion) as MaterialButton?;
        if (nextQuestion != null) {
            missingId = R.id.questionOptionSelectTV;
            val questionOptionSelectTV = CommonUtils.findChildViewById(view, R.id.questionOptionSelectTV) as TextView?;
            if (questionOptionSelectTV != null) {
                missingId = R.id.questionTV;
                val questionTV = CommonUtils.findChildViewById(view, R.id.questionTV) as TextView?;
                if (questionTV != null) {
                    val layout = view as LinearLayout;
                    missingId = R.id.recyclerView;
                    val recyclerView = CommonUtils.findChildViewById(view, R.id.recyclerView) as RecyclerView?;
                    if (recyclerView != null) {
                        return QuestionViewHolder(
                            ItemBinding(layout, nextQuestion, questionOptionSelectTV, questionTV, layout, recyclerView, 4)
                        );
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId));
    }

    inner class QuestionViewHolder(val binding: ItemBinding)
        : RecyclerView.ViewHolder(binding.root as LinearLayout) {
        init {
            binding.iconView.setOnClickListener {
                // The button fires only when both callbacks are set, although only
                // onAnswerSelected is called.
                if (onQuestionSelected != null && onAnswerSelected != null) {
                    onAnswerSelected?.invoke(questions[adapterPosition], adapterPosition)
                }
            }
        }
    }

    var onQuestionSelected: ((Answer, String) -> Unit)? = null;
    var onAnswerSelected: ((LoanQuestion, Int) -> Unit)? =  null;

    override fun getItemCount(): Int {
        return questions.size;
    }

    /** The value chosen for each question, by question id (what the fragment's submit sends). */
    val composedAnswers = LinkedHashMap<String, String>()

    /** The option position chosen for each question, by question id. */
    private val selectedPositions = HashMap<String, Int>()

    /** Shows these questions in place of the ones shown. */
    fun submitList(list: List<Any>) {
        // Items that are not LoanQuestion are dropped. For example, three questions plus one other
        // object show as three rows.
        val shown = ArrayList(list.filterIsInstance<LoanQuestion>())
        questions.clear()
        questions.addAll(shown)
        // This is a full refresh; composedAnswers and selectedPositions keep entries for questions
        // that are no longer shown.
        notifyDataSetChanged()
    }
}
